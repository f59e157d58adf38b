/*
 * Shows details for one asset, looked up by the string passed in the launching Intent under the
 * key "code". initView gets the data binding and reads that code, so it must run before initData.
 * initData shows a loading dialog and queries the server on the IO dispatcher with the cached
 * token and the code. On success the result goes into the binding; otherwise the server's msg is
 * shown as a toast.
 */
package com.ja.fcta.ui.sweep

import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.fcta.R
import com.ja.fcta.client.HttpClient
import com.ja.fcta.databinding.ActivitySweepCodeBinding
import com.ja.fcta.utils.ACacheUtil
import com.ja.fcta.utils.ToastUtil
import com.zry.kj.base.BaseActivity
import com.zry.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SweepCodeActivity:BaseActivity() {

    var code:String?=null
    var sweepCodeBinding: ActivitySweepCodeBinding?=null
    override fun getLayoutId(): Int {
        return R.layout.activity_sweep_code
    }

    override fun initView() {
        sweepCodeBinding = getViewDataBinding() as ActivitySweepCodeBinding
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            finish()
        }
        findViewById<AppCompatTextView>(R.id.titleCenterText).text=ToastUtil.getString(R.string.assetsInfo)
        // Null when the Intent lacks the extra; code!! then throws inside the inner try, which
        // logs it and shows the requestFailed toast.
        code = intent.getStringExtra("code")
    }

    override fun initData(){
        launch {
            try {
                val loading= Loading.loadingDialog(this@SweepCodeActivity);
                loading.show()
                try {
                    val data = withContext(Dispatchers.IO) { HttpClient.retrofitClient.queryCode(ACacheUtil.getToken(), code!!) }
                    if (data.isSuccess) {
                        // Setting the binding variable lets the layout's expressions fill the
                        // asset fields without touching individual views.
                        sweepCodeBinding?.assetInfo=data.data
                    } else {
                        ToastUtil.toast(data.msg)
                    }
                }catch (e:java.lang.Exception){
                    Log.e("TAG",e.message.toString())
                    ToastUtil.toast(ToastUtil.getString(R.string.requestFailed))
                }
                loading.dismiss()
            }catch (e:java.lang.Exception){
                Log.e("error",e.message.toString())
            }
        }
    }
}
