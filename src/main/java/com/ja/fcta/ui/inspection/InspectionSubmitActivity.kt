/*
 * Shows the items of the inspection passed in the starting intent, lets the user record a result
 * for each item plus an opinion, and posts the whole form. The items are loaded into one list that
 * the adapter displays by reference, so initData refills that same list and notifies the adapter
 * instead of replacing it. Results chosen in the rows arrive as EventBus messages of type 100 and
 * are written into the list. submit then sends that list with the two radio choices and the
 * trimmed opinion.
 */
package com.ja.fcta.ui.inspection

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.fcta.R
import com.ja.fcta.adapter.InspectionSubmitAdapter
import com.ja.fcta.client.HttpClient
import com.ja.fcta.model.EventPosition
import com.ja.fcta.model.Inspection
import com.ja.fcta.model.InspectionItem
import com.ja.fcta.model.PostInspectionSubmit
import com.ja.fcta.utils.ACacheUtil
import com.ja.fcta.utils.ToastUtil
import com.zry.kj.animation.RecyclerViewUtil
import com.zry.kj.base.BaseActivity
import com.zry.kj.event.EventMessage
import com.zry.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InspectionSubmitActivity : BaseActivity() {
    var inspection: Inspection? = null
    var inspectionList: MutableList<InspectionItem>? = null
    var inspectionSubmitAdapter: InspectionSubmitAdapter? = null

    /**
     * These flags stay false until a radio button is checked, and submit reads them when it builds
     * the request.
     */
    private var isSubmitMaintenance = false //是否提交维保单 默认提交巡检单
    private var relation = false //是否关联维保信息 默认不关联
    private var remark = "" //巡检意见

    override fun getLayoutId(): Int {
        return R.layout.activity_inspection_submit
    }


    override fun initView() {
        // This registration pairs with the unregister in onDestroy, and eventComing receives row
        // results only while it is registered.
        EventBus.getDefault().register(this)
        // The caller must put an Inspection under "inspection", because a missing extra makes this
        // non-null cast throw.
        inspection = intent.getSerializableExtra("inspection") as Inspection
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            finish()
        }
        findViewById<AppCompatTextView>(R.id.titleCenterText).text = ToastUtil.getString(R.string.inspectionInfo)
        findViewById<Button>(R.id.inspectionInfoBtn).setOnClickListener {
            submit()
        }
        // Any checked id other than the two handled here leaves the flag as it was.
        findViewById<RadioGroup>(R.id.submitMaintenanceRadioGroup).setOnCheckedChangeListener { group, checkId ->
            when (checkId) {
                R.id.submitMaintenanceRadioButton01 -> {
                    isSubmitMaintenance = true

                }

                R.id.submitMaintenanceRadioButton02 -> {
                    isSubmitMaintenance = false
                }
            }
        }

        findViewById<RadioGroup>(R.id.associatedMaintenanceRadioGroup).setOnCheckedChangeListener { group, checkId ->
            when (checkId) {
                R.id.associatedMaintenanceRadioButton01 -> {
                    relation = true

                }

                R.id.associatedMaintenanceRadioButton02 -> {
                    relation = false
                }
            }
        }
        // This creates inspectionList, which initData, eventComing and submit all dereference with
        // !!, so it must run before they do.
        initAdapter()
    }

    override fun initData() {
        // The request runs on Dispatchers.IO, and the list and adapter are updated only after
        // withContext returns.
        launch {
            val dialog = Loading.loadingDialog(this@InspectionSubmitActivity)
            dialog.show()
            try {


                val response =
                    withContext(Dispatchers.IO) {
                        HttpClient.retrofitClient.inspectionDetails(
                            ACacheUtil.getToken(),
                            inspection!!.id
                        )
                    }
                if (response.isSuccess) {
                    // Clearing before adding makes a reload replace the rows instead of appending
                    // to them, and the adapter sees the change because it holds this same list.
                    inspectionList!!.clear()
                    inspectionList!!.addAll(response.data.item)
                    inspectionSubmitAdapter?.notifyDataSetChanged()

                } else ToastUtil.toast(response.msg)
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.toast(ToastUtil.getString(R.string.requestFailed))
            }
            // This is reached after both a handled response and a caught exception, so the loading
            // dialog closes either way.
            dialog.dismiss()
        }
    }

    private fun initAdapter() {
        inspectionList = mutableListOf()
        val rcUtil = RecyclerViewUtil(this, findViewById(R.id.inspectionItemRecycler))
        rcUtil.initRecyclerView()
        inspectionSubmitAdapter =
            InspectionSubmitAdapter(R.layout.item_inspection_submit, inspectionList!!)
        rcUtil.setAdapter(inspectionSubmitAdapter!!)
    }


    /*
       eventbus监听
    * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventComing(msg: EventMessage<Any?>) {
        // For type 100, position indexes inspectionList and contentPosition becomes that row's
        // result, and a position outside the list throws.
        if (msg.type == 100) {
            val eventPosition = msg.data as EventPosition
            inspectionList!![eventPosition.position].inspectionResults =
                eventPosition.contentPosition

        }
    }

    /*
       巡检提交
   * */
    private fun submit() {
        // A non-empty name means some item still has result 0, which blocks the submission, while
        // an empty list passes this check.
        if (!TextUtils.isEmpty(getSubmitState())) {
            ToastUtil.toast("巡检结果不能为空！")
            return
        }
        val inspectionOpinionET = findViewById<EditText>(R.id.inspectionOpinionET)
        // The text is trimmed so that an opinion made only of whitespace is rejected as empty.
        remark = inspectionOpinionET.text.toString().trim()
        if (TextUtils.isEmpty(remark)) {
            ToastUtil.toast("巡检意见不能为空！")
            return
        }

            launch {
                val dialog = Loading.loadingDialog(this@InspectionSubmitActivity)
                dialog.show()
                try {
                    // The request takes the live list, so it includes every result recorded
                    // through events up to this moment.
                    val postInspectionSubmit =
                        PostInspectionSubmit(
                            inspection!!.id,
                            isSubmitMaintenance,
                            relation,
                            remark,
                            inspectionList!!
                        )
                    val response =
                        withContext(Dispatchers.IO) {
                            HttpClient.retrofitClient.inspectionSubmit(
                                ACacheUtil.getToken(),
                               postInspectionSubmit
                            )
                        }
                    // On success the list screen is opened and this one finished; when the server
                    // refuses, the screen stays open without a message.
                    if (response.isSuccess) {
                        startActivity(Intent(this@InspectionSubmitActivity, InspectionListActivity::class.java))

                        finish()
                    }
                } catch (e: Exception) {
                    Log.e("error", e.message.toString())
                    ToastUtil.toast(ToastUtil.getString(R.string.requestFailed))
                }
                // This line also runs after finish() on success, so the dialog is not left
                // showing.
                dialog.dismiss()
            }
    }

    /**
     * Returns the itemName of the first item whose inspectionResults is 0, or "" when every item
     * is nonzero or the list is empty. For example, results [2, 0, 1] give the second item's name.
     */
    private fun getSubmitState(): String {
        for (inspectionItem in inspectionList!!) {
            if (inspectionItem.inspectionResults == 0) return inspectionItem.itemName
        }
        return ""
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy means no further events reach this activity once it
        // is being destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
