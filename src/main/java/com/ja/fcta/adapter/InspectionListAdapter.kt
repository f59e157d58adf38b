/*
 * Fills each inventory-check row with asset name, department, tracking code and positional code.
 * It registers the scan button for the adapter's child-click callback.
 */
package com.ja.fcta.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fcta.R
import com.ja.fcta.model.Inspection
import com.zry.kj.animation.MyBaseViewHolder

/**
 * 资产盘点adapter
 */
class InspectionListAdapter(layoutResId: Int, data: MutableList<Inspection>?) : BaseQuickAdapter<Inspection, MyBaseViewHolder>(layoutResId, data) {

    override fun convert(helper: MyBaseViewHolder, item: Inspection?) {
        helper
            .setText(R.id.assetsNameIV, item!!.assetName)
            .setText(R.id.deptNameIV, item.useDepartmentName)
            .setText(R.id.assetsCodeIV, item.assetTrackingCode)
            .setText(R.id.addressCodeIV, item.positionalCode)
            .addOnClickListener(R.id.codeScanInspectionRelative)

        // Status 0 shows the scan button, while 1 and 2 set it to GONE; any other value keeps
        // whatever visibility the recycled row last had.
        when(item.inspectionStatus) {
            0 -> {
                helper.setVisible(R.id.codeScanInspectionRelative, true)
            }
            1 -> {
                helper.setGone(R.id.codeScanInspectionRelative, false)
            }
            2 -> {
                helper.setGone(R.id.codeScanInspectionRelative, false)
            }
        }
    }

}
