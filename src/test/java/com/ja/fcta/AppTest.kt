package com.ja.fcta

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ja.fcta.client.HttpClient
import com.ja.fcta.model.PostLogin
import com.ja.fcta.utils.ACacheUtil
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.time.Duration

/** Every job test runs against the stub server, started once and put back to its seed before each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun resetServer() {
        StubServer.start()
        StubServer.reset()
    }

    fun idle(millis: Long = 10) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until [done] holds: work on Dispatchers.IO comes back through it. */
    fun waitUntil(done: () -> Boolean) {
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Logs in at the stub server and keeps what LoginActivity keeps. */
    fun loggedIn(user: String = "admin", password: String = "admin123") = runBlocking {
        val login = HttpClient.retrofitClient.login(PostLogin(user, password))
        ACacheUtil.setToken(login.token)
        ACacheUtil.setUserName(user)
        ACacheUtil.setPassword(password)
        ACacheUtil.setUserInfo(HttpClient.retrofitClient.userInfo(login.token).data)
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The next activity the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Runs [action] (with the stub server taken down by the test), then waits until every loading dialog is gone and the failure was told. */
    fun failureTold(action: () -> Unit) {
        ShadowToast.reset()
        action()
        val failed = RuntimeEnvironment.getApplication().getString(R.string.requestFailed)
        waitUntil { toast() == failed && ShadowDialog.getShownDialogs().none { it.isShowing } }
    }

    fun <T : View> Activity.v(id: Int): T = findViewById(id)

    /** Waits until the list holds [count] rows, then lets it lay them out. */
    fun RecyclerView.awaitRows(count: Int): RecyclerView {
        waitUntil { adapter?.itemCount == count }
        idle(100)
        return this
    }

    fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /** Every text shown in this view's tree. */
    fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Puts the stub server on a copy of its seed changed by [edit]. */
    fun seedWith(edit: (JsonObject) -> Unit) {
        val seed = JsonParser.parseString(File("stubs/seed.json").readText()).asJsonObject
        edit(seed)
        val file = File("stubs/seed.json").absoluteFile.parentFile.resolve("build-test-seed.json")
        file.writeText(seed.toString())
        file.deleteOnExit()
        System.setProperty("stub.seed", file.path)
        try {
            StubServer.reset()
        } finally {
            System.clearProperty("stub.seed")
        }
    }
}
