// Stand-in for PictureSelector (io.github.lucksiege:pictureselector), the device gallery picker: the
// members the app calls. There is no gallery here, so a selection ends as cancelled
// unless a test picked files (PictureSelectionModel.pickNext).
package com.luck.picture.lib.basic;

import android.app.Activity;

public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(activity, selectMimeType);
    }
}
