/*
 * Shows a splash screen that fades in, then decides where the user goes next. When the fade ends,
 * getState reads a "FIRST" flag from the "FirstRun" preferences and ACacheUtil.getApped(). On a
 * first run, or while getApped() is empty, it opens SplashDialog: accepting stores "true" through
 * setApped and continues to assetsLogin, and declining ends the process. assetsLogin uses the
 * stored user name and password to log in and then fetch user info, and opens MainActivity only if
 * both calls succeed. Every other outcome opens LoginActivity. The coroutine runs in this
 * activity's MainScope, and the network calls move to Dispatchers.IO.
 */
package com.ja.fcta.ui.login

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import androidx.appcompat.app.AppCompatActivity
import com.ja.fcta.MainActivity
import com.ja.fcta.R
import com.ja.fcta.client.HttpClient
import com.ja.fcta.model.PostLogin
import com.ja.fcta.utils.ACacheUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.system.exitProcess

/**
 * desc： 环境启动页
 */
class SplashActivity : AppCompatActivity(), CoroutineScope by MainScope() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val inflate = layoutInflater.inflate(R.layout.activity_splash, null)
        //渐变展示启动屏
        val aa = AlphaAnimation(0.3f, 1.0f)
        aa.duration = 1000
        aa.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // The routing starts only after the fade ends, so nothing runs before the splash has
            // fully appeared.
            override fun onAnimationEnd(animation: Animation) = getState()
            override fun onAnimationRepeat(animation: Animation) {}
        })
        // The animation is attached to the view, not started directly, so it plays once the view
        // is drawn after setContentView.
        inflate.animation = aa
        setContentView(inflate)
    }

    //判断登录状态
    private fun assetsLogin() {
        // If either stored credential is empty, nothing is sent to the network, and the user goes
        // straight to LoginActivity.
        if (TextUtils.isEmpty(ACacheUtil.getUserName()) || TextUtils.isEmpty(ACacheUtil.getPassword())) {
            startActivity(
                Intent(
                    this@SplashActivity, LoginActivity::class.java
                )
            )
            finish()
            return
        }
        launch {
            try {
                // Any exception thrown on the IO dispatcher comes back here and is handled by the
                // catch block below.
                val loginData = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient.login(
                        PostLogin(
                            ACacheUtil.getUserName(), ACacheUtil.getPassword()
                        )
                    )
                }
                // Only code 200 counts as a successful login. Any other code leads to
                // LoginActivity without a user-info request.
                if (loginData.code == 200) {
                    ACacheUtil.setToken(loginData.token)
                    val userInfo = withContext(Dispatchers.IO) {
                        // The token from the login response is used directly, so both calls run in
                        // sequence.
                        HttpClient.retrofitClient.userInfo(loginData.token)
                    }
                    if (userInfo.isSuccess) {
                        ACacheUtil.setUserInfo(userInfo.data)
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        finish()
                    } else {
                        startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                        finish()
                    }
                } else {
                    startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                    finish()
                }
            } catch (e: Exception) {
                // A network or parsing failure sends the user to LoginActivity, as a refused login does.
                Log.e("error", e.message.toString())
                startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                finish()
            }
        }
    }


    //检查app状态
    private fun getState() {
        val mySharedPreferences =
            getSharedPreferences("FirstRun", MODE_PRIVATE)
        //取得相应的值，如果没有该值，则返回true（用参数true进行修饰）。
        val isFirstRun =
            mySharedPreferences.getBoolean("FIRST", true)
        //判断程序第几次运行，如果是第一次运行则运行if中代码
        if (isFirstRun) {
            //程序第一次运行
            //初始化Edit对象
            val mEditor =
                mySharedPreferences.edit()
            //存入该变量表示后面几次运行，都不是第一次运行了
            mEditor.putBoolean("FIRST", false).apply()
            // The flag is cleared before the dialog appears. If the user declines and starts the
            // app again, this branch is skipped, but getApped() is still empty, so the next branch
            // shows the dialog again.
            startDialog()
        } else if (TextUtils.isEmpty(ACacheUtil.getApped())) {
            startDialog()
        } else {
            //程序不是第一次运行
            assetsLogin()
        }
    }

    private fun startDialog() {
        SplashDialog(this).setListener(object : SplashDialog.ResultListener {
            override fun handleResultTrue() {
                ACacheUtil.setApped("true")
                assetsLogin()
            }

            override fun handleResultFalse() {
                finish()
                // Calling finish() alone would leave the process alive. exitProcess(0) ends it
                // right away.
                exitProcess(0)
            }

        })
    }
}
