/*
 * Pushes an InventoryOrder onto the inventory-record screen's text views. setInventoryOrderBean,
 * or setVariable with the matching BR id, stores the order, sets bit 0x1 in mDirtyFlags and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes a snapshot of
 * the flags and clears them under the instance lock. It then reads the order's department names,
 * times and counts, turns the counts into strings and writes all seven text views. The flags are
 * the only state the setters share with the binding pass, and each method that reads or writes
 * them does so inside synchronized(this).
 */
package com.ja.fcta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.fcta.R;
import com.ja.fcta.model.InventoryOrder;

public class ActivityInventoryRecordBindingImpl extends ActivityInventoryRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views carry ids but no bound expression. They take slots 8 to 10, after the
        // root at 0 and the seven bound text views at 1 to 7, so mapBindings needs 11 slots.
        sViewsWithIds.put(R.id.inventoryResultsTV, 8);
        sViewsWithIds.put(R.id.inventoryLossAssetsLinear, 9);
        sViewsWithIds.put(R.id.inventoryRecordsRecycler, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public ActivityInventoryRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout, so the casts are not in slot order. For example,
        // createDeptTV is slot 1, endDataTV slot 4 and inventoryDeptTV slot 2, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on the seven bound text views and the root, the views mapBindings
        // located by tag.
        this.createDeptTV.setTag(null);
        this.endDataTV.setTag(null);
        this.inventoryDeptTV.setTag(null);
        this.inventoryNumberTV.setTag(null);
        this.labelsNumberTV.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.startDataTV.setTag(null);
        this.uncountedNumberTV.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with just the refresh bit. The first pass therefore
        // runs with 0x2 and still enters both 0x3 blocks.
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
        // Any other id returns false, so a caller that sets variables by id can tell this layout
        // does not declare it.
        if (com.ja.fcta.BR.inventoryOrderBean == variableId) {
            setInventoryOrderBean((com.ja.fcta.model.InventoryOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInventoryOrderBean(@Nullable InventoryOrder InventoryOrderBean) {
        this.mInventoryOrderBean = InventoryOrderBean;
        synchronized(this) {
            // Bit 0x1 records that the order changed. It is ORed in so that a pending 0x2 from
            // invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new order at once, while the views catch up
        // only when the rebind runs.
        notifyPropertyChanged(com.ja.fcta.BR.inventoryOrderBean);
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
            // Copying and then zeroing under the lock means a setter that races with this pass
            // leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int inventoryOrderBeanInventoryAlreadyNumber = 0;
        java.lang.String inventoryOrderBeanUpdateTime = null;
        java.lang.String inventoryOrderBeanAssetNumberJavaLangString = null;
        int inventoryOrderBeanAssetNumber = 0;
        java.lang.String inventoryOrderBeanCreateTime = null;
        java.lang.String inventoryOrderBeanInventoryWaitNumberJavaLangString = null;
        int inventoryOrderBeanInventoryWaitNumber = 0;
        java.lang.String inventoryOrderBeanInventoryAlreadyNumberJavaLangString = null;
        java.lang.String inventoryOrderBeanInventoryDepartmentName = null;
        java.lang.String inventoryOrderBeanCreateDepartmentName = null;
        com.ja.fcta.model.InventoryOrder inventoryOrderBean = mInventoryOrderBean;

        // Mask 0x3 means either a new order or a full refresh recomputes every value. There is no
        // bit per field, so all seven views are always rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order the ints stay 0 and the strings stay null. The three counts
                // then display "0" and the department and time views receive null text.
                if (inventoryOrderBean != null) {
                    // read inventoryOrderBean.inventoryAlreadyNumber
                    inventoryOrderBeanInventoryAlreadyNumber = inventoryOrderBean.getInventoryAlreadyNumber();
                    // read inventoryOrderBean.updateTime
                    inventoryOrderBeanUpdateTime = inventoryOrderBean.getUpdateTime();
                    // read inventoryOrderBean.assetNumber
                    inventoryOrderBeanAssetNumber = inventoryOrderBean.getAssetNumber();
                    // read inventoryOrderBean.createTime
                    inventoryOrderBeanCreateTime = inventoryOrderBean.getCreateTime();
                    // read inventoryOrderBean.inventoryWaitNumber
                    inventoryOrderBeanInventoryWaitNumber = inventoryOrderBean.getInventoryWaitNumber();
                    // read inventoryOrderBean.inventoryDepartmentName
                    inventoryOrderBeanInventoryDepartmentName = inventoryOrderBean.getInventoryDepartmentName();
                    // read inventoryOrderBean.createDepartmentName
                    inventoryOrderBeanCreateDepartmentName = inventoryOrderBean.getCreateDepartmentName();
                }


                // read String.valueOf(inventoryOrderBean.inventoryAlreadyNumber)
                inventoryOrderBeanInventoryAlreadyNumberJavaLangString = java.lang.String.valueOf(inventoryOrderBeanInventoryAlreadyNumber);
                // read String.valueOf(inventoryOrderBean.assetNumber)
                inventoryOrderBeanAssetNumberJavaLangString = java.lang.String.valueOf(inventoryOrderBeanAssetNumber);
                // read String.valueOf(inventoryOrderBean.inventoryWaitNumber)
                inventoryOrderBeanInventoryWaitNumberJavaLangString = java.lang.String.valueOf(inventoryOrderBeanInventoryWaitNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createDeptTV, inventoryOrderBeanCreateDepartmentName);
            // endDataTV receives updateTime and startDataTV receives createTime. inventoryNumberTV
            // gets the already-counted number, labelsNumberTV the asset number and
            // uncountedNumberTV the waiting number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDataTV, inventoryOrderBeanUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inventoryDeptTV, inventoryOrderBeanInventoryDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inventoryNumberTV, inventoryOrderBeanInventoryAlreadyNumberJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelsNumberTV, inventoryOrderBeanAssetNumberJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDataTV, inventoryOrderBeanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uncountedNumberTV, inventoryOrderBeanInventoryWaitNumberJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inventoryOrderBean
        flag 1 (0x2L): null
    flag mapping end*/
}
