// Stands in for the view accessors the Kotlin Android Extensions plugin generated for activity_user_info.
package kotlinx.android.synthetic.main.activity_user_info

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.fcta.R

val Activity.commonLeftLinearLayout: LinearLayoutCompat get() = findViewById(R.id.commonLeftLinearLayout)

val Activity.titleCenterText: AppCompatTextView get() = findViewById(R.id.titleCenterText)
