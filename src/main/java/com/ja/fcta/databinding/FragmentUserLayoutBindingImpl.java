/*
 * Binds the user screen: it maps ten views out of the inflated tree, keeps the root RelativeLayout
 * itself, and wires one click listener to five rows. setClick stores the listener, raises dirty
 * bit 0 and requests a rebind. executeBindings later takes and clears the flags under the lock,
 * wraps the listener in a reused OnClickListenerImpl and sets it on each clickable view. The
 * constructor's invalidateAll sets bit 1, so the first pass runs even before any listener is set
 * and leaves the handlers null.
 */
package com.ja.fcta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ja.fcta.R;
import com.zry.kj.listener.HandlerClickListener;

public class FragmentUserLayoutBindingImpl extends FragmentUserLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots for views found by id, here slots 6 to 9; slots 0 to 5 are
        // filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_bottom_bar, 6);
        sViewsWithIds.put(R.id.sdv_header, 7);
        sViewsWithIds.put(R.id.accountTV, 8);
        sViewsWithIds.put(R.id.userDeptTV, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickHandlerClickAndroidViewViewOnClickListener;

    public FragmentUserLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 to 9 read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUserLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (View) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.zry.kj.glide.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on views reached through binding tags (slots 0 to 5); the
        // id-mapped views are left untouched.
        this.llGerenziliao.setTag(null);
        this.llKefurexian.setTag(null);
        this.llSetting.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userPageAgreement.setTag(null);
        this.userPrivacyPolicy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is used by no setter, but it still makes the next pass see a non-zero
                // value under mask 0x3 and rewire all five listeners.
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
        switch (variableId) {
        
            // Any other id falls to default and returns false, telling the caller the variable
            // does not belong to this layout.
            case com.ja.fcta.BR.click :
                setClick((HandlerClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable HandlerClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // The or keeps bit 1 from invalidateAll if no pass has run yet, so both changes are
            // seen together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ja.fcta.BR.click);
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
            // Copying and clearing under the lock lets a setter that runs during the pass raise
            // flags for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HandlerClickListener clickHandler = mClick;
        android.view.View.OnClickListener clickHandlerClickAndroidViewViewOnClickListener = null;
        // Either bit leads to the same work, so a new listener and a full invalidate both rebuild
        // the handler.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no listener the handler stays null, and the views below are given null,
                // which removes their click handling.
                if (clickHandler != null) {
                    // reuse one listener that forwards to click::handlerClick
                    clickHandlerClickAndroidViewViewOnClickListener = (((mClickHandlerClickAndroidViewViewOnClickListener == null) ? (mClickHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.llGerenziliao.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.llKefurexian.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.llSetting.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.userPageAgreement.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
            this.userPrivacyPolicy.setOnClickListener(clickHandlerClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Listener every clickable view forwards to; replaced on each rebind through setValue.
         */
        private HandlerClickListener value;
        public OnClickListenerImpl setValue(HandlerClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is forwarded so handlerClick can branch on its id.
            this.value.handlerClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
