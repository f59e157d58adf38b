/*
 * Shows the asset locations fetched from the server as a list, or an empty-state panel when there
 * are none. initView wires the back button and title, then builds the adapter over a backing list.
 * initData runs a coroutine that requests the rows with the stored token and refills that same
 * list in place, so it needs initAdapter to have run first.
 */
package com.ja.fcta.ui.location

import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.ja.fcta.R
import com.ja.fcta.adapter.AssetsLocationAdapter
import com.ja.fcta.client.HttpClient
import com.ja.fcta.model.ImageBean
import com.ja.fcta.utils.ACacheUtil
import com.ja.fcta.utils.ToastUtil
import com.zry.kj.animation.RecyclerViewUtil
import com.zry.kj.base.BaseActivity
import com.zry.kj.utils.Loading

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AssetsLocationActivity : BaseActivity() {

    private var assetsLocationAdapter: AssetsLocationAdapter? = null
    /**
     * Backing list shared with the adapter; it is null until initAdapter creates it.
     */
    private var assetsLocationList: MutableList<ImageBean>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_assets_location
    }

    override fun initView() {
        //返回
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }
        //标题
        findViewById<AppCompatTextView>(R.id.titleCenterText).text =
            ToastUtil.getString(R.string.assetsLocation)
        //适配器
        initAdapter()
    }

    override fun initData() {
        launch {
            // The loading dialog stays up for the whole request and is closed after both the
            // success and failure paths.
            val loading = Loading.loadingDialog(this@AssetsLocationActivity)
            loading.show()
            try {
                // The blocking network call runs on the IO dispatcher; the result is handled back
                // in the launching context.
                val info = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient.imageLoadList(ACacheUtil.getToken())
                }
                if (info.isSuccess) {
                    // Non-empty rows show the list and hide the empty panel, and an empty result
                    // does the reverse.
                    if (info.rows.isNotEmpty()) {
                        findViewById<RecyclerView>(R.id.assetsLocationRecycler).visibility =
                            View.VISIBLE
                        findViewById<LinearLayout>(R.id.noAssetsLinear).visibility = View.GONE
                        // The list is cleared and refilled rather than replaced, because the
                        // adapter holds this same object.
                        assetsLocationList!!.clear()
                        assetsLocationList!!.addAll(info.rows)
                        assetsLocationAdapter?.notifyDataSetChanged()
                    } else {
                        findViewById<RecyclerView>(R.id.assetsLocationRecycler).visibility =
                            View.GONE
                        findViewById<LinearLayout>(R.id.noAssetsLinear).visibility = View.VISIBLE
                    }
                } else {
                    // On a server-side failure, the message is shown and the current list is kept.
                    ToastUtil.toast(info.msg)
                }
            } catch (e: Exception) {
                // Request or parsing failures are logged and told to the user.
                Log.e("TAG", e.message.toString())
                ToastUtil.toast(ToastUtil.getString(R.string.requestFailed))
            }
            loading.dismiss()
        }
    }

    private fun initAdapter() {
        assetsLocationList = ArrayList()
        //资产位置列表
        val recyclerViewUtil =
            RecyclerViewUtil(this, findViewById<RecyclerView>(R.id.assetsLocationRecycler))
        recyclerViewUtil.initRecyclerView()
        // also stores the new adapter in the field, so initData can notify it of changes.
        recyclerViewUtil.setAdapter(AssetsLocationAdapter(this, R.layout.item_assets_location,
                assetsLocationList!!).also { assetsLocationAdapter = it })
    }
}
