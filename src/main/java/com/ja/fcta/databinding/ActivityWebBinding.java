package com.ja.fcta.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_web: no variables and no views read through it.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
