package com.ja.fcta.adapter

import android.widget.RadioGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fcta.R
import com.ja.fcta.model.EventPosition
import com.ja.fcta.model.InspectionItem
import com.zry.kj.animation.MyBaseViewHolder
import com.zry.kj.event.EventMessage

import org.greenrobot.eventbus.EventBus

/**
 * 盘点扫一扫提交资产adapter
 */
class InspectionSubmitAdapter(layoutResId: Int, data: MutableList<InspectionItem>) : BaseQuickAdapter<InspectionItem, MyBaseViewHolder>(layoutResId, data) {

    override fun convert(helper: MyBaseViewHolder, item: InspectionItem) {
        helper
            .setText(R.id.itemInspectionNameTV, item.itemName)
        // Result 1 checks the first button and 2 the second. Any other value, such as 0, clears
        // the group, which a recycled view may have left checked.
        when(item.inspectionResults) {
            1 -> {
                helper.setChecked(R.id.itemInspectionRadioButton01, true)
                    .setChecked(R.id.itemInspectionRadioButton02, false)
            }
            2 -> {
                helper.setChecked(R.id.itemInspectionRadioButton01, false)
                    .setChecked(R.id.itemInspectionRadioButton02, true)
            }
            else -> {
                // The recycled view's listener goes first, or clearing would report its old
                // choice for this row.
                helper.setOnCheckedChangeListener(R.id.itemInspectionRadioGroup, null)
                helper.getView<RadioGroup>(R.id.itemInspectionRadioGroup).clearCheck()
            }
        }
        helper.setOnCheckedChangeListener(R.id.itemInspectionRadioGroup, RadioGroup.OnCheckedChangeListener {
                group, checkedId ->
            when(checkedId) {
                R.id.itemInspectionRadioButton01 -> {
                    // Posts event type 100 with the row position and the chosen result, 1 or 2.
                    // layoutPosition is read when the check changes, not at bind time, so it
                    // reflects the row's current place in the list.
                    EventBus.getDefault().post(EventMessage(100, EventPosition(helper.layoutPosition,1)))

                }
                R.id.itemInspectionRadioButton02 -> {
                    EventBus.getDefault().post(EventMessage(100, EventPosition(helper.layoutPosition,2)))
                }
            }
        })
    }

}
