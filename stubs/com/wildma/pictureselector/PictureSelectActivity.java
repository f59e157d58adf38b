// Stand-in for PictureSelector 2.x's PictureSelectActivity (not served): picks an image through the system, no cropping.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PictureSelectActivity extends Activity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            // PictureSelector fills in the picked file's path; this stub leaves the path null and
            // reports only the content Uri, with isCut always false.
            setResult(RESULT_OK, new Intent().putExtra("picture_result", new PictureBean(null, data.getData(), false)));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
