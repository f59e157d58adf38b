/*
 * Shows a web page in a WebView, with the URL taken from the starting Intent. initView configures
 * the view: JavaScript, DOM storage, pinch zoom with hidden zoom buttons, wide viewport, no
 * caching, file access, and 120 percent text. On Lollipop and newer it also allows mixed content.
 * initData then loads the address passed under "webUrl".
 */
package com.ja.fcta.ui.other

import android.os.Build
import android.webkit.WebChromeClient
import android.webkit.WebSettings

import com.ja.fcta.R
import com.zry.kj.base.BaseActivity
import kotlinx.android.synthetic.main.activity_web.*

class WebActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun initView() {
        fireControlWebView.setDrawingCacheEnabled(true)
        fireControlWebView.webChromeClient = WebChromeClient()
        // A later assignment in this method sets this to true, and the last write is the value in
        // effect.
        fireControlWebView.settings.loadWithOverviewMode =false  // 设置webview是否使用预览模式加载
        fireControlWebView.settings.saveFormData = true // 保存表单数据
        fireControlWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE; // 关闭webview中缓存
        fireControlWebView.settings.setSupportZoom(true)   //支持缩放
        fireControlWebView.settings.builtInZoomControls = true  //启动缩放按钮
        // Pinch zoom stays available through the built-in controls, while the on-screen zoom
        // buttons are not drawn.
        fireControlWebView.settings.displayZoomControls = false

        // With focus on the WebView, key and text input go to the page.
        fireControlWebView.requestFocus()
        fireControlWebView.isFocusable=true
        fireControlWebView.settings.useWideViewPort = true// 设置WebView推荐使用的窗口
        fireControlWebView.settings.setSavePassword(true)
        fireControlWebView.settings.setGeolocationEnabled(true)
        fireControlWebView.settings.domStorageEnabled = true // 开启 DOM storage API 功能
        fireControlWebView.settings.javaScriptEnabled = true
        fireControlWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE // 不使用缓存

        fireControlWebView.settings.useWideViewPort = true
        fireControlWebView.settings.setSupportZoom(true) // 设置此属性，可任意比例缩放
        fireControlWebView.settings.builtInZoomControls = true // 启动缩放按钮
        fireControlWebView.settings.domStorageEnabled = true
        fireControlWebView.settings.setSupportMultipleWindows(true) // 多窗口

        fireControlWebView.settings.useWideViewPort = true
        fireControlWebView.settings.allowFileAccess = true // 允许访问文件
        fireControlWebView.settings.useWideViewPort = true
        // mixedContentMode exists only from API 21, so older devices keep their default behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fireControlWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        fireControlWebView.settings.loadWithOverviewMode = true
        fireControlWebView.settings.allowFileAccess = true // 允许访问文件
        fireControlWebView.settings.javaScriptCanOpenWindowsAutomatically = true // 支持通过JS打开新窗口

        fireControlWebView.settings.loadsImagesAutomatically = true // 支持自动加载图片
        fireControlWebView.settings.defaultTextEncodingName = "utf-8"// 设置编码格式
        fireControlWebView.settings.domStorageEnabled = true
        // Text is scaled to 120 percent of its normal size; for example, 16px text renders at
        // about 19px.
        fireControlWebView.settings.textZoom = 120

        fireControlWebView.settings.domStorageEnabled = true
        fireControlWebView.settings.useWideViewPort = true




    }

    override fun initData() {
        // The caller must put the page address under "webUrl"; it is read only here.
        fireControlWebView.loadUrl(intent.getStringExtra("webUrl"))
    }
}
