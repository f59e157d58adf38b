package com.ja.fcta.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_upload_img: no variables and no views read through it.
 */
public abstract class ActivityUploadImgBinding extends ViewDataBinding {

    protected ActivityUploadImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
