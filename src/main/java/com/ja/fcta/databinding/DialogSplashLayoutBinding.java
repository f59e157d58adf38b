/*
 * Declares the dialog's content TextView and a bindable HandlerClickListener that the subclass
 * attaches to the dialog's two clickable text views; setClick is left to the subclass, and
 * getClick returns the stored listener.
 */
package com.ja.fcta.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zry.kj.listener.HandlerClickListener;

/**
 * Binding for dialog_splash_layout: the agreement text and the two answer buttons' click handler.
 */
public abstract class DialogSplashLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemDialogContent;

    /**
     * Null until setClick; a null value leaves both views without a click listener.
     */
    @Bindable
    protected HandlerClickListener mClick;

    protected DialogSplashLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView itemDialogContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDialogContent = itemDialogContent;
    }

    public abstract void setClick(@Nullable HandlerClickListener click);

    @Nullable
    public HandlerClickListener getClick() {
        return mClick;
    }
}
