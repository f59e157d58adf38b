/*
 * Checks that an inspection's asset tracking code and positional code are actually scanned before
 * the user may go on to submission. The Inspection arrives serialized in the intent, is bound to
 * the layout, and its two codes are shown as tappable text. The title-bar icon and each code's
 * text all open the same scanner, told apart by request code. onActivityResult compares the
 * returned text with the expected code and sets two flags along with their green or gray marks.
 * The start button reads those flags and only then passes the same Inspection on to the submit
 * screen.
 */
package com.ja.fcta.ui.inspection

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.ja.fcta.R
import com.ja.fcta.databinding.ActivityInspectionDetilsBinding
import com.ja.fcta.model.Inspection
import com.ja.fcta.utils.ToastUtil
import com.yzq.zxinglibrary.android.CaptureActivity
import com.zry.kj.base.BaseActivity

/**
 * 巡检详情
 */
class InspectionDetailsActivity : BaseActivity() {

    private lateinit var inspectionDetailsBinding: ActivityInspectionDetilsBinding
    private lateinit var inspection: Inspection

    /**
     * Request codes sent to the scanner so onActivityResult can tell which control started the
     * scan; they must stay distinct.
     */
    private val requestTitleScanCode = 1
    private val requestTraceScanCode = 2
    private val requestAddressScanCode = 3

    /**
     * Only onActivityResult changes these, and the start button reads them; both start false, so a
     * fresh screen cannot proceed until both codes match.
     */
    private var traceCodeState = false
    private var addressCodeState = false


    override fun initView() {

        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            finish()
        }

        findViewById<AppCompatTextView>(R.id.titleCenterText).text =
            ToastUtil.getString(R.string.codeScanInspection)

        findViewById<AppCompatImageView>(R.id.titleRightImage).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.titleRightImage)
            .setImageResource(R.mipmap.home_tab_trace_code_white)

        findViewById<AppCompatImageView>(R.id.titleRightImage).setOnClickListener {
            val intent = Intent(this@InspectionDetailsActivity, CaptureActivity::class.java)
            startActivityForResult(intent, requestTitleScanCode)
        }

        // The cast assumes the base class inflated the binding from getLayoutId's layout; any
        // other layout would throw ClassCastException here.
        inspectionDetailsBinding = viewDataBinding as ActivityInspectionDetilsBinding
        // The caller must put a Serializable Inspection under "inspection"; if the extra is
        // missing, the cast fails.
        inspection = intent.getSerializableExtra("inspection") as Inspection

        inspectionDetailsBinding.inspectionBean = inspection
    }

    /**
     * Reads inspection, which initView assigns, so it relies on initView having run first.
     */
    override fun initData() {
        findViewById<TextView>(R.id.inspectionDetilsAssetsTV).text = inspection.assetTrackingCode
        findViewById<TextView>(R.id.inspectionDetilsAddressTV).text = inspection.positionalCode

        findViewById<TextView>(R.id.inspectionDetilsAssetsTV).setOnClickListener {
            val intent = Intent(this@InspectionDetailsActivity, CaptureActivity::class.java)
            startActivityForResult(intent, requestTraceScanCode)
        }

        findViewById<TextView>(R.id.inspectionDetilsAddressTV).setOnClickListener {
            val intent = Intent(this@InspectionDetailsActivity, CaptureActivity::class.java)
            startActivityForResult(intent, requestAddressScanCode)
        }

        // The trace flag is checked before the address flag, so when both are missing only the
        // trace prompt shows.
        findViewById<Button>(R.id.startInspectionBtn).setOnClickListener {
            if (!traceCodeState) {
                ToastUtil.toast("请扫描追溯码")
                return@setOnClickListener
            }

            if (!addressCodeState) {
                ToastUtil.toast("请扫描位置码")
                return@setOnClickListener
            }

            val intent = Intent(this@InspectionDetailsActivity, InspectionSubmitActivity::class.java)
            intent.putExtra("inspection", inspection)
            startActivity(intent)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan or one with no data leaves both flags and marks unchanged.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return
        }

        val scanCode: String? = data.getStringExtra("codedContent")

        // A title scan is tried against both codes and never clears anything. Scanning the
        // positional code sets only the address flag. A code that matches neither changes nothing
        // and shows no toast.
        if (requestCode == requestTitleScanCode) {
            if (scanCode == inspection.assetTrackingCode) {
                traceCodeState = true
                findViewById<ImageView>(R.id.chocolateTraceCodeImg).setImageResource(R.mipmap.complete_green)
            }

            if (scanCode == inspection.positionalCode) {
                addressCodeState = true
                findViewById<ImageView>(R.id.chocolateAddressCodeImg).setImageResource(R
                    .mipmap.complete_green)
            }

            return
        }

        // A targeted scan always overwrites its own flag, so a wrong rescan clears an earlier
        // match and turns the mark gray.
        if (requestCode == requestTraceScanCode) {
            if (scanCode == inspection.assetTrackingCode) {
                traceCodeState = true
                findViewById<ImageView>(R.id.chocolateTraceCodeImg).setImageResource(R.mipmap.complete_green)
            } else {
                ToastUtil.toast("匹配失败！")
                traceCodeState = false
                findViewById<ImageView>(R.id.chocolateTraceCodeImg).setImageResource(R.mipmap.complete_gray)
            }
        } else if (requestCode == requestAddressScanCode) {
            if (scanCode == inspection.positionalCode) {
                addressCodeState = true
                findViewById<ImageView>(R.id.chocolateAddressCodeImg).setImageResource(R.mipmap.complete_green)
            }  else {
                ToastUtil.toast("匹配失败！")
                addressCodeState = false
                findViewById<ImageView>(R.id.chocolateAddressCodeImg).setImageResource(R.mipmap.complete_gray)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_inspection_detils
    }

}
