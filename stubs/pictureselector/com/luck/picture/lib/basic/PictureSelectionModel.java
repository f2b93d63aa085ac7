// Stand-in for PictureSelector (io.github.lucksiege:pictureselector), the device gallery picker: the
// gallery options the app sets; forResult answers onCancel, as when the user leaves the gallery,
// unless a test has handed it the files that the user picks next (pickNext), up to the maximum.
package com.luck.picture.lib.basic;

import android.app.Activity;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.util.ArrayList;

public final class PictureSelectionModel {
    private static String[] picked;
    private final Activity activity;
    private final int selectMimeType;
    private ImageEngine imageEngine;
    private int maxSelectNum = 1;
    private long filterMaxFileSize;
    private boolean displayCamera = true;
    private PictureSelectorStyle style;

    PictureSelectionModel(Activity activity, int selectMimeType) {
        this.activity = activity;
        this.selectMimeType = selectMimeType;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setFilterMaxFileSize(long fileSize) {
        this.filterMaxFileSize = fileSize;
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        this.displayCamera = displayCamera;
        return this;
    }

    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) {
        this.style = style;
        return this;
    }

    /** The files that the next selection returns (a test's input); none: the selection is cancelled. */
    public static void pickNext(String... realPaths) {
        picked = realPaths;
    }

    /**
     * The listener is called before forResult returns; the library first opens its gallery screen
     * and answers only after the user leaves it.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        String[] paths = picked;
        picked = null;
        if (listener == null) return;
        if (paths == null || paths.length == 0) {
            listener.onCancel();
            return;
        }
        // The gallery lets the user pick no more than the maximum.
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < Math.min(paths.length, maxSelectNum); i++) {
            LocalMedia media = new LocalMedia();
            media.setRealPath(paths[i]);
            result.add(media);
        }
        listener.onResult(result);
    }
}
