/*
 * Base for screens: onCreate hides the action bar, records the activity in a list shared by all
 * instances, sets the layout through DataBindingUtil, then calls initView and initData in that
 * order. Each instance owns a main-thread coroutine scope, and onDestroy cancels it and drops the
 * activity from the list.
 */
package com.zry.kj.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Base screen: binds the layout, runs initView/initData and gives a main-thread coroutine scope. */
public abstract class BaseActivity extends AppCompatActivity implements CoroutineScope {

    /**
     * Static, so one list serves every BaseActivity in the process.
     */
    private static final MyActivityManager activityManager = new MyActivityManager();
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private ViewDataBinding viewDataBinding;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        activityManager.activities.add(this);
        // getViewDataBinding returns null until this line runs, so initView is the first hook that
        // can use it.
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        activityManager.activities.remove(this);
        // Cancels coroutines still running from launch calls, such as pending requests, once the
        // screen is destroyed.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    @NonNull
    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }

    public MyActivityManager getMyActivityManager() {
        return activityManager;
    }

    /** Keeps the open activities so the app can close them all. */
    public static class MyActivityManager {
        private final List<Activity> activities = new ArrayList<>();

        public void AppExit() {
            // Looping over a copy leaves the loop unaffected if the live list changes in the
            // meantime.
            for (Activity activity : new ArrayList<>(activities)) {
                activity.finish();
            }
            activities.clear();
        }
    }
}
