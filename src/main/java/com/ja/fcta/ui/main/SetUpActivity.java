/*
 * Settings screen with a back button, a title and four rows: log out, clear cache, service
 * agreement and privacy policy. Logout removes the stored password and token, finishes the
 * registered main screen if there is one, opens the login screen and closes itself. The cache row
 * shows a loading dialog, waits three seconds on a pool thread, then dismisses it and shows a
 * toast on the UI thread. The two document rows open a web page through an ACTION_VIEW intent.
 */
package com.ja.fcta.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ja.fcta.MainActivity;
import com.ja.fcta.R;
import com.ja.fcta.ui.login.LoginActivity;
import com.ja.fcta.utils.ACacheUtil;
import com.ja.fcta.utils.ToastUtil;
import com.zry.kj.utils.DateTimeUtils;
import com.zry.kj.utils.ExecutorsThreadPool;
import com.zry.kj.utils.Loading;

public class SetUpActivity extends AppCompatActivity {

    private View exitLogon;
    private LinearLayout scavengingCachingLinear;
    private LinearLayout serviceAgreementLinear;
    private LinearLayout privacyPolicyLinear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //隐藏顶部
        getSupportActionBar().hide();
        // The layout must be set before initView, since every findViewById there searches this
        // content.
        setContentView(R.layout.newcode_activity_set_up);

        initView();

    }

    void initView() {
        //返回
        findViewById(com.zry.kj.R.id.commonLeftLinearLayout).setOnClickListener(view -> finish());
        //标题
        ((TextView)findViewById(com.zry.kj.R.id.titleCenterText)).setText(getString(R.string.exitLogon));

        //退出登录
        exitLogon = findViewById(R.id.exitLogon);
        exitLogon.setOnClickListener(view -> {

            // Credentials are removed before any screen changes, so they are already gone when the
            // login screen starts.
            ACacheUtil.deletePassword();
            ACacheUtil.deleteToken();

            MainActivity mainActivity = MainActivity.Companion.getMainActivity();
            // Null when no main screen is registered; then only this screen is closed below.
            if (mainActivity != null) mainActivity.finish();

            startActivity(new Intent(SetUpActivity.this,LoginActivity.class));
            finish();
        });
        //清理
        scavengingCachingLinear = findViewById(R.id.scavengingCachingLinear);
        scavengingCachingLinear.setOnClickListener(view -> {
            Dialog dialog = Loading.loadingDialog(this);
            dialog.show();
            // The wait runs on a pool thread so the UI thread stays free to show the dialog
            // meanwhile.
            ExecutorsThreadPool.newCachedThreadPool().execute(()->{
                try {
                    Thread.sleep(3000);
                    // Dismissing the dialog and showing the toast must happen on the UI thread; a
                    // dialog of a screen destroyed meanwhile (left or rotated) is gone with it.
                    runOnUiThread(()->{
                        if (!isDestroyed()) dialog.dismiss();
                        ToastUtil.toast(getString(R.string.cleanCacheTrue));
                    });
                } catch (InterruptedException e) {
                    // If the wait is interrupted, the UI callback is never posted, so the dialog
                    // stays up and no toast appears.
                    e.printStackTrace();
                }
            });
        });

        //服务协议
        serviceAgreementLinear = findViewById(R.id.serviceAgreementLinear);
        serviceAgreementLinear.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // The current time formatted as yyyyMMddHHmmss is added as query value a, so taps in
            // different seconds produce different URLs.
            intent.setData(Uri.parse("http://agreements.example/xieyi/index01.html?a="+new DateTimeUtils().getNowDateTime("yyyyMMddHHmmss")));
            startActivity(intent);
        });

        //隐私政策
        privacyPolicyLinear = findViewById(R.id.privacyPolicyLinear);
        privacyPolicyLinear.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // Same as the agreement row, with the policy page and the same time-based query value.
            intent.setData(Uri.parse("http://agreements.example/xieyi/index02.html?a="+new DateTimeUtils().getNowDateTime("yyyyMMddHHmmss")));
            startActivity(intent);
        });
    }


}
