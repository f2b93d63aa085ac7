// Stand-in for PictureSelector (io.github.lucksiege:pictureselector), the device gallery picker: the
// gallery options the app sets; forResult answers onCancel, as when the user leaves the gallery.
package com.luck.picture.lib.basic;

import android.app.Activity;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

public final class PictureSelectionModel {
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

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        if (listener != null) listener.onCancel();
    }
}
