/*
 * Robolectric tests that drive the logged-in main screen, the user tab, the user info page,
 * settings and the web page through clicks, key events and permission results. They check fragment
 * visibility, toasts, finishing state, ACacheUtil values and the intents that clicks start. main()
 * and userTab() build the common starting point, and userTab() returns the same activity so calls
 * can chain. Every test either calls loggedIn() directly or goes through main(), which calls it.
 */
package com.ja.fcta

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.ja.fcta.databinding.ActivityUserInfoBinding
import com.ja.fcta.ui.login.LoginActivity
import com.ja.fcta.ui.main.HomeFragment
import com.ja.fcta.ui.main.SetUpActivity
import com.ja.fcta.ui.main.UserFragment
import com.ja.fcta.ui.main.UserInfoActivity
import com.ja.fcta.ui.other.WebActivity
import com.ja.fcta.utils.ACacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 4 and 17-20: main tabs and exit, the user tab, user info, settings, the web page. */
class MainUserTest : AppTest() {

    /**
     * loggedIn() runs before the activity is created, so anything MainActivity reads on creation
     * already sees the logged-in state.
     */
    private fun main(): MainActivity {
        loggedIn()
        return start(MainActivity::class.java)
    }

    /**
     * Sends only a key-down BACK event, with no key-up; the back tests count each call as one
     * press.
     */
    private fun MainActivity.back() = dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

    /**
     * idle() runs after the click so the fragment switch is applied before callers inspect it.
     */
    private fun MainActivity.userTab(): MainActivity {
        v<View>(R.id.userInfoRelative).performClick()
        idle()
        return this
    }

    @Test
    fun tabsSwitchBetweenHomeAndUser() {
        // single() fails if either fragment is missing or present twice, so switching tabs must
        // hide and show the existing fragments rather than add new ones.
        val main = main().userTab()
        val fragments = main.supportFragmentManager.fragments
        val home = fragments.single { it is HomeFragment }
        val user = fragments.single { it is UserFragment }
        assertTrue(home.isHidden)
        assertFalse(user.isHidden)
        // Switching back reverses the hidden flags on the same two fragment objects.
        main.v<View>(R.id.homePageRelative).performClick()
        idle()
        assertFalse(home.isHidden)
        assertTrue(user.isHidden)
    }

    @Test
    fun backTwiceWithinTwoSecondsCloses() {
        // The first press only warns ("press again to exit"); the second, made at once, falls
        // inside the two-second window and finishes.
        val main = main()
        main.back()
        assertEquals("再按一次退出程序", toast())
        assertFalse(main.isFinishing)
        main.back()
        assertTrue(main.isFinishing)
    }

    @Test
    fun backAfterTheWindowOnlyWarnsAgain() {
        val main = main()
        main.back()
        // Thread.sleep advances real time only, so this test expects the window to be timed by the
        // wall clock. After 2.1 s the next press counts as a new first press and only warns; the
        // press after it closes.
        Thread.sleep(2100)
        main.back()
        assertFalse(main.isFinishing)
        main.back()
        assertTrue(main.isFinishing)
    }

    @Test
    fun userTabShowsUserAndOpensItsPages() {
        val main = main().userTab()
        assertEquals("管理员", main.v<TextView>(R.id.accountTV).text)
        assertEquals("资产管理部", main.v<TextView>(R.id.userDeptTV).text)
        // These clicks start activities without idle(), and each start is checked right after its
        // click, so the order of clicks and checks must match.
        main.v<View>(R.id.ll_gerenziliao).performClick()
        assertEquals(UserInfoActivity::class.java.name, nextStarted()!!.component!!.className)
        main.v<View>(R.id.ll_setting).performClick()
        assertEquals(SetUpActivity::class.java.name, nextStarted()!!.component!!.className)
        // Only the page path in the data URI is checked; the host and the value after a= are left
        // open.
        main.v<View>(R.id.userPageAgreement).performClick()
        assertTrue(nextStarted()!!.dataString!!.contains("/xieyi/index01.html?a="))
        main.v<View>(R.id.userPrivacyPolicy).performClick()
        assertTrue(nextStarted()!!.dataString!!.contains("/xieyi/index02.html?a="))
    }

    @Test
    fun hotlineAsksForCallPermissionThenDials() {
        val main = main().userTab()
        // Clicking the hotline must first request exactly one permission, CALL_PHONE.
        main.v<View>(R.id.ll_kefurexian).performClick()
        idle()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())

        // The permission is granted in the shadow application before the callback is fed by hand,
        // so both a permission check and the result array report it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        // ACTION_CALL dials without user confirmation, which is why CALL_PHONE is needed before
        // this intent is sent.
        val call = nextStarted()!!
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:555-0100", call.dataString)
    }

    @Test
    fun userInfoShowsTheUsersFields() {
        loggedIn()
        // Started directly rather than from the user tab; idle() runs pending work before the
        // binding is read.
        val info = start(UserInfoActivity::class.java)
        idle()
        // Checks both the bean bound to ActivityUserInfoBinding and the text actually shown in the
        // window.
        assertEquals("管理员", (info.viewDataBinding as ActivityUserInfoBinding).userInfoBean!!.nickName)
        val shown = info.window.decorView.texts()
        // Each value is also the assertion message, so a failure names the missing field.
        listOf("管理员", "资产管理部", "13800000001", "admin@company.example").forEach { assertTrue(it, it in shown) }
        info.v<View>(R.id.commonLeftLinearLayout).performClick()
        assertTrue(info.isFinishing)
    }

    @Test
    fun logOutClearsPasswordAndTokenAndOpensLogin() {
        // MainActivity stays open under SetUpActivity so the test can check that logging out
        // finishes it too.
        val main = main()
        val setUp = start(SetUpActivity::class.java)
        setUp.v<View>(R.id.exitLogon).performClick()
        // Logging out empties the password and token but keeps the user name.
        assertEquals("", ACacheUtil.getPassword())
        assertEquals("", ACacheUtil.getToken())
        assertEquals("admin", ACacheUtil.getUserName())
        assertTrue(main.isFinishing)
        assertTrue(setUp.isFinishing)
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun clearCacheShowsLoadingThenToastAndLinksOpen() {
        main()
        val setUp = start(SetUpActivity::class.java)
        // The loading dialog shows at once; the success toast arrives later, so waitUntil polls
        // for it, and by then the dialog must be closed.
        setUp.v<View>(R.id.scavengingCachingLinear).performClick()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        waitUntil { toast() == "清理缓存成功" }
        assertFalse(loading.isShowing)
        setUp.v<View>(R.id.serviceAgreementLinear).performClick()
        assertTrue(nextStarted()!!.dataString!!.contains("/xieyi/index01.html?a="))
        setUp.v<View>(R.id.privacyPolicyLinear).performClick()
        assertTrue(nextStarted()!!.dataString!!.contains("/xieyi/index02.html?a="))
    }

    @Test
    fun webPageLoadsItsUrl() {
        val url = "http://127.0.0.1:18057/profile/plan/plan1.png"
        val web = start(WebActivity::class.java, Intent().putExtra("webUrl", url))
        // Only checks that the URL from the webUrl extra is the last one handed to the WebView.
        assertEquals(url, shadowOf(web.v<WebView>(R.id.fireControlWebView)).lastLoadedUrl)
    }
}
