/*
 * Robolectric tests of the launcher, the first-run consent dialog, automatic login and the login
 * screen. They check dialogs, started intents, toasts and the values stored through ACacheUtil.
 * saveCredentials() sets up a returning user so that launch() makes the launcher try a login, and
 * StubServer supplies the server's answers. One test stops it to make that login fail.
 */
package com.ja.fcta

import android.app.Dialog
import android.content.Context
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.ja.fcta.client.Constant
import com.ja.fcta.ui.login.LoginActivity
import com.ja.fcta.ui.login.SplashActivity
import com.ja.fcta.ui.other.WebActivity
import com.ja.fcta.utils.ACacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Jobs 1-3: first start and consent, log in, auto login. */
class SplashLoginTest : AppTest() {

    /** Starts the launcher and lets its 1 s fade end, which is when it decides where to go. */
    private fun launch(): SplashActivity = start(SplashActivity::class.java).also { idle(1100) }

    /**
     * Returns whichever dialog was shown last; nothing checks that it is the consent dialog.
     */
    private fun consentDialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * FIRST false in the FirstRun preferences, consent "true" and the admin credentials describe a
     * returning user; commit() writes synchronously, so the flag is stored before the launcher
     * reads it.
     */
    private fun saveCredentials(password: String) {
        RuntimeEnvironment.getApplication().getSharedPreferences("FirstRun", Context.MODE_PRIVATE)
            .edit().putBoolean("FIRST", false).commit()
        ACacheUtil.setApped("true")
        ACacheUtil.setUserName("admin")
        ACacheUtil.setPassword(password)
    }

    @Test
    fun firstStartAsksConsentAndAcceptGoesToLogin() {
        launch()
        val dialog = consentDialog()
        assertTrue(dialog.isShowing)
        // The consent text must be a Spanned with exactly two clickable parts, the service
        // agreement and privacy policy titles, in that order; each span's covered substring is
        // compared.
        val text = dialog.findViewById<TextView>(R.id.itemDialogContent).text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
            .map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
        assertEquals(listOf("服务协议》", "隐私政策》"), links)

        // Accepting closes the dialog, stores consent as the string "true" and opens login.
        dialog.click(R.id.itemDialogDetermine)
        assertFalse(dialog.isShowing)
        assertEquals("true", ACacheUtil.getApped())
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun declineEndsTheApp() {
        val splash = launch()
        val exits = mutableListOf<Int>()
        // The installed SecurityManager records the System.exit status and throws instead of
        // exiting, so the JVM keeps running; checkPermission is overridden to allow everything
        // else.
        val old = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) {
                exits.add(status)
                throw SecurityException("exit")
            }
        })
        try {
            consentDialog().click(R.id.itemDialogCancel)
        } catch (expected: SecurityException) {
        } finally {
            // Restored in finally so later tests run without the recording manager.
            System.setSecurityManager(old)
        }
        // Declining must exit exactly once with status 0, finish the splash and leave consent
        // stored as empty.
        assertEquals(listOf(0), exits)
        assertTrue(splash.isFinishing)
        assertEquals("", ACacheUtil.getApped())
    }

    @Test
    fun consentIsAskedAgainUntilAcceptedThenKept() {
        launch()
        consentDialog().click(R.id.itemDialogDetermine)
        // Discards the login start from the first launch, and the dialog record is reset, so the
        // second launch is checked on its own.
        nextStarted()
        ShadowDialog.reset()
        launch()
        // Once consent is kept, a relaunch shows no dialog and goes straight to login.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)

        // a first run that was declined: the flag is spent but nothing was accepted
        ACacheUtil.setApped("")
        launch()
        assertTrue(consentDialog().isShowing)
    }

    @Test
    fun savedLoginGoesStraightToMain() {
        // With admin123 the auto login succeeds, storing a token and the user info before
        // MainActivity opens.
        saveCredentials("admin123")
        val splash = launch()
        // The login is asynchronous, so the test waits for the splash to finish instead of a fixed
        // time.
        waitUntil { splash.isFinishing }
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(ACacheUtil.getToken().isNotEmpty())
        assertEquals("管理员", ACacheUtil.getUserInfo().nickName)
    }

    @Test
    fun refusedOrFailedSavedLoginGoesToLogin() {
        // A saved password that the server refuses leads to login, not main.
        saveCredentials("changed")
        val splash = launch()
        waitUntil { splash.isFinishing }
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)

        saveCredentials("admin123")
        // With the stub server stopped, the same saved login fails on the connection and also ends
        // at login.
        StubServer.stop()
        val offline = launch()
        waitUntil { offline.isFinishing }
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    /**
     * Clicks login without waiting; each caller waits for its own result.
     */
    private fun login(account: String, password: String): LoginActivity {
        val login = start(LoginActivity::class.java)
        login.v<EditText>(R.id.login_account).setText(account)
        login.v<EditText>(R.id.login_password).setText(password)
        login.v<View>(R.id.loginBtn).performClick()
        return login
    }

    @Test
    fun loginKeepsTokenUserAndPasswordAndOpensMain() {
        // A successful login finishes the login screen and stores the token, user name, password
        // and the user's department.
        val login = login("admin", "admin123")
        waitUntil { login.isFinishing }
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(ACacheUtil.getToken().isNotEmpty())
        assertEquals("admin", ACacheUtil.getUserName())
        assertEquals("admin123", ACacheUtil.getPassword())
        assertEquals("资产管理部", ACacheUtil.getUserInfo().deptName)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        // The toast shows the server's own message for the bad password, and no token is stored.
        val login = login("admin", "nope")
        waitUntil { toast() != null }
        assertEquals("用户名或密码错误", toast())
        assertFalse(login.isFinishing)
        assertEquals("", ACacheUtil.getToken())
    }

    @Test
    fun emptyFieldToastsWithoutCallingTheServer() {
        // A password of a single space counts as empty.
        val login = login("admin", " ")
        assertEquals("账号和密码不能为空", toast())
        // After 500 ms the toast is unchanged and no activity has started, so no server reply
        // replaced the warning.
        idle(500)
        assertEquals("账号和密码不能为空", toast())
        assertFalse(login.isFinishing)
        assertNull(nextStarted())
    }

    @Test
    fun passwordToggleClearAndAgreementLinks() {
        val login = start(LoginActivity::class.java)
        val password = login.v<EditText>(R.id.login_password)
        password.setText("secret")
        // The first click shows the password in plain text; the second masks it again.
        login.v<CheckBox>(R.id.displayPassword).performClick()
        assertTrue(password.transformationMethod is HideReturnsTransformationMethod)
        login.v<CheckBox>(R.id.displayPassword).performClick()
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        login.v<View>(R.id.deletePassword).performClick()
        assertEquals("", password.text.toString())

        // Both agreement links open WebActivity with the matching URL from Constant in the webUrl
        // extra.
        login.v<View>(R.id.loginServiceAgreement).performClick()
        val web = nextStarted()!!
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals(Constant.serviceAgreementUrl, web.getStringExtra("webUrl"))
        login.v<View>(R.id.loginPrivacyPolicy).performClick()
        assertEquals(Constant.privacyPolicyUrl, nextStarted()!!.getStringExtra("webUrl"))
    }
}
