/*
 * Copies four strings of an Inspection bean into four TextViews. setInspectionBean, or setVariable
 * with the matching id, stores the bean, raises bit 0x1 and schedules a rebind. executeBindings
 * later takes and clears the bits under the lock and writes the texts. The constructor sets bit
 * 0x2, so the first pass writes the views even before a bean arrives.
 */
package com.ja.fcta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.fcta.model.Inspection;

public class ActivityInspectionDetilsBindingImpl extends ActivityInspectionDetilsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ActivityInspectionDetilsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for five slots, the root plus the four TextViews passed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInspectionDetilsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; slot N is the view tagged binding_N.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // The binding tags are cleared once the views are captured, which frees each view's tag
        // for other use.
        this.assetNameTV.setTag(null);
        this.assetNumTV.setTag(null);
        this.useDepartmentNameTV.setTag(null);
        this.inspectionNumberTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and drops a pending 0x1, which loses nothing because
                // executeBindings tests both bits together.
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
        // Any other id returns false so the caller learns this binding lacks that variable; a
        // value that is not an Inspection throws ClassCastException at the cast.
        if (com.ja.fcta.BR.inspectionBean == variableId) {
            setInspectionBean((Inspection) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setInspectionBean(@Nullable Inspection inspectionBean) {
        this.mInspectionBean = inspectionBean;
        synchronized(this) {
            // ORing keeps a pending 0x2; for example the constructor leaves 0x2, this makes it
            // 0x3, and the next pass finds 0x3 & 0x3 non-zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ja.fcta.BR.inspectionBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during binding
        // raises fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assetName = null;
        java.lang.String assetNum = null;
        java.lang.String useDepartmentName = null;
        java.lang.String inspectionNumber = null;
        Inspection bean = mInspectionBean;

        // 0x1L: bean changed, 0x2L: rebind everything. A null bean leaves every text null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                assetName = bean.getAssetName();
                assetNum = bean.getAssetNum();
                useDepartmentName = bean.getUseDepartmentName();
                inspectionNumber = bean.getInspectionNumber();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetNameTV, assetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetNumTV, assetNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useDepartmentNameTV, useDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inspectionNumberTV, inspectionNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inspectionBean
        flag 1 (0x2L): null
    flag mapping end*/
}
