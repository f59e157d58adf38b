/*
 * Stores and reads the session values token, userName, password, userInfo and apped, each under
 * its own fixed key string through SpUtil. Every method builds a fresh SpUtil and passes it the
 * application context from ToastUtil.getContext(), so this object holds no state and every call
 * depends on ControlApplication supplying that context. A value is only found again if its setter,
 * getter and deleter use the same key string, and clear() hands SpUtil the same context to wipe
 * its data.
 */
package com.ja.fcta.utils

import com.ja.fcta.model.UserInfo
import com.zry.kj.utils.SpUtil

object ACacheUtil {
    /**
     * 设置token
     */
    @JvmStatic
    fun setToken(token: String) {
        SpUtil().putString(ToastUtil.getContext(), "token", token)
    }

    /**
     * 获取token
     */
    @JvmStatic
    fun getToken(): String {
        return SpUtil().getString(ToastUtil.getContext(), "token")
    }

    /**
     * 删除token
     */
    @JvmStatic
    fun deleteToken() {
        SpUtil().deleteData(ToastUtil.getContext(), "token")
    }

    /**
     * 设置UserName
     */
    @JvmStatic
    fun setUserName(userName: String) {
        SpUtil().putString(ToastUtil.getContext(), "userName", userName)
    }

    /**
     * 获取UserName
     */
    @JvmStatic
    fun getUserName(): String {
        return SpUtil().getString(ToastUtil.getContext(), "userName")
    }

    /**
     * 删除UserName
     */
    @JvmStatic
    fun deleteUserName() {
        SpUtil().deleteData(ToastUtil.getContext(), "userName")
    }

    /**
     * 设置password
     */
    @JvmStatic
    fun setPassword(password: String) {
        SpUtil().putString(ToastUtil.getContext(), "password", password)
    }

    /**
     * 获取password
     */
    @JvmStatic
    fun getPassword(): String {
        return SpUtil().getString(ToastUtil.getContext(), "password")
    }

    @JvmStatic
    fun deletePassword() {
        // Removes only the password key; token, userName and userInfo stay until their own delete
        // or clear().
        SpUtil().deleteData(ToastUtil.getContext(), "password")
    }

    /**
     * 设置userInfo
     */
    @JvmStatic
    fun setUserInfo(userInfo: UserInfo) {
        SpUtil().putObject(ToastUtil.getContext(), "userInfo", userInfo)
    }

    /**
     * 获取userInfo
     */
    @JvmStatic
    fun getUserInfo(): UserInfo {
        // The stored object is cast with a plain `as`, so if getObject returns null or a
        // non-UserInfo value this throws instead of returning; only read it after setUserInfo has
        // run.
        return SpUtil().getObject(ToastUtil.getContext(), "userInfo") as UserInfo

    }

    /**
     * 删除userInfo
     */
    @JvmStatic
    fun deleteUserInfo() {
        SpUtil().deleteData(ToastUtil.getContext(), "userInfo")
    }

    /**
     * 设置apped
     */
    @JvmStatic
    fun setApped(apped: String) {
        SpUtil().putString(ToastUtil.getContext(), "apped", apped)
    }

    /**
     * 获取apped
     */
    @JvmStatic
    fun getApped(): String {
        return SpUtil().getString(ToastUtil.getContext(), "apped")
    }

    /**
     * 清空所有
     */
    @JvmStatic
    fun clear() {
        SpUtil().clearData(ToastUtil.getContext())
    }
}
