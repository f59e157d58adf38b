// Stands in for the view accessors the Kotlin Android Extensions plugin generated for activity_web.
package kotlinx.android.synthetic.main.activity_web

import android.app.Activity
import android.webkit.WebView
import com.ja.fcta.R

val Activity.fireControlWebView: WebView get() = findViewById(R.id.fireControlWebView)
