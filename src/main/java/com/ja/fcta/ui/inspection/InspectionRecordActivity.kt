/*
 * Shows a list of inspection records fetched from the server and opens a detail screen when a
 * record is tapped. initAdapter builds one ArrayList that both this activity and
 * InspectionListAdapter hold, so initData refills that list in place and only has to notify the
 * adapter. onResume calls initData each time the screen returns to the foreground, which reloads
 * the list. initAdapter must have run before that, because initData dereferences the list with !!.
 */
package com.ja.fcta.ui.inspection

import android.content.Intent
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.ja.fcta.R
import com.ja.fcta.adapter.InspectionListAdapter
import com.ja.fcta.client.HttpClient
import com.ja.fcta.model.Inspection
import com.ja.fcta.utils.ACacheUtil
import com.ja.fcta.utils.ToastUtil
import com.zry.kj.animation.RecyclerViewUtil
import com.zry.kj.base.BaseActivity
import com.zry.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InspectionRecordActivity : BaseActivity() {

    /**
     * The adapter holds this same list. Change its contents rather than the reference, or the
     * adapter keeps showing the old list.
     */
    private var inspectionRecordList: ArrayList<Inspection>? = null
    private var inspectionListAdapter: InspectionListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_inspection_record
    }

    override fun initView() {
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            finish()
        }

        findViewById<AppCompatTextView>(R.id.titleCenterText).text = ToastUtil.getString(R.string.inspectionRecord)

        initAdapter()
    }

    override fun initData() {
        launch {
            val loadingDialog = Loading.loadingDialog(this@InspectionRecordActivity)
            loadingDialog.show()
            try {
                // The network call runs on the IO dispatcher, and the result is handled back on
                // the coroutine's own context.
                val inspectionListResult = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient
                        .queryInspectionList(ACacheUtil.getToken(), 1, 10, 2)
                }
                if (inspectionListResult.isSuccess) {
                    // The list is cleared before rows are added, so the reload from each onResume
                    // does not duplicate entries.
                    inspectionRecordList!!.clear()
                    inspectionRecordList!!.addAll(inspectionListResult.rows)
                    inspectionListAdapter?.notifyDataSetChanged()
                } else {
                    ToastUtil.toast(inspectionListResult.msg)
                }
            } catch (e: Exception) {
                Log.e("TAG", e.message.toString())
                ToastUtil.toast(ToastUtil.getString(R.string.requestFailed))
            }
            loadingDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initAdapter() {
        inspectionRecordList = ArrayList()

        val inspectionRecordRecycler = findViewById<RecyclerView>(R.id.inspectionRecordRecycler)
        val recyclerViewUtil = RecyclerViewUtil(this, inspectionRecordRecycler)
        recyclerViewUtil.initRecyclerView()
        inspectionListAdapter = InspectionListAdapter(R.layout.item_inspection_list, inspectionRecordList!!)
        recyclerViewUtil.setAdapter(inspectionListAdapter!!)
        inspectionListAdapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
            val intent = Intent(this, InspectionInfoActivity::class.java)
            // Position i indexes the same list the adapter displays.
            intent.putExtra("inspection", inspectionRecordList!![i])
            startActivity(intent)
        }
    }
}
