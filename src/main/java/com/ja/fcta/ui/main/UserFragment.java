/*
 * User tab: it registers with EventBus, takes the binding from the base fragment, sets itself as
 * the binding's click listener and fills nickname and department from cached user info.
 * handlerClick routes by view id to the profile screen, the settings screen, an EventBus message
 * of type 5, or a browser for the agreement or policy page. Events of type 6, delivered on the
 * main thread, start a phone call. Registration in initDataView is paired with unregister in
 * onDestroy.
 */
package com.ja.fcta.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ja.fcta.MainActivity;
import com.ja.fcta.R;
import com.ja.fcta.databinding.FragmentUserLayoutBinding;
import com.ja.fcta.utils.ACacheUtil;
import com.zry.kj.base.BaseFragment;
import com.zry.kj.event.EventMessage;
import com.zry.kj.listener.HandlerClickListener;
import com.zry.kj.utils.DateTimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseFragment implements HandlerClickListener {

    private MainActivity mainActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_layout;
    }

    private FragmentUserLayoutBinding userBinding;

    @Override
    protected void setOnCreate() {
        // The host is cast to MainActivity, so any other host throws ClassCastException here; the
        // field then serves as the Context for the intents below.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    protected void initDataView() {
        EventBus.getDefault().register(this);//注册监听事件

        // The cast relies on getLayoutId returning the user layout, whose binding class is
        // FragmentUserLayoutBinding.
        userBinding = (FragmentUserLayoutBinding) getFragmentDataBinding();
        // Once the pending bindings run, the five bound rows call handlerClick through the
        // binding's shared listener.
        userBinding.setClick(this);

        userBinding.accountTV.setText(ACacheUtil.getUserInfo().getNickName());
        userBinding.userDeptTV.setText(ACacheUtil.getUserInfo().getDeptName());
    }

    @Override
    public void handlerClick(View view) {
        switch (view.getId()) {
            case R.id.ll_gerenziliao:
                startActivity(new Intent(mainActivity, UserInfoActivity.class));
                break;
            case R.id.ll_setting:
                startActivity(new Intent(mainActivity, SetUpActivity.class));
                break;
            case R.id.ll_kefurexian://向客服请求权限
                // Posts type 5 on the default bus; eventMethod here handles only type 6, so this
                // message is left to other subscribers.
                EventBus.getDefault().post(new EventMessage<>(5, "请求权限"));
                break;
            //用户协议
            case R.id.userPageAgreement:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://agreements.example/xieyi/index01.html?a=" + new DateTimeUtils().getNowDateTime("yyyyMMddHHmmss")));
                startActivity(intent);
                break;
            //隐私政策
            case R.id.userPrivacyPolicy:
                Intent intent2 = new Intent();
                intent2.setAction(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("http://agreements.example/xieyi/index02.html?a=" + new DateTimeUtils().getNowDateTime("yyyyMMddHHmmss")));
                startActivity(intent2);
                break;
        }
    }
    //打电话
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMethod(EventMessage<String> event) {
        // Any type other than 6 is ignored.
        switch (event.getType()) {
            case 6://客服电话
                // ACTION_CALL places the call directly instead of opening the dialer, which
                // Android permits only when the CALL_PHONE permission is granted.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + "555-0100"));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering matches the registration in initDataView, so the bus stops delivering
        // events to this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
