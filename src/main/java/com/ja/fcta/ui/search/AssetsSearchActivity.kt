/*
 * Searches assets by a code typed into a box and shows the results as a paged list. The search
 * button, pull-to-refresh and load-more all go through initData, which fetches page pageNo on the
 * IO dispatcher and merges the rows into assetsList, the same list the adapter displays. initData
 * dereferences assetsList with !!, so it depends on initAdapter having created it. Tapping a row
 * opens SweepCodeActivity with that row's tracking code.
 */
package com.ja.fcta.ui.search

import android.content.Intent
import android.util.Log
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.ja.fcta.R
import com.ja.fcta.adapter.AssetsSearchAdapter
import com.ja.fcta.client.HttpClient
import com.ja.fcta.model.AssetsInfo
import com.ja.fcta.ui.sweep.SweepCodeActivity
import com.ja.fcta.utils.ACacheUtil
import com.ja.fcta.utils.ToastUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.zry.kj.animation.RecyclerViewUtil
import com.zry.kj.base.BaseActivity
import com.zry.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AssetsSearchActivity : BaseActivity() {

    /**
     * Set from the search box only when the search button is tapped; refresh and load-more reuse
     * the last value.
     */
    var code = ""

    var assetsList: MutableList<AssetsInfo>? = null
    private var assetsSearchAdapter: AssetsSearchAdapter? = null

    /**
     * Next page to request. Search and refresh reset it to 1, and each response that is not the
     * last page moves it to pageNum + 1.
     */
    var pageNo = 1
    var pageSize = 10

    override fun getLayoutId(): Int {
        return R.layout.activity_assets_search
    }

    override fun initView() {
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            finish()
        }

        findViewById<AppCompatTextView>(R.id.titleCenterText).text =
            ToastUtil.getString(R.string.assetsSearch)

        initAdapter()

        findViewById<LinearLayout>(R.id.assetsSearchAssetsLinear).setOnClickListener {
            code = findViewById<EditText>(R.id.assetsSearchEdit).text.toString().trim()
            pageNo = 1
            initData()
        }
    }

    override fun initData() {
        launch {
            val dialog = Loading.loadingDialog(this@AssetsSearchActivity)
            dialog.show()
            try {
                val managementData = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient.management(ACacheUtil.getToken(), code, pageNo, pageSize)
                }
                if (managementData.isSuccess) {
                    // Example with pageSum 3 and pageSize 10: page 1 replaces the list and sets
                    // pageNo to 2. Page 2 is appended and sets pageNo to 3. Page 3 keeps the first
                    // 20 rows, appends its own rows and leaves pageNo at 3, so a later load-more
                    // reloads page 3 without duplicating it. A single-page result skips this
                    // branch and reaches the last one, where take(0) keeps nothing.
                    if (managementData.pageNum == 1 && managementData.pageSum != 1) {
                        assetsList!!.clear()
                        assetsList!!.addAll(managementData.rows)
                        assetsSearchAdapter?.notifyDataSetChanged()
                        pageNo = managementData.pageNum + 1
                    } else if (managementData.pageNum < managementData.pageSum) {
                        assetsList!!.addAll(managementData.rows)
                        assetsSearchAdapter?.notifyDataSetChanged()
                        pageNo = managementData.pageNum + 1
                    } else if (managementData.pageNum == managementData.pageSum) {
                        // Keep the earlier pages and replace the rows of the last page
                        val previousPages = assetsList!!.take((managementData.pageSum - 1) * pageSize)
                        assetsList!!.clear()
                        assetsList!!.addAll(previousPages)
                        assetsList!!.addAll(managementData.rows)
                        assetsSearchAdapter?.notifyDataSetChanged()
                    }
                }
            } catch (e: Exception) {
                Log.e("TAG", e.message.toString())
                ToastUtil.toast(ToastUtil.getString(R.string.requestFailed))
            }
            // Runs whether or not isSuccess holds, and after a failed request. A failed response
            // leaves assetsList and pageNo unchanged.
            dialog.dismiss()
        }
    }

    private fun initAdapter() {
        assetsList = ArrayList()

        findViewById<SmartRefreshLayout>(R.id.assetsSearchSmartRefresh).autoRefresh()
        findViewById<SmartRefreshLayout>(R.id.assetsSearchSmartRefresh).autoLoadmore()
        findViewById<SmartRefreshLayout>(R.id.assetsSearchSmartRefresh).setRefreshHeader(
            ClassicsHeader(
                this
            )
        )
        findViewById<SmartRefreshLayout>(R.id.assetsSearchSmartRefresh).setOnRefreshListener(
            object : OnRefreshListener {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    // Starting again from page 1 makes initData replace the list instead of
                    // appending to it.
                    pageNo = 1
                    initData()
                    // The indicator closes after a fixed delay, not when the response arrives,
                    // because initData only launches the request and returns.
                    refreshlayout.finishRefresh(2000)
                }

            })
        findViewById<SmartRefreshLayout>(R.id.assetsSearchSmartRefresh).setOnLoadmoreListener(object :
            OnLoadmoreListener {
            override fun onLoadmore(refreshlayout: RefreshLayout) {
                // Leaves pageNo as the last response set it, so load-more asks for the page that
                // response pointed to.
                initData()
                refreshlayout.finishLoadmore(2000)
            }

        })

        val recyclerView: RecyclerView = findViewById(R.id.assetsSearchRecycler)
        RecyclerViewUtil(this, recyclerView).apply {
            initRecyclerView()
            // The adapter is given this same list instance. initData edits it in place and calls
            // notifyDataSetChanged, so assigning a new list to assetsList would leave the adapter
            // showing the old one.
            assetsSearchAdapter = AssetsSearchAdapter(R.layout.item_assets_search, assetsList!!)
            setAdapter(assetsSearchAdapter!!)
        }

        assetsSearchAdapter?.setOnItemClickListener { _, _, i ->
            startActivity(Intent(this, SweepCodeActivity::class.java).apply {
                // The clicked position is used directly as the index into assetsList.
                putExtra("code", assetsList!![i].assetTrackingCode)
            })
        }

    }
}
