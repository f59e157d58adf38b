/*
 * Shows the inventory assets of one order with inventory status 1 in a list, reloading them from
 * the server whenever the fragment resumes, is hidden or shown, or receives an event of type 1.
 * The adapter is created once in initDataView over a list the fragment owns, and each fetch
 * refills that same list in place. Fetches run the network call on the IO dispatcher behind a
 * loading dialog. The fragment is registered on the default EventBus from setOnCreate until
 * onDestroy.
 */
package com.ja.fcta.ui.inventory

import android.app.Dialog
import android.util.Log
import com.ja.fcta.R
import com.ja.fcta.adapter.InventoryAdapter
import com.ja.fcta.client.HttpClient
import com.ja.fcta.databinding.FragmentInventoryBinding
import com.ja.fcta.model.InventoryAssets
import com.ja.fcta.model.InventoryOrder
import com.ja.fcta.utils.ACacheUtil
import com.ja.fcta.utils.ToastUtil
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

class YesCountedAssetsFragment(val type: Int, val inventoryOrder: InventoryOrder) : BaseFragment() {
    private var inventoryBinding: FragmentInventoryBinding? = null
    private var inventoryAssetsActivity: InventoryAssetsActivity? = null
    private var inventoryAdapter: InventoryAdapter? = null
    /**
     * This same list instance is given to the adapter, so fetches must mutate it rather than
     * reassign it, or the adapter would keep showing the old list.
     */
    private var assetsItemList: MutableList<InventoryAssets>? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_inventory
    }

    override fun setOnCreate() {
        EventBus.getDefault().register(this)
        // The cast throws if the fragment is hosted by any other activity.
        inventoryAssetsActivity = activity as InventoryAssetsActivity
    }

    override fun initDataView() {
        inventoryBinding = fragmentDataBinding as FragmentInventoryBinding
        initAdapter()
    }

    private fun initAdapter() {
        assetsItemList = arrayListOf()
        // Requires the binding set in initDataView, so initAdapter cannot run earlier.
        val recyclerViewUtil = RecyclerViewUtil(inventoryAssetsActivity!!, inventoryBinding!!.inventoryRecycler)
        recyclerViewUtil.initRecyclerView()
        inventoryAdapter =
            InventoryAdapter(R.layout.item_fragment_inventory, assetsItemList!!, type)
                .also { recyclerViewUtil.setAdapter(it) }
    }

    private fun getAssetsList(inventoryStatus: Int) {
        launch {
            val dialog: Dialog = Loading.loadingDialog(inventoryAssetsActivity!!)
            dialog.show()
            // The dialog is dismissed after the try/catch, so it closes on both success and any
            // caught Exception.
            try {
                val data = withContext(Dispatchers.IO) {
                    // first page, up to 999 items
                    HttpClient.retrofitClient.queryInventory(
                        ACacheUtil.getToken(),
                        inventoryOrder.id,
                        1,
                        999,
                        inventoryStatus
                    )
                }
                if (data.isSuccess) {
                    // Clearing before adding replaces the previous contents, so a successful empty
                    // result leaves an empty list.
                    assetsItemList!!.clear()
                    assetsItemList!!.addAll(data.data)
                    inventoryAdapter?.notifyDataSetChanged()
                } else {
                    ToastUtil.toast(data.msg)
                }
            } catch (e: Exception) {
                // Network or parsing failures are logged and told; the shown list stays as it was.
                Log.e("error", e.message.toString())
                ToastUtil.toast(ToastUtil.getString(R.string.requestFailed))
            }
            dialog.dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventComing(msg: EventMessage<String>) {
        when (msg.type) {
            // Only type 1 triggers a reload; other types are ignored.
            1 -> {
                getAssetsList(1)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getAssetsList(1)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This runs on both hiding and showing, so hiding the fragment also triggers a fetch.
        this.getAssetsList(1)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
