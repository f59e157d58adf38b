/*
 * Base for fragments, with hooks called in lifecycle order. setOnCreate runs in onCreate, before
 * any view exists. The layout is then inflated into a binding in onCreateView, and initDataView
 * runs in onViewCreated once that binding is set. A main-thread coroutine scope serves launch
 * calls and is cancelled in onDestroy, not when the view is destroyed.
 */
package com.zry.kj.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Base fragment: binds the layout, calls setOnCreate/initDataView and gives a main-thread coroutine scope. */
public abstract class BaseFragment extends Fragment implements CoroutineScope {

    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private ViewDataBinding fragmentDataBinding;

    protected abstract int getLayoutId();

    protected abstract void setOnCreate();

    protected abstract void initDataView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnCreate();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return fragmentDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDataView();
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    @NonNull
    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    /**
     * Null until onCreateView has run, so setOnCreate cannot use it.
     */
    public ViewDataBinding getFragmentDataBinding() {
        return fragmentDataBinding;
    }
}
