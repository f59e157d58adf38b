/*
 * Shows one inventory order handed over by the list screen, and for an abnormal result also loads
 * the assets listed against it. initView casts the data binding, reads the order from the intent
 * and binds it to the layout. initData then branches on inventoryResult. Only the abnormal branch
 * creates the adapter and calls getAssetList, which refills assetsList in place. For values other
 * than 1 and 2, the result text and the loss-assets section stay as the layout defines them.
 */
package com.ja.fcta.ui.inventory

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.fcta.R
import com.ja.fcta.adapter.AssetsAdapter
import com.ja.fcta.client.HttpClient
import com.ja.fcta.databinding.ActivityInventoryRecordBinding
import com.ja.fcta.model.InventoryAssets
import com.ja.fcta.model.InventoryOrder
import com.ja.fcta.utils.ACacheUtil
import com.ja.fcta.utils.ToastUtil
import com.zry.kj.animation.RecyclerViewUtil
import com.zry.kj.base.BaseActivity
import com.zry.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InventoryRecordActivity : BaseActivity() {
     /**
      * Set only in initView. initData and getAssetList dereference it with !!, so both depend on
      * initView having run first.
      */
     var inventoryOrder: InventoryOrder? = null
    var assetsList: MutableList<InventoryAssets>? = null
     var assetsAdapter: AssetsAdapter? = null
    private var inventoryRecordBinding: ActivityInventoryRecordBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_inventory_record
    }

    override fun initView() {
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }
        findViewById<AppCompatTextView>(R.id.titleCenterText).text = ToastUtil.getString(R.string.inventoryRecord)
        inventoryRecordBinding = viewDataBinding as ActivityInventoryRecordBinding
        // This cast throws if the extra is missing or null, so the screen must be started with an
        // InventoryOrder under this key.
        inventoryOrder =
            intent.getSerializableExtra("inventoryOrder") as InventoryOrder
        inventoryRecordBinding?.inventoryOrderBean = inventoryOrder
    }

    override fun initData() {
        // With result 1, initAdapter and getAssetList never run, so assetsList and assetsAdapter
        // stay null.
        if (inventoryOrder!!.inventoryResult == 1) {
            //盘点成功
            findViewById<LinearLayout>(R.id.inventoryLossAssetsLinear).visibility = View.GONE
            findViewById<TextView>(R.id.inventoryResultsTV).text = "盘点正常"
        } else if (inventoryOrder!!.inventoryResult == 2) {
            //盘点异常
            findViewById<LinearLayout>(R.id.inventoryLossAssetsLinear).visibility = View.VISIBLE
            findViewById<TextView>(R.id.inventoryResultsTV).text = "盘点异常"
            initAdapter()
            getAssetList()
        }
    }

    private fun initAdapter() {
        assetsList = ArrayList()
        val util = RecyclerViewUtil(this, findViewById(R.id.inventoryRecordsRecycler))
        util.initRecyclerView()
        // The adapter keeps a reference to assetsList, which getAssetList clears and refills
        // rather than replacing.
        assetsAdapter = AssetsAdapter(R.layout.item_assets_inventory, assetsList!!)
        util.setAdapter(assetsAdapter!!)
    }

    private fun getAssetList() {
        launch {
            var load = Loading.loadingDialog(this@InventoryRecordActivity)
            load.show()
            try {
                var listData = withContext(Dispatchers.IO) {
                    // The query is keyed by this order's id, and the result rows are read from
                    // listData.data, not from rows as on the list screen.
                    HttpClient.retrofitClient.queryInventory(
                        ACacheUtil.getToken(),
                        inventoryOrder!!.id,
                        1,
                        9999,0)
                }
                if (listData.isSuccess) {
                    // Clearing before adding stops a repeated load from duplicating assets.
                    assetsList!!.clear()
                    assetsList!!.addAll(listData.data)
                    assetsAdapter?.notifyDataSetChanged()
                } else {
                    ToastUtil.toast(listData.msg)
                }
            } catch (e: Exception) {
                Log.e("TAG", e.message.toString())
                ToastUtil.toast(ToastUtil.getString(R.string.requestFailed))
            }
            // Dismissed after the try/catch, so the dialog closes whether the request succeeds,
            // returns an error message or throws.
            load.dismiss()
        }
    }
}
