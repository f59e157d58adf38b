/*
 * Fills each asset search result row with the asset name, using department, storage location,
 * tracking code and positional code, all taken straight from the AssetsInfo item.
 */
package com.ja.fcta.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fcta.R
import com.ja.fcta.model.AssetsInfo
import com.zry.kj.animation.MyBaseViewHolder

/**
 * 资产搜索
 */
class AssetsSearchAdapter(layoutResId: Int, data: MutableList<AssetsInfo>) : BaseQuickAdapter<AssetsInfo, MyBaseViewHolder>(layoutResId, data) {

    override fun convert(helper: MyBaseViewHolder, item: AssetsInfo) {
        helper
            .setText(R.id.assetsSearchNameIV, item.assetName)
            .setText(R.id.searchDeptNameIV, item.useDepartmentName)
            .setText(R.id.searchStorageLocationTV,item.storageLocation)
            .setText(R.id.searchAssetsCodeIV, item.assetTrackingCode)
            .setText(R.id.searchAddressCodeIV, item.positionalCode)

    }

}
