/*
 * Shows the inventory assets of one inventory order and confirms an asset by scanning its code.
 * The list is fetched from the server with status 0 on resume, on each visibility change, on event
 * type 0 and after a successful submit. Each fetch replaces the contents of assetsItemList, which
 * the adapter renders. Tapping an item stores its tracking code and posts event type 2. Event type
 * 3 opens the scanner, and the scanned text must equal the stored code before
 * updateInventoryAssets is sent.
 */
package com.ja.fcta.ui.inventory

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.ja.fcta.R
import com.ja.fcta.adapter.InventoryAdapter
import com.ja.fcta.client.HttpClient
import com.ja.fcta.databinding.FragmentInventoryBinding
import com.ja.fcta.model.InventoryAssets
import com.ja.fcta.model.InventoryOrder
import com.ja.fcta.model.PostInventoryAssets
import com.ja.fcta.utils.ACacheUtil
import com.ja.fcta.utils.ToastUtil
import com.yzq.zxinglibrary.android.CaptureActivity
import com.zry.kj.animation.RecyclerViewUtil
import com.zry.kj.base.BaseFragment
import com.zry.kj.event.EventMessage
import com.zry.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NoCountedAssetsFragment(val type: Int, private val inventoryOrder: InventoryOrder) : BaseFragment() {
    private var inventoryBinding: FragmentInventoryBinding? = null
    private var inventoryAssetsActivity: InventoryAssetsActivity? = null
    /**
     * The adapter holds this same list instance, so fetches clear and refill it in place.
     * Assigning a new list would leave the adapter showing old rows.
     */
    private var assetsItemList: MutableList<InventoryAssets>? = null
    private var inventoryAdapter: InventoryAdapter? = null
    /**
     * Stays empty until an item is tapped. A scan result is checked against it in
     * onActivityResult.
     */
    private var inventoryCode = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_inventory
    }

    override fun setOnCreate() {
        EventBus.getDefault().register(this)
        // This cast throws if the fragment is hosted by any other activity.
        inventoryAssetsActivity = activity as InventoryAssetsActivity
    }

    override fun initDataView() {
        inventoryBinding = getFragmentDataBinding() as FragmentInventoryBinding
        initAdapter()
    }

    private fun initAdapter() {
        assetsItemList = ArrayList()
        // Both activity and binding are read with !!, so setOnCreate and initDataView must run
        // before this.
        val recyclerViewUtil = RecyclerViewUtil(inventoryAssetsActivity!!, inventoryBinding!!.inventoryRecycler)
        recyclerViewUtil.initRecyclerView()
        recyclerViewUtil.setAdapter(InventoryAdapter(R.layout.item_fragment_inventory, assetsItemList!!, type).also {
            inventoryAdapter = it
        })
        inventoryAdapter?.setOnItemClickListener { _, _, position ->
            inventoryCode = assetsItemList!![position].assetTrackingCode
            EventBus.getDefault().post(EventMessage(2, "请求权限"))
        }
    }

    fun getAssetsList(inventoryStatus: Int) {
        launch {
            val loading = Loading.loadingDialog(inventoryAssetsActivity!!)
            loading.show()
            try {
                // The request runs on the IO dispatcher. The list and toast updates after it
                // return to the launching context.
                val data = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient.queryInventory(
                        ACacheUtil.getToken(),
                        inventoryOrder.id,
                        1, 999, inventoryStatus
                    )
                }
                if (data.isSuccess) {
                    assetsItemList!!.clear()
                    assetsItemList!!.addAll(data.data)
                    inventoryAdapter?.notifyDataSetChanged()
                } else {
                    ToastUtil.toast(data.msg)
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.toast(ToastUtil.getString(R.string.requestFailed))
            }
            // This sits after the try/catch, so the dialog closes on server failure and on
            // exceptions as well as on success.
            loading.dismiss()
        }
    }

    private fun submitAssets(code: String) {
        launch {
            val loading = Loading.loadingDialog(inventoryAssetsActivity!!)
            loading.show()
            try {
                val data = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient.updateInventoryAssets(
                        ACacheUtil.getToken(),
                        PostInventoryAssets(inventoryOrder.id, mutableListOf(code))
                    )
                }
                if (data.isSuccess) {
                    // Reloads with status 0, the same status every other refresh in this class
                    // uses.
                    getAssetsList(0)
                    ToastUtil.toast(getString(R.string.inventorySuccess))
                } else {
                    ToastUtil.toast(data.msg)
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.toast(ToastUtil.getString(R.string.requestFailed))
            }
            loading.dismiss()
        }
    }

    // Type 0 reloads the list, type 3 opens the code scanner
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventComing(msg: EventMessage<String>) {
        when (msg.type) {
            0 -> getAssetsList(0)
            // Request code 0 is the only one onActivityResult acts on.
            3 -> startActivityForResult(
                Intent(inventoryAssetsActivity, CaptureActivity::class.java),
                0
            )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan or one without data does nothing.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return
        } else if (requestCode == 0) {
            // Only submit when the scanned code matches the selected asset
            val code = data.getStringExtra("codedContent")
            Log.e("error", code.toString())
            // inventoryCode is non-null, so a match also proves code is non-null and the !! below
            // cannot fail. With no item tapped, inventoryCode is empty, so a real scan fails to
            // match.
            if (code == inventoryCode) {
                submitAssets(code!!)
            } else {
                ToastUtil.toast("匹配失败")
            }
        }
    }


    override fun onResume() {
        super.onResume()
        getAssetsList(0)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs on both hiding and showing, so a hidden fragment still issues a request.
        getAssetsList(0)
    }

    override fun onDestroy() {
        // Balances the register call in setOnCreate, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
