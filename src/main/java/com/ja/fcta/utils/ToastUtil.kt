/*
 * Gives static access to the ControlApplication context and instance, and uses that context to
 * show long toasts and to resolve string and color resources. Other helpers, such as ACacheUtil,
 * also get their context here.
 */
package com.ja.fcta.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.ja.fcta.config.ControlApplication

object ToastUtil {
    @JvmStatic
    fun getContext(): Context {
        return ControlApplication.mContext()
    }

    @JvmStatic
    fun getInstance(): ControlApplication {
        return ControlApplication.instance()
    }

    @JvmStatic
    fun toast(toastMessage: CharSequence?) {
        Toast.makeText(getContext(), toastMessage, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun getString(stringId: Int): String {
        return getContext().resources.getString(stringId)
    }


    @JvmStatic
    @ColorInt
    fun getColor(@ColorRes colorId: Int): Int {
        // ContextCompat turns the color resource id into a packed ARGB int, using the current
        // theme where the API level supports it.
        return ContextCompat.getColor(getContext(), colorId)
    }
}
