/*
 * Lists the inventory orders fetched from the server and lets the user create one only while none
 * exists. initView wires the title bar and the list adapter, onResume reloads the list through
 * initData, and a successful create reloads it again. recordsList is shared by the adapter, the
 * row click handler and the create guard, so its contents decide both what is shown and whether
 * create is allowed.
 */
package com.ja.fcta.ui.inventory

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.ja.fcta.R
import com.ja.fcta.adapter.InventoryCreateAdapter
import com.ja.fcta.client.HttpClient
import com.ja.fcta.model.InventoryOrder
import com.ja.fcta.model.PostCreateInventory
import com.ja.fcta.utils.ACacheUtil
import com.ja.fcta.utils.ToastUtil
import com.zry.kj.animation.RecyclerViewUtil
import com.zry.kj.base.BaseActivity
import com.zry.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InventoryCreateActivity : BaseActivity() {

    /**
     * The adapter is given this same list object, so it is changed in place with clear and addAll
     * and never reassigned.
     */
    private lateinit var recordsList: MutableList<InventoryOrder>
    private var inventoryCreateAdapter: InventoryCreateAdapter? = null

    override fun initView() {
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }
        findViewById<AppCompatTextView>(R.id.titleCenterText).text = ToastUtil.getString(R.string.assetsInventoryCreate)
        findViewById<AppCompatTextView>(R.id.titleRightText).text = ToastUtil.getString(R.string.create)
        findViewById<AppCompatTextView>(R.id.titleRightText).setOnClickListener { inventoryCreate() }
        initAdapter()
    }

    private fun initAdapter() {
        // recordsList is only initialised here, so any code that reads it must run after
        // initAdapter.
        recordsList = ArrayList()
        val recyclerViewUtil = RecyclerViewUtil(this, findViewById<RecyclerView>(R.id.inventoryCreateRecycler))
        recyclerViewUtil.initRecyclerView()
        inventoryCreateAdapter = InventoryCreateAdapter(R.layout.item_assets_list_inventory, recordsList)
        recyclerViewUtil.setAdapter(inventoryCreateAdapter!!)
        inventoryCreateAdapter?.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, InventoryAssetsActivity::class.java)
            // position indexes recordsList directly, which matches the rows because the adapter
            // holds this list.
            intent.putExtra("inventoryOrder", recordsList[position])
            startActivity(intent)
        }
    }

    override fun initData() {
        getInventoryList()
    }


    private fun inventoryCreate() {
        // Any loaded order blocks creation with a toast. If the list is still empty because
        // loading has not finished, the request goes ahead.
        if (recordsList.size > 0){
            ToastUtil.toast(ToastUtil.getString(R.string.toast))
            return
        }
        val dialog = Loading.loadingDialog(this)
        dialog.show()
        launch {
            try {
                val res = withContext(Dispatchers.IO) { HttpClient.retrofit.createInventory(ACacheUtil.getToken(), PostCreateInventory(1, 2)) }
                // On success the list is reloaded, which shows a second loading dialog of its own
                // while this one is still open.
                if (res.isSuccess)getInventoryList()
                else ToastUtil.toast(res.msg)
            } catch (e: Exception) {
                Log.e("TAG", e.message.toString())
                ToastUtil.toast(ToastUtil.getString(R.string.requestFailed))
            }
            // This runs after both the success path and the catch, so the dialog closes even when
            // the request throws.
            dialog.dismiss()
        }
    }

    private fun getInventoryList() {
        val dialog = Loading.loadingDialog(this)
        dialog.show()
        launch {
            try {
                val res = withContext(Dispatchers.IO) { HttpClient.retrofitClient.queryInventoryList(ACacheUtil.getToken(), 1, 999, 0) }
                if (res.isSuccess) {
                    // A non-empty result replaces the rows and shows the list. An empty one clears
                    // the rows so creation is allowed again, and shows the empty view.
                    if (res.rows.size > 0){
                        findViewById<RecyclerView>(R.id.inventoryCreateRecycler).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.maintenanceNoAssetsLinear).visibility = View.GONE
                        recordsList.clear()
                        recordsList.addAll(res.rows)
                        inventoryCreateAdapter?.notifyDataSetChanged()
                    }
                    else {
                        // No open order any more: forget the old rows, so that create is allowed again.
                        recordsList.clear()
                        inventoryCreateAdapter?.notifyDataSetChanged()
                        findViewById<RecyclerView>(R.id.inventoryCreateRecycler).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.maintenanceNoAssetsLinear).visibility = View.VISIBLE
                    }
                } else ToastUtil.toast(res.msg)
            } catch (e: Exception) {
                Log.e("TAG", e.message.toString())
                ToastUtil.toast(ToastUtil.getString(R.string.requestFailed))
            }
            dialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fresh after returning from
        // InventoryAssetsActivity.
        initData()
    }

    override fun getLayoutId() = R.layout.activity_inventory_create

}
