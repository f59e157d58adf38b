/*
 * Hosts the home and user tabs in one frame and starts code scanning. A tab click runs
 * handlerClick. It commits one transaction that hides both fragments, resets both tab styles and
 * highlights the chosen tab. It then commits a second transaction that shows that tab's fragment,
 * adding it the first time. The scan button asks for camera and storage permissions, starts the
 * scanner for a result and forwards the scanned text to SweepCodeActivity. The activity registers
 * with EventBus in initView and unregisters in onDestroy, and the back key exits only on a second
 * press within two seconds.
 */
package com.ja.fcta

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ja.fcta.databinding.ActivityMainBinding
import com.ja.fcta.ui.main.HomeFragment
import com.ja.fcta.ui.main.UserFragment
import com.ja.fcta.ui.sweep.SweepCodeActivity
import com.ja.fcta.utils.ToastUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yzq.zxinglibrary.android.CaptureActivity
import com.zry.kj.base.BaseActivity
import com.zry.kj.event.EventMessage
import com.zry.kj.listener.HandlerClickListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity(), HandlerClickListener {

    private lateinit var mainBinding : ActivityMainBinding
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press always show it.
     */
    private var mExitTime: Long = 0
    /**
     * Each fragment is created on the first visit to its tab and after that only hidden and shown,
     * so it keeps its state across tab switches.
     */
    private var homeFragment : HomeFragment? = null
    private var userFragment : UserFragment? = null

    /**
     * Set in initView and used by eventComing for the phone-call permission request.
     */
    private var rxPermissions : RxPermissions? = null
    /**
     * Request code for the scanner launch, checked again in onActivityResult.
     */
    private var requestBackCode = 0
    override fun initView() {
        EventBus.getDefault().register(this)
        mainActivity = this
        rxPermissions = RxPermissions(this)
        mainBinding = viewDataBinding as ActivityMainBinding
        mainBinding.click = this
        // Selects the home tab at start: nothing exists to hide yet, so HomeFragment is simply
        // added.
        handlerClick(findViewById<RelativeLayout>(R.id.homePageRelative))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initData() {
        // The trace-code tab has its own listener, so it starts a scan instead of switching
        // fragments.
        findViewById<RelativeLayout>(R.id.homeTraceCodeLinear).setOnClickListener {
            applyPermissions()
        }
    }

    override fun handlerClick(view: View) {
        // Hiding comes first so only the selected fragment stays visible; a view matching neither
        // tab leaves both hidden.
        goneFragment()
        selectStyle(view)
    }
    /**
     * 选择样式初始化
     * @param linearId 选择页面
     */
    private fun selectStyle(linearId : View?) {
        val transaction = supportFragmentManager.beginTransaction()
        // The view is compared by identity with the tab containers found in the layout.
        if (linearId == findViewById<RelativeLayout>(R.id.homePageRelative)) {
            setClickColor()
            findViewById<ImageView>(R.id.homeStartImg).setImageResource(R.mipmap.home_tab_select)
            findViewById<TextView>(R.id.homeStartTV).setTextColor(ContextCompat.getColor(this@MainActivity, R.color.mainBgColor))
            if (homeFragment == null) {
                homeFragment = HomeFragment()
                transaction.add(R.id.homeFrame, homeFragment!!)
            } else {
                transaction.show(homeFragment!!)
            }
            transaction.commit()
        } else if (linearId == findViewById<RelativeLayout>(R.id.userInfoRelative)) {
            setClickColor()
            findViewById<ImageView>(R.id.homeEndImg).setImageResource(R.mipmap.home_tab_user_select)
            findViewById<TextView>(R.id.homeEndTV).setTextColor(ContextCompat.getColor(this@MainActivity, R.color.mainBgColor))
            if (userFragment == null) {
                userFragment = UserFragment()
                transaction.add(R.id.homeFrame, userFragment!!)
            } else {
                transaction.show(userFragment!!)
            }
            transaction.commit()
        }
    }

    /**
     * Tab底部点击色重置
     */
    private fun setClickColor() {
        findViewById<ImageView>(R.id.homeStartImg).setImageResource(R.mipmap.home_tab_unselect)
        findViewById<TextView>(R.id.homeStartTV).setTextColor(ContextCompat.getColor(this@MainActivity, R.color.textColor))
        findViewById<ImageView>(R.id.homeEndImg).setImageResource(R.mipmap.home_tab_user_unselect)
        findViewById<TextView>(R.id.homeEndTV).setTextColor(ContextCompat.getColor(this@MainActivity, R.color.textColor))
    }

    /**
     * 隐藏所有Fragemnt切换
     */
    private fun goneFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        if (homeFragment != null) {
            transaction.hide(homeFragment!!)
        }
        if (userFragment != null) {
            transaction.hide(userFragment!!)
        }
        transaction.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //处理扫描结果
        if (null == data || resultCode != Activity.RESULT_OK) {
            // A cancelled scan or a missing result intent ends here.
            return
        }

        // Only the scanner's request code is handled; its text arrives in the codedContent extra
        // and is passed on as code.
        if (requestCode == requestBackCode) {
            val code = data.getStringExtra("codedContent")
            val result = Intent(this, SweepCodeActivity::class.java)
            result.putExtra("code",code)
            startActivity(result)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //当有activity的子类启动时，系统会首先获取默认的KEYCODE_BACK ，然后按照流程分发，
        // 同时系统还会回调当前Activity的onKeyDown 或onKeyUp方法去处理该事件
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
            // With repeatCount 0, a held key counts only once, and returning true stops the
            // default back handling from finishing the activity.
            exit() // 退出
            return true
        }

        return super.onKeyDown(keyCode, event)
    }
    /**
     * 退出应用程序
     * 两次点击退出
     */
    private fun exit() {
        // Example: presses at 10000 and 11500 ms are 1500 apart, so the second exits; a press at
        // 13000 after one at 10000 shows the hint again and restarts the window.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtil.toast("再按一次退出程序")
            mExitTime = System.currentTimeMillis()
        } else {
            val myActivityManager = getMyActivityManager()
            myActivityManager?.AppExit()
        }
    }

    private fun applyPermissions() {
        // RxPermissions emits one flag, true only when all three permissions are granted.
        RxPermissions(this)
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .subscribe { granted ->
                if (granted) {

                    val intent = Intent(this, CaptureActivity::class.java)
                    startActivityForResult(intent, requestBackCode)
                } else {
                    ToastUtil.toast("App未能获取全部需要的相关权限，部分功能可能不能正常使用.")
                }
            }
    }

    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun eventComing(msg: EventMessage<String>) {
        when(msg.type) {
            // Type 5 asks for the phone-call permission and posts a type 6 event when it is
            // granted; other types are ignored.
            5 -> {
                rxPermissions!!
                    .request(
                        Manifest.permission.CALL_PHONE
                    )
                    .subscribe { granted ->
                        if (granted) {
                            EventBus.getDefault().post(EventMessage(6, "获取权限"))
                        } else {
                            ToastUtil.toast("App未能获取全部需要的相关权限，部分功能可能不能正常使用.")
                        }
                    }
            }
        }
    }

    companion object {
        /**
         * Set in initView to the running instance.
         */
        var mainActivity : MainActivity? = null
    }

    /**
     * EventBus销毁
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Cleared only if it still points to this instance, so a newer instance keeps its
        // reference.
        if (mainActivity == this) mainActivity = null
        super.onDestroy()
    }
}
