/*
 * Shows a list of asset statistics fetched from the server. initView sets up the back button and
 * title, and builds the adapter over an empty list. initData must run after initView, because it
 * fills that same list. It runs a coroutine that shows a loading dialog and requests the
 * statistics on the IO dispatcher with the cached token. On success it replaces the list contents
 * and tells the adapter to redraw.
 */
package com.ja.fcta.ui.sort

import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.ja.fcta.R
import com.ja.fcta.adapter.AssetsSortAdapter
import com.ja.fcta.client.HttpClient
import com.ja.fcta.model.AssetsToast
import com.ja.fcta.utils.ACacheUtil
import com.ja.fcta.utils.ToastUtil
import com.zry.kj.animation.RecyclerViewUtil
import com.zry.kj.base.BaseActivity
import com.zry.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AssetsSortActivity :BaseActivity() {

    private var assetsSortAdapter: AssetsSortAdapter?=null

    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * reassigned; it stays null until initAdapter runs.
     */
    private var assetsSortList:MutableList<AssetsToast>?=null
    override fun getLayoutId(): Int {
        return R.layout.activity_assets_sort
    }

    override fun initView() {
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            finish()
        }
        findViewById<AppCompatTextView>(R.id.titleCenterText).text=ToastUtil.getString(R.string.assetsSortList)
        initAdapter()
    }

    override fun initData() {
        launch {
            val loading=Loading.loadingDialog(this@AssetsSortActivity)
            loading.show()
            try {
                val data = withContext(Dispatchers.IO) { HttpClient.retrofitClient.assetStatistics(ACacheUtil.getToken()) }
                if (data.isSuccess) {
                    // Needs the list created in initAdapter; a response where isSuccess is false
                    // leaves the old rows and shows no message.
                    assetsSortList!!.clear()
                    assetsSortList!!.addAll(data.data)
                    assetsSortAdapter?.notifyDataSetChanged()
                }
            }catch (e:java.lang.Exception){
                Log.e("error",e.message.toString())
                ToastUtil.toast(ToastUtil.getString(R.string.requestFailed))
            }
            // This sits after the try/catch, so the dialog closes whether the request succeeded,
            // reported failure or threw.
            loading.dismiss()
        }
    }

    private fun initAdapter(){
        assetsSortList=ArrayList()
        val recyclerViewUtil = RecyclerViewUtil(this,findViewById<RecyclerView>(R.id.assetsSortRecycler))
        recyclerViewUtil.initRecyclerView()
        // also stores the new adapter in the field while passing it on, so initData can notify it
        // later.
        recyclerViewUtil.setAdapter(AssetsSortAdapter(R.layout.item_assets_sort,assetsSortList!!).also { assetsSortAdapter=it })
    }
}
