/*
 * Shows the recorded outcome of one inspection. The Inspection comes serialized in the intent, and
 * only its id, together with the cached token, is sent to the inspection details call. The request
 * runs on the IO dispatcher while a loading dialog is shown. On success, the remark fills a text
 * view and the item list feeds a RecyclerView adapter; otherwise the server message or a generic
 * failure text is shown as a toast.
 */
package com.ja.fcta.ui.inspection

import android.util.Log
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.ja.fcta.R
import com.ja.fcta.adapter.InspectionResultAdapter
import com.ja.fcta.client.HttpClient
import com.ja.fcta.model.Inspection
import com.ja.fcta.model.InspectionItem
import com.ja.fcta.utils.ACacheUtil
import com.ja.fcta.utils.ToastUtil
import com.zry.kj.animation.RecyclerViewUtil
import com.zry.kj.base.BaseActivity
import com.zry.kj.utils.Loading

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InspectionInfoActivity : BaseActivity() {

    lateinit var inspection: Inspection

    override fun initView() {
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            finish()
        }

        findViewById<AppCompatTextView>(R.id.titleCenterText).text = ToastUtil.getString(R.string.inspectionInfo)

        // initData reads this field, so it relies on initView running first.
        inspection = intent.getSerializableExtra("inspection") as Inspection
    }

    override fun initData() {

        // Any exception is caught and toasted, so the dismiss after the try block runs on the
        // success, server-failure and error paths alike.
        launch {
            val loadingDialog = Loading.loadingDialog(this@InspectionInfoActivity)
            loadingDialog.show()
            try {
                val data = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient.inspectionDetails(ACacheUtil.getToken(), inspection.id)
                }

                if (data.isSuccess) {
                    findViewById<TextView>(R.id.inspectionResultTV).text =
                        data.data.assetsInspection.remark

                    initAdapter(data.data.item)
                } else {
                    ToastUtil.toast(data.msg)
                }

            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.toast(ToastUtil.getString(R.string.requestFailed))
            }
            loadingDialog.dismiss()
        }
    }

    /**
     * Runs only after a successful load; each call sets up the RecyclerView again and builds a new
     * adapter for the given list.
     */
    fun initAdapter(item: List<InspectionItem>) {
        RecyclerViewUtil(this, findViewById<RecyclerView>(R.id.inspectionResultRecycler)).run {
            initRecyclerView()
            setAdapter(InspectionResultAdapter(R.layout.item_inspection_result, item))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_inspection_info
    }

}
