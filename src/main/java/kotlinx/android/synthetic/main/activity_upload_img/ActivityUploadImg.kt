// Stands in for the view accessors the Kotlin Android Extensions plugin generated for activity_upload_img.
package kotlinx.android.synthetic.main.activity_upload_img

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.fcta.R

val Activity.commonLeftLinearLayout: LinearLayoutCompat get() = findViewById(R.id.commonLeftLinearLayout)

val Activity.titleCenterText: AppCompatTextView get() = findViewById(R.id.titleCenterText)

val Activity.uploadImgLinear: LinearLayout get() = findViewById(R.id.uploadImgLinear)

val Activity.lossReportImg: ImageView get() = findViewById(R.id.lossReportImg)
