/*
 * Shows the user info cached by ACacheUtil by handing it to the data-bound layout, which fills its
 * views from that object.
 */
package com.ja.fcta.ui.main

import com.ja.fcta.R
import com.ja.fcta.databinding.ActivityUserInfoBinding
import com.ja.fcta.utils.ACacheUtil
import com.ja.fcta.utils.ToastUtil
import com.zry.kj.base.BaseActivity
import kotlinx.android.synthetic.main.activity_user_info.*

class UserInfoActivity : BaseActivity() {
    private var userInfoBinding: ActivityUserInfoBinding?=null
    override fun getLayoutId(): Int {
        return R.layout.activity_user_info
    }

    override fun initView() {
        commonLeftLinearLayout.setOnClickListener {
            finish()
        }
        titleCenterText.text=ToastUtil.getString(R.string.userInfo)


        // The cast expects BaseActivity to have inflated this layout through data binding; any
        // other binding type throws ClassCastException.
        userInfoBinding=viewDataBinding as ActivityUserInfoBinding
        userInfoBinding?.userInfoBean=ACacheUtil.getUserInfo()

    }

    override fun initData() {
    }
}
