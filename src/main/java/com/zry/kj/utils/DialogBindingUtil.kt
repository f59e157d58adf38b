/*
 * Inflates the subclass's layout into a binding, puts its root in a plain Dialog and shows it
 * during construction, so creating an instance is what opens the dialog.
 */
package com.zry.kj.utils

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** A dialog built from a binding layout; it shows itself when created. */
abstract class DialogBindingUtil(activity: Activity) {
    abstract val layoutId: Int

    val dialogBinding: ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, null, false)

    private val dialog = Dialog(activity)

    init {
        dialog.setContentView(dialogBinding.root)
        // Back presses and outside touches do not close it; only dialogDismiss does.
        dialog.setCancelable(false)
        dialog.show()
    }

    fun dialogDismiss() {
        dialog.dismiss()
    }
}
