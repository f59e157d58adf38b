/*
 * Holds direct references to the five id'd views of the home layout: the banner, the pie chart,
 * two RecyclerViews and a LinearLayout. Callers reach these views through the binding instead of
 * calling findViewById, and a subclass supplies every view at construction.
 */
package com.ja.fcta.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.youth.banner.Banner;

/**
 * Binding for fragment_home_layout: banner, function grid, totals row, pie chart and its legend list.
 */
public abstract class FragmentHomeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Banner homeBanner;
    @NonNull
    public final PieChart homeChat1;
    @NonNull
    public final RecyclerView homeFunctionModel;
    @NonNull
    public final LinearLayout homePageLayout02;
    @NonNull
    public final RecyclerView homePieChart;

    protected FragmentHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner homeBanner, PieChart homeChat1, RecyclerView homeFunctionModel,
        LinearLayout homePageLayout02, RecyclerView homePieChart) {
        // The base class receives the root and the count of observed fields first. Each view field
        // is final and is set once here, in parameter order rather than layout order.
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBanner = homeBanner;
        this.homeChat1 = homeChat1;
        this.homeFunctionModel = homeFunctionModel;
        this.homePageLayout02 = homePageLayout02;
        this.homePieChart = homePieChart;
    }
}
