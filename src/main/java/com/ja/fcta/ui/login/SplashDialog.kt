/*
 * Provides the consent dialog used by the splash screen, built on the layout binding that
 * DialogBindingUtil provides. The init block casts that binding, registers this object as its
 * click handler and builds the content text. The text has two tappable ranges, and each one opens
 * a browser to a different page. Cancel and confirm clicks go first to the ResultListener set
 * through setListener, and then the dialog is dismissed.
 */
package com.ja.fcta.ui.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ja.fcta.R
import com.ja.fcta.databinding.DialogSplashLayoutBinding
import com.ja.fcta.utils.ToastUtil
import com.zry.kj.listener.HandlerClickListener
import com.zry.kj.utils.DateTimeUtils
import com.zry.kj.utils.DialogBindingUtil

class SplashDialog(val activity: Activity) : DialogBindingUtil(
    activity
), HandlerClickListener {
    override val layoutId: Int
        get() = R.layout.dialog_splash_layout

    /**
     * This field is assigned in init and then accessed with !!, so it is never null when setView
     * runs.
     */
    private var dialogSplashBinding: DialogSplashLayoutBinding?
    private var listener: ResultListener? = null

    init {
        // The "as" cast throws ClassCastException if layoutId inflates a layout with a different
        // binding type.
        dialogSplashBinding = dialogBinding as DialogSplashLayoutBinding
        // This binds the layout's click handler to handlerClick below.
        dialogSplashBinding?.click = this
        setView()
    }

    private fun setView() {
        val colorSpan =
            ForegroundColorSpan(ToastUtil.getColor(R.color.mainBgColor))
        val ss = SpannableStringBuilder()
        ss.append(ToastUtil.getString(R.string.dialogSplashAppend10))
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val content_url = Uri.parse(
                    "http://docs.example/xieyi/index01.html?a=" + DateTimeUtils().getNowDateTime(
                        "yyyyMMddHHmmss"
                    )
                )
                intent.data = content_url
                activity.startActivity(intent)
            }
        }, 11, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(colorSpan, 11, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val content_url = Uri.parse(
                    "http://docs.example/xieyi/index02.html?a=" + DateTimeUtils().getNowDateTime(
                        "yyyyMMddHHmmss"
                    )
                )
                intent.data = content_url
                activity.startActivity(intent)
            }
        }, 18, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(ToastUtil.getColor(R.color.mainBgColor)), 18, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, the ClickableSpan ranges would not receive taps.
        dialogSplashBinding!!.itemDialogContent.movementMethod = LinkMovementMethod.getInstance()
        dialogSplashBinding!!.itemDialogContent.text = ss
    }

    /**
     * The listener is called before the dialog is dismissed. If no listener was set, the dialog
     * just closes.
     */
    override fun handlerClick(view: View) {

        when (view.id) {
            R.id.itemDialogCancel -> {
                listener?.handleResultFalse()
                dialogDismiss()
            }
            R.id.itemDialogDetermine -> {
                listener?.handleResultTrue()
                dialogDismiss()
            }
        }
    }

    interface ResultListener {
        fun handleResultTrue()
        fun handleResultFalse()
    }

    /**
     * Returns this so the call can be chained onto the constructor, as SplashActivity does.
     */
    fun setListener(listener: ResultListener): SplashDialog {
        this.listener = listener
        return this
    }
}
