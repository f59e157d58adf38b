/*
 * Wires one HandlerClickListener to two text views of a dialog layout and exposes the content text
 * view found by id. setClick stores the listener, sets bit 0x1 and schedules a rebind.
 * executeBindings then wraps it in a reused OnClickListenerImpl and sets that on both views, so a
 * click on either view reaches handlerClick with the clicked view.
 */
package com.ja.fcta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.fcta.R;
import com.zry.kj.listener.HandlerClickListener;

public class DialogSplashLayoutBindingImpl extends DialogSplashLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are the root and the two buttons.
        sViewsWithIds.put(R.id.itemDialogContent, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mClickListener;

    public DialogSplashLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are requested: slots 0 to 2 come from binding tags, and slot 3 from the id
        // table filled in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSplashLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // itemDialogContent is passed from slot 3 to the base class, while the root and both text
        // views stay private here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass run even before setClick, setting null listeners on both
        // views.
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
        // Other ids return false and leave the listener unchanged.
        if (com.ja.fcta.BR.click == variableId) {
            setClick((HandlerClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable HandlerClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: after construction the flags are 0x2; this call makes them 0x3, which the
            // 0x3 mask in executeBindings catches.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HandlerClickListener click = mClick;
        OnClickListenerImpl clickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (click != null) {
                // The wrapper is created once and reused; setValue swaps the handler inside it, so
                // both views share one object.
                if (mClickListener == null) {
                    mClickListener = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself for a non-null handler, and click is
                // non-null here, so both views get the wrapper.
                clickListener = mClickListener.setValue(click);
            }
            // When click is null, clickListener stays null, and this clears any listener set by an
            // earlier pass.
            this.mboundView1.setOnClickListener(clickListener);
            this.mboundView2.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HandlerClickListener value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(HandlerClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through, so the handler receives whichever of the two
            // views was clicked.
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
