package com.ja.fcta

import android.widget.TextView
import com.ja.fcta.ui.login.SplashActivity
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The README's start command (not part of `mvn test`): the stub server, then the launcher; prints the screen reached. */
class StartApp : AppTest() {

    @Test
    fun start() {
        start(SplashActivity::class.java)
        idle(1100)
        val dialog = ShadowDialog.getLatestDialog()
        val next = nextStarted()
        println(
            when {
                dialog?.isShowing == true -> "Reached: SplashActivity, consent dialog: " +
                    dialog.findViewById<TextView>(R.id.itemDialogContent).text
                next != null -> "Reached: " + next.component!!.className
                else -> "Reached: SplashActivity"
            }
        )
    }
}
