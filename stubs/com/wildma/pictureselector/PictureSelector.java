// Stand-in for PictureSelector 2.x's PictureSelector (not served): only the members this app calls.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;

public class PictureSelector {
    private final Activity activity;
    private final int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    /** Cropping is not offered, so the crop arguments are not used. */
    public void selectPicture(boolean cut, int cropWidth, int cropHeight, int aspectX, int aspectY) {
        activity.startActivityForResult(new Intent(activity, PictureSelectActivity.class), requestCode);
    }
}
