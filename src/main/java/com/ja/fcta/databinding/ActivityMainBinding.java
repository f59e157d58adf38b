/*
 * Abstract base for the main screen: it holds the two RelativeLayouts that the Impl subclass takes
 * from binding slots 1 and 2, and the click handler that the Impl's executeBindings attaches to
 * both.
 */
package com.ja.fcta.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zry.kj.listener.HandlerClickListener;

/**
 * Binding for activity_main: the two tab containers, both wired to the click handler.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout homePageRelative;
    @NonNull
    public final RelativeLayout userInfoRelative;

    /**
     * Bindable gives the handler the id BR.click that setVariable matches; getClick returns null
     * until setClick runs.
     */
    @Bindable
    protected HandlerClickListener mClick;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout homePageRelative, RelativeLayout userInfoRelative) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homePageRelative = homePageRelative;
        this.userInfoRelative = userInfoRelative;
    }

    public abstract void setClick(@Nullable HandlerClickListener click);

    @Nullable
    public HandlerClickListener getClick() {
        return mClick;
    }
}
