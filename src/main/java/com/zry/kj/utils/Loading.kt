package com.zry.kj.utils

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.ProgressBar

/** A loading dialog with a spinning ProgressBar; the caller shows it. */
object Loading {
    @JvmStatic
    fun loadingDialog(context: Context): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(ProgressBar(context))
        return dialog
    }
}
