/*
 * Loads the inventory orders from the server and lists them; tapping one opens
 * InventoryRecordActivity for that order. initView sets up the back button and title, then calls
 * initAdapter, which creates the backing list and binds the adapter to it. initData later refills
 * that same list in place and tells the adapter to redraw. initData therefore needs initView to
 * have run first, or the non-null assertion on inventoryList throws.
 */
package com.ja.fcta.ui.inventory

import android.content.Intent
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.fcta.R
import com.ja.fcta.adapter.InventoryListAdapter
import com.ja.fcta.client.HttpClient
import com.ja.fcta.model.InventoryOrder
import com.ja.fcta.utils.ACacheUtil
import com.ja.fcta.utils.ToastUtil
import com.zry.kj.animation.RecyclerViewUtil
import com.zry.kj.base.BaseActivity
import com.zry.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InventoryEndListActivity : BaseActivity() {
    /**
     * The adapter holds this exact list object, so a refresh must clear and refill it rather than
     * assign a new list.
     */
    private var inventoryList: MutableList<InventoryOrder>? = null
    private var inventoryListAdapter: InventoryListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_inventory_end_list
    }

    override fun initView() {
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }
        findViewById<AppCompatTextView>(R.id.titleCenterText).text = ToastUtil.getString(R.string.inventoryRecords)
        initAdapter()
    }

    override fun initData() {
        launch {
            val load = Loading.loadingDialog(this@InventoryEndListActivity)
            load.show()
            try {
                var listData = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient.queryInventoryList(
                        ACacheUtil.getToken(),
                        1,
                        999,
                        1)
                }
                if (listData.isSuccess) {
                    // Clearing first keeps a repeated load from adding duplicate rows.
                    inventoryList!!.clear()
                    inventoryList!!.addAll(listData.rows)
                    inventoryListAdapter?.notifyDataSetChanged()
                } else {
                    ToastUtil.toast(listData.msg)
                }
            } catch (e: Exception) {
                // A failed request or parse is logged and shown as the generic request-failed
                // toast instead of crashing.
                Log.e("TAG", e.message.toString())
                ToastUtil.toast(ToastUtil.getString(R.string.requestFailed))
            }
            // Placed after the try/catch, so the dialog closes on success, on a server error and
            // on an exception.
            load.dismiss()
        }
    }

    private fun initAdapter() {
        inventoryList = ArrayList()
        val util = RecyclerViewUtil(this, findViewById(R.id.inventoryListRecycler))
        util.initRecyclerView()
        inventoryListAdapter =
            InventoryListAdapter(this, R.layout.item_inventory_end_list, inventoryList!!)
        util.setAdapter(inventoryListAdapter!!)
        inventoryListAdapter?.setOnItemClickListener { adapter, view, position ->
            var intent = Intent(this@InventoryEndListActivity, InventoryRecordActivity::class.java)
            // The whole order is passed under this key, and InventoryRecordActivity reads it back
            // with the same key, so the two keys must match.
            intent.putExtra("inventoryOrder", inventoryList!![position])
            startActivity(intent)
        }
    }
}
