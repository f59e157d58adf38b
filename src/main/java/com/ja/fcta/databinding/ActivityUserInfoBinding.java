/*
 * Declares the bindable UserInfo variable for the user info layout; the subclass implements
 * setUserInfoBean, and getUserInfoBean returns the stored bean, which is null until set.
 */
package com.ja.fcta.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ja.fcta.model.UserInfo;

/**
 * Binding for activity_user_info: shows the user's name, department, phone and email.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {

    /**
     * Stays null until set, and a null bean leaves all four texts null.
     */
    @Bindable
    protected UserInfo mUserInfoBean;

    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUserInfoBean(@Nullable UserInfo userInfoBean);

    @Nullable
    public UserInfo getUserInfoBean() {
        return mUserInfoBean;
    }
}
