/*
 * Shows a server-paged list of inspections and lets the user open or accept each one. initAdapter
 * builds one shared inspectionList, and the adapter displays that same list. initData fetches page
 * pageNumber and merges the rows into the list in place. Pull-to-refresh and onResume reset
 * pageNumber to 1 before fetching, while load-more fetches whatever pageNumber currently holds.
 * Item taps branch on inspectionStatus, and the scan button first calls the acceptance endpoint,
 * then opens the details screen.
 */
package com.ja.fcta.ui.inspection

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.fcta.R
import com.ja.fcta.adapter.InspectionListAdapter
import com.ja.fcta.client.HttpClient
import com.ja.fcta.model.Inspection
import com.ja.fcta.utils.ACacheUtil
import com.ja.fcta.utils.ToastUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.zry.kj.animation.RecyclerViewUtil
import com.zry.kj.base.BaseActivity
import com.zry.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InspectionListActivity : BaseActivity() {
    private var inspectionListAdapter: InspectionListAdapter? = null
    /**
     * Same instance the adapter was built with, so every update clears and refills it rather than
     * replacing it. It is null until initAdapter runs, so the !! uses in initData and the click
     * listeners rely on that order.
     */
    private var inspectionList: ArrayList<Inspection>? = null
    /**
     * One-based page for the next request. It advances to pageNum + 1 only after a page that is
     * not the last, so a load-more at the end refetches the last page.
     */
    private var pageNumber = 1
    private var pageSize = 10
    override fun getLayoutId(): Int {
        return R.layout.activity_inspection_list
    }

    override fun initView() {
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }
        findViewById<AppCompatTextView>(R.id.titleCenterText).text =
            ToastUtil.getString(R.string.inspectionList)
        initAdapter()
    }

    override fun initData() {
        launch {
            val loadingDialog = Loading.loadingDialog(this@InspectionListActivity)
            loadingDialog.show()
            try {
                val resultList = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient.queryInspectionList(ACacheUtil.getToken(), pageNumber, pageSize, 1)
                }
                // A failed result shows the server message and leaves the list unchanged. The
                // empty-state layout replaces the list whenever the returned page has no rows.
                if (resultList.isSuccess) {
                    if (resultList.rows.size > 0) {
                        findViewById<SmartRefreshLayout>(R.id.inspectionListSmartRefresh).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.inspectionNoAssetsLinear).visibility = View.GONE
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.inspectionListSmartRefresh).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.inspectionNoAssetsLinear).visibility = View.VISIBLE
                    }
                    // With pageSum 3 and pageSize 10: page 1 clears the list and sets the next
                    // page to 2. Page 2 appends and sets it to 3. Page 3 falls to the last branch.
                    // With pageSum 1, both earlier tests fail and the last branch replaces the
                    // whole list.
                    if (resultList.pageNum == 1 && resultList.pageSum != 1) {
                        inspectionList!!.clear()
                        inspectionList!!.addAll(resultList.rows)
                        inspectionListAdapter?.notifyDataSetChanged()
                        pageNumber = resultList.pageNum + 1
                    } else if (resultList.pageNum < resultList.pageSum) {
                        inspectionList!!.addAll(resultList.rows)
                        inspectionListAdapter?.notifyDataSetChanged()
                        pageNumber = resultList.pageNum + 1
                    } else if (resultList.pageNum == resultList.pageSum) {
                        // keep the earlier pages and replace the last one
                        val inspection = inspectionList!!.take((resultList.pageSum - 1) * pageSize)
                        inspectionList!!.clear()
                        inspectionList!!.addAll(inspection)
                        inspectionList!!.addAll(resultList.rows)
                        inspectionListAdapter?.notifyDataSetChanged()
                    }
                } else {
                    ToastUtil.toast(resultList.msg)
                }
            } catch (e: Exception) {
                Log.e("TAG", e.message.toString())
                ToastUtil.toast(ToastUtil.getString(R.string.requestFailed))
            }
            // Runs after both the success path and the caught-exception path.
            loadingDialog.dismiss()
        }
    }

    private fun initAdapter() {
        inspectionList = ArrayList()
        findViewById<SmartRefreshLayout>(R.id.inspectionListSmartRefresh).autoRefresh()
        findViewById<SmartRefreshLayout>(R.id.inspectionListSmartRefresh).autoLoadmore()
        findViewById<SmartRefreshLayout>(R.id.inspectionListSmartRefresh).setRefreshHeader(ClassicsHeader(this))
        findViewById<SmartRefreshLayout>(R.id.inspectionListSmartRefresh).setRefreshFooter(ClassicsFooter(this).setDrawableSize(20f))
        // Refresh restarts from page 1. finishRefresh(1000) closes the header after a fixed delay,
        // not when the request completes.
        findViewById<SmartRefreshLayout>(R.id.inspectionListSmartRefresh).setOnRefreshListener { _ ->
            pageNumber = 1
            initData()
            findViewById<SmartRefreshLayout>(R.id.inspectionListSmartRefresh).finishRefresh(1000)
        }
        // Load-more reuses pageNumber as left by the previous successful fetch.
        findViewById<SmartRefreshLayout>(R.id.inspectionListSmartRefresh).setOnLoadmoreListener { _ ->
            initData()
            findViewById<SmartRefreshLayout>(R.id.inspectionListSmartRefresh).finishLoadmore(1000)
        }
        val recyclerViewUtil = RecyclerViewUtil(this, findViewById(R.id.inspectionListRecycler))
        recyclerViewUtil.initRecyclerView()
        recyclerViewUtil.setAdapter(InspectionListAdapter(R.layout.item_inspection_list, inspectionList!!).also { inspectionListAdapter = it })
        // Status 0 only shows a prompt to accept the inspection, status 1 opens the details
        // screen, and any other status does nothing.
        inspectionListAdapter?.setOnItemClickListener { _, _, position ->
            val inspectionDetail = inspectionList!![position]
            if (inspectionDetail.inspectionStatus == 0)
                ToastUtil.toast(ToastUtil.getString(R.string.enterAcceptanceInspection))
            else if (inspectionDetail.inspectionStatus == 1) {
                val intent = Intent(this, InspectionDetailsActivity::class.java)
                intent.putExtra("inspection", inspectionDetail)
                startActivity(intent)
            }
        }
        // Only the scan area reacts to child clicks, and it goes through inspectionAcceptance
        // instead of opening details directly.
        inspectionListAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.codeScanInspectionRelative -> {
                    val inspectionDetail = inspectionList!![position]
                    inspectionAcceptance(inspectionDetail)
                }
            }
        }
    }

    /**
     * Sends the token and the inspection id. The details screen opens, with the same Inspection
     * under the "inspection" extra, only when the server reports success.
     */
    private fun inspectionAcceptance(inspectionDetail: Inspection) {
        launch {
            val loadingDialog = Loading.loadingDialog(this@InspectionListActivity)
            loadingDialog.show()
            try {
                val inventoryInspection = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient.inspectionAcceptance(ACacheUtil.getToken(), inspectionDetail.id)
                }
                if (inventoryInspection.isSuccess) {
                    val intent = Intent(this@InspectionListActivity, InspectionDetailsActivity::class.java)
                    intent.putExtra("inspection", inspectionDetail)
                    startActivity(intent)
                } else {
                    ToastUtil.toast(inventoryInspection.msg)
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.toast(ToastUtil.getString(R.string.requestFailed))
            }
            loadingDialog.dismiss()
        }
    }

    /**
     * Every return to this screen rebuilds the list starting from page 1.
     */
    override fun onResume() {
        pageNumber = 1
        initData()
        super.onResume()
    }
}
