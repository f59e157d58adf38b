/*
 * Builds the fixed list of home-page entries, each pairing an id number with a mipmap icon and a
 * label.
 */
package com.ja.fcta.utils

import com.ja.fcta.R
import com.ja.fcta.model.HomePageBean

class HomePageList {
    /**
     * 获取首页部分参数  条目
     */
    fun getHomePageList(): MutableList<HomePageBean> {
        // A new list is made on every call, so a caller can change it without affecting later
        // calls.
        val mList = mutableListOf<HomePageBean>()
        mList.add(
            HomePageBean(
                0,
                R.mipmap.home_icon_caigoushenqing,
                "巡检管理"
            )
        )
        mList.add(
            HomePageBean(
                1,
                R.mipmap.home_icon_baoxiuqueren,
                "盘点管理"
            )
        )
        // Ids do not follow list order: the entries are added as 0, 1, 6, 3, 4, 7, and 2 and 5 are
        // absent, so an entry's id cannot be used as its position in the list.
        mList.add(
            HomePageBean(
                6,
                R.mipmap.home_icon_caigoushenhe,
                "资产查询"
            )
        )
        mList.add(
            HomePageBean(
                3,
                R.mipmap.home_icon_diaoruqueren,
                "巡检记录"
            )
        )
        mList.add(
            HomePageBean(
                4,
                R.mipmap.home_icon_chuzhishenqing,
                "盘点记录"
            )
        )
        mList.add(
            HomePageBean(
                7,
                R.mipmap.home_icon_pandianjilu,
                "位置展示"
            )
        )
        return mList
    }
}
