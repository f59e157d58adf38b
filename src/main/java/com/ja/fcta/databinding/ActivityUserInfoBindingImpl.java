/*
 * Shows a UserInfo bean's nickname, department, phone number and email in four TextViews under a
 * LinearLayout root. setUserInfoBean stores the bean, sets bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and, if
 * either is set, copies the four getter results into the views.
 */
package com.ja.fcta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.fcta.model.UserInfo;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 4 receive the nickname, department, phone number and email in that order, as
     * executeBindings writes them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested: the root and the four text views, all found by binding tags,
        // since there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the marker mapBindings matched, once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes all four views, as null text if no bean has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than userInfoBean leaves the bean untouched and returns false.
        if (com.ja.fcta.BR.userInfoBean == variableId) {
            setUserInfoBean((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfoBean(@Nullable UserInfo UserInfoBean) {
        this.mUserInfoBean = UserInfoBean;
        synchronized(this) {
            // Example: right after construction the flags are 0x2; this call makes them 0x3, and
            // the next pass, seeing 0x3 & 0x3 as nonzero, rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ja.fcta.BR.userInfoBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setUserInfoBean call during
            // this pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoBeanNickName = null;
        java.lang.String userInfoBeanDeptName = null;
        java.lang.String userInfoBeanPhonenumber = null;
        java.lang.String userInfoBeanEmail = null;
        // Read once, so all four texts come from the same bean.
        UserInfo userInfoBean = mUserInfoBean;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean skips the getters, so all four views are set to null text.
            if (userInfoBean != null) {
                userInfoBeanNickName = userInfoBean.getNickName();
                userInfoBeanDeptName = userInfoBean.getDeptName();
                userInfoBeanPhonenumber = userInfoBean.getPhonenumber();
                userInfoBeanEmail = userInfoBean.getEmail();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userInfoBeanNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoBeanDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userInfoBeanPhonenumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userInfoBeanEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfoBean
        flag 1 (0x2L): null
    flag mapping end*/
}
