/*
 * Signs a user in with account and password. Both values are trimmed and checked for emptiness,
 * then a login request on the IO dispatcher returns a token, which is cached along with the
 * credentials. A second request then fetches the user info with that token. Only when both
 * requests succeed does it cache the user info, open MainActivity and close itself. Clicks reach
 * handlerClick because the binding's click variable is this activity.
 */
package com.ja.fcta.ui.login

import android.content.Intent
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import com.ja.fcta.MainActivity
import com.ja.fcta.R
import com.ja.fcta.client.Constant
import com.ja.fcta.client.HttpClient
import com.ja.fcta.databinding.ActivityLoginBinding
import com.ja.fcta.model.PostLogin
import com.ja.fcta.ui.other.WebActivity
import com.ja.fcta.utils.ACacheUtil
import com.ja.fcta.utils.ToastUtil
import com.zry.kj.base.BaseActivity
import com.zry.kj.listener.HandlerClickListener
import com.zry.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 账号密码登录，成功后保存 token、账号、密码和用户信息并进入首页
 */
class LoginActivity : BaseActivity(), HandlerClickListener {

    private lateinit var loginBinding: ActivityLoginBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initView() {
        // BaseActivity sets the binding before initView runs, so it is ready here, and the cast
        // holds only while activity_login is bound as an ActivityLoginBinding.
        loginBinding = viewDataBinding as ActivityLoginBinding
        loginBinding.click = this
        //显示或隐藏密码
        loginBinding.displayPassword.setOnCheckedChangeListener { _, isChecked ->
            loginBinding.loginPassword.transformationMethod = if (isChecked)
                HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // Switching the transformation method can move the cursor, so it is put back at the
            // end of the text.
            loginBinding.loginPassword.setSelection(loginBinding.loginPassword.text.length)
        }
    }

    override fun initData() {
    }

    override fun handlerClick(view: View) {
        // Ids not listed here are ignored.
        when (view.id) {
            R.id.deletePassword -> loginBinding.loginPassword.setText("")
            R.id.loginBtn -> login()
            R.id.loginServiceAgreement -> openWeb(Constant.serviceAgreementUrl)
            R.id.loginPrivacyPolicy -> openWeb(Constant.privacyPolicyUrl)
        }
    }

    private fun openWeb(url: String) {
        startActivity(Intent(this, WebActivity::class.java).putExtra("webUrl", url))
    }

    private fun login() {
        val userName = loginBinding.loginAccount.text.toString().trim()
        val password = loginBinding.loginPassword.text.toString().trim()
        // Checked after trimming, so an input of only spaces, such as "   ", counts as empty and
        // no request is sent.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            ToastUtil.toast("账号和密码不能为空")
            return
        }
        launch {
            val loading = Loading.loadingDialog(this@LoginActivity)
            loading.show()
            try {
                val loginData = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient.login(PostLogin(userName, password))
                }
                if (loginData.isSuccess) {
                    // The token, user name and password are cached before the user-info request,
                    // so they stay cached even if that request fails and the screen stays open.
                    ACacheUtil.setToken(loginData.token)
                    ACacheUtil.setUserName(userName)
                    ACacheUtil.setPassword(password)
                    val userInfo = withContext(Dispatchers.IO) {
                        HttpClient.retrofitClient.userInfo(loginData.token)
                    }
                    if (userInfo.isSuccess) {
                        ACacheUtil.setUserInfo(userInfo.data)
                        startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                        // Finishing removes the login screen from the back stack, so pressing Back
                        // from MainActivity does not return here.
                        finish()
                    } else {
                        ToastUtil.toast(userInfo.msg)
                    }
                } else {
                    ToastUtil.toast(loginData.msg)
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.toast(ToastUtil.getString(R.string.requestFailed))
            }
            loading.dismiss()
        }
    }
}
