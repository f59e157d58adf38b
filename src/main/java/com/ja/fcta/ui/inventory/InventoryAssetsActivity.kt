/*
 * Counts one inventory order: the order comes from the intent, titles the screen and goes to both
 * pages of a two-tab ViewPager2, whose tabs move the pager and are recoloured on each page change.
 * A type 2 EventBus message asks for the camera permission, and a grant is broadcast as type 3.
 * Tapping the right title text submits the whole order and closes the screen on success.
 */
package com.ja.fcta.ui.inventory

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewpager2.widget.ViewPager2
import com.ja.fcta.R
import com.ja.fcta.adapter.PageAdapter
import com.ja.fcta.client.HttpClient
import com.ja.fcta.model.InventoryOrder
import com.ja.fcta.utils.ACacheUtil
import com.ja.fcta.utils.ToastUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zry.kj.base.BaseActivity
import com.zry.kj.event.EventMessage
import com.zry.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 盘点一个盘点单：未盘点、已盘点两页；扫码盘点由未盘点页完成，完成盘点提交整个盘点单
 */
class InventoryAssetsActivity : BaseActivity() {

    /**
     * Read on first use; the starter must put an InventoryOrder under "inventoryOrder", or the
     * cast throws.
     */
    private val inventoryOrder by lazy { intent.getSerializableExtra("inventoryOrder") as InventoryOrder }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The pages take the order in their constructors, so pages that the framework restores
        // (after a rotation or a process restart) are built here as initView builds them.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                return when (className) {
                    NoCountedAssetsFragment::class.java.name -> NoCountedAssetsFragment(0, inventoryOrder)
                    YesCountedAssetsFragment::class.java.name -> YesCountedAssetsFragment(1, inventoryOrder)
                    else -> super.instantiate(classLoader, className)
                }
            }
        }
        // Comes after the factory is set, because saved fragments are restored inside
        // super.onCreate, which also runs initView through BaseActivity.
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_inventory_assets
    }

    override fun initView() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }
        findViewById<AppCompatTextView>(R.id.titleCenterText).text = inventoryOrder.inventoryNumber
        findViewById<AppCompatTextView>(R.id.titleRightText).text = "完成盘点"
        findViewById<AppCompatTextView>(R.id.titleRightText).setOnClickListener { submitInventoryOrder() }

        val viewPager = findViewById<ViewPager2>(R.id.inventoryViewPager)
        // List order is page order, so each tab's index is the position it selects and the value
        // compared in onPageSelected.
        val tabs = listOf(findViewById<TextView>(R.id.noCountedTV), findViewById<TextView>(R.id.yesCountedTV))
        viewPager.adapter = PageAdapter(this, arrayListOf<Fragment>(
            NoCountedAssetsFragment(0, inventoryOrder), YesCountedAssetsFragment(1, inventoryOrder)))
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { viewPager.currentItem = index } }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With position 1, yesCountedTV turns mainBgColor and noCountedTV turns textColor.
                tabs.forEachIndexed { index, tab ->
                    tab.setTextColor(ToastUtil.getColor(if (index == position) R.color.mainBgColor else R.color.textColor))
                }
            }
        })
    }

    override fun initData() {
    }

    /**
     * 类型 2：未盘点页选中资产后申请相机权限，获得后发送类型 3 打开扫码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventComing(msg: EventMessage<String>) {
        // The type 3 message posted below also reaches this method, so only type 2 acts.
        if (msg.type == 2) {
            RxPermissions(this).request(Manifest.permission.CAMERA).subscribe { granted ->
                if (granted) {
                    EventBus.getDefault().post(EventMessage(3, "扫码"))
                } else {
                    ToastUtil.toast("App未能获取全部需要的相关权限，部分功能可能不能正常使用.")
                }
            }
        }
    }

    //完成盘点
    private fun submitInventoryOrder() {
        launch {
            val loading = Loading.loadingDialog(this@InventoryAssetsActivity)
            loading.show()
            try {
                // The request runs on Dispatchers.IO, and the rest of the coroutine resumes on the
                // main thread of BaseActivity's scope.
                val data = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient.submitInventoryOrder(ACacheUtil.getToken(), inventoryOrder.id)
                }
                // The server message is shown either way, and a refusal leaves the screen open to
                // try again.
                ToastUtil.toast(data.msg)
                if (data.isSuccess) {
                    finish()
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                // Any exception thrown by the request ends with the generic requestFailed text.
                ToastUtil.toast(ToastUtil.getString(R.string.requestFailed))
            }
            // Reached after the success path and the caught-failure path alike, so the dialog
            // closes either way.
            loading.dismiss()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
