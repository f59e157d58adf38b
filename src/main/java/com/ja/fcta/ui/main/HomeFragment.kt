/*
 * Builds the home screen: a grid of function shortcuts that open other activities, an auto-playing
 * image banner with captions, and an asset summary made of two totals, a list and a pie chart.
 * initView calls setLoginState before getAdminData, so the asset adapter and its backing list
 * exist before the network results fill them. getAdminData runs two requests one after the other
 * behind a loading dialog, writes the totals into text views, then refreshes the shared list and
 * redraws the chart. The same load runs again each time the fragment's hidden state changes.
 */
package com.ja.fcta.ui.main

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ja.fcta.MainActivity
import com.ja.fcta.R
import com.ja.fcta.adapter.HomeAdapter
import com.ja.fcta.adapter.HomeAssetsAdapter
import com.ja.fcta.client.HttpClient
import com.ja.fcta.databinding.FragmentHomeLayoutBinding
import com.ja.fcta.model.AssetsToast
import com.ja.fcta.ui.inspection.InspectionListActivity
import com.ja.fcta.ui.inspection.InspectionRecordActivity
import com.ja.fcta.ui.inventory.InventoryCreateActivity
import com.ja.fcta.ui.inventory.InventoryEndListActivity
import com.ja.fcta.ui.location.AssetsLocationActivity
import com.ja.fcta.ui.search.AssetsSearchActivity
import com.ja.fcta.ui.sort.AssetsSortActivity
import com.ja.fcta.utils.ACacheUtil
import com.ja.fcta.utils.HomePageList
import com.ja.fcta.utils.ToastUtil
import com.youth.banner.loader.ImageLoader
import com.zry.kj.animation.RecyclerViewUtil
import com.zry.kj.base.BaseFragment
import com.zry.kj.utils.Loading
import com.zry.kj.utils.PieChartUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.HashMap

/**
 *@Description     首页主体功能
 */
class HomeFragment : BaseFragment() {
    private var homeAdapter: HomeAdapter? = null

    private var homeAssetsAdapter: HomeAssetsAdapter? = null

    /**
     * Backing list shared with homeAssetsAdapter; getAdminData changes it in place so the adapter
     * sees new rows after notifyDataSetChanged.
     */
    private var pieChartList: MutableList<AssetsToast>? = null

    private var mainActivity: MainActivity? = null

    private lateinit var homeBinding: FragmentHomeLayoutBinding

    override fun setOnCreate() {
        // The cast throws if the host is not a MainActivity; every Intent and the loading dialog
        // then use this field with !!.
        mainActivity = (activity as MainActivity?)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_layout
    }

    override fun initDataView() {
        // The binding must be set before initView, because every setup method reads homeBinding.
        homeBinding = getFragmentDataBinding() as FragmentHomeLayoutBinding
        initView()
    }

    private fun initView() {
        // Must run before getAdminData, which dereferences pieChartList with !!.
        setLoginState()
        getAdminData()
        initBanner()
        initAdapter()
    }

    private fun initAdapter() {
        val recyclerViewUtil = RecyclerViewUtil(mainActivity!!, homeBinding.homeFunctionModel)
        recyclerViewUtil.initTable(3)
        val homeList = HomePageList().getHomePageList()
        homeAdapter =
            HomeAdapter(R.layout.item_fragment_home_layout, homeList)
        recyclerViewUtil.setAdapter(homeAdapter!!)
        homeAdapter!!.setOnItemClickListener { _, _, position ->
            when (homeList[position].position) {
                0->{
                    startActivity(Intent(mainActivity!!, InspectionListActivity::class.java))
                }
                1 -> {
                    startActivity(Intent(mainActivity!!, InventoryCreateActivity::class.java))
                }
                3 -> {
                    startActivity(Intent(mainActivity!!, InspectionRecordActivity::class.java))
                }
                4 -> {
                    startActivity(Intent(mainActivity!!, InventoryEndListActivity::class.java))
                }
                6 -> {
                    startActivity(Intent(mainActivity!!, AssetsSearchActivity::class.java))
                }
                7 -> {
                    startActivity(Intent(mainActivity!!, AssetsLocationActivity::class.java))
                }
            }
        }
    }

    private fun initBanner() {
        val images: ArrayList<Int> = ArrayList()
        val titles: ArrayList<String> = ArrayList()
        images.add(R.mipmap.home_banner01)
        images.add(R.mipmap.home_banner02)
        images.add(R.mipmap.home_banner03)
        images.add(R.mipmap.home_banner04)
        titles.add("资产管理，高效全面")
        titles.add("效能管理，省时省力")
        titles.add("一物一码，精准监控")
        titles.add("智慧预警，精准管理")
        homeBinding.homeBanner.setBannerStyle(5)
        homeBinding.homeBanner.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                // Each path is one of the Int resource ids from images, loaded with ToastUtil's
                // context rather than the callback's context.
                Glide.with(ToastUtil.getContext()).load(path).into(imageView!!)
            }
        })
        // Images and titles pair by index, four of each.
        homeBinding.homeBanner.setImages(images)
        homeBinding.homeBanner.setBannerTitles(titles)
        homeBinding.homeBanner.setDelayTime(2000)
        homeBinding.homeBanner.isAutoPlay(true)
        homeBinding.homeBanner.start()
    }

    /**
     * 设置登录状态
     */
    private fun setLoginState() {
        pieChartList = ArrayList()
        val recyclerViewUtil = RecyclerViewUtil(mainActivity!!, homeBinding.homePieChart)
        recyclerViewUtil.initRecyclerView()
        homeAssetsAdapter = HomeAssetsAdapter(R.layout.item_home_pie_chat, pieChartList!!)
        recyclerViewUtil.setAdapter(homeAssetsAdapter!!)
        homeAssetsAdapter!!.setOnItemClickListener { _, _, _ ->
            startActivity(Intent(mainActivity!!, AssetsSortActivity::class.java))
        }
        homeBinding.homePageLayout02.setOnClickListener {
            startActivity(Intent(mainActivity!!, AssetsSortActivity::class.java))
        }
    }

    /**
     * 获取管理员拥有的资产信息
     */
    private fun getAdminData() {
        // Each call starts a new coroutine, so repeated hidden changes can run overlapping loads.
        launch {
            var loadingDialog: Dialog? = null
            try {
                loadingDialog = Loading.loadingDialog(mainActivity!!)
                loadingDialog.show()
                val toastResult = withContext(Dispatchers.Default) {
                    HttpClient.retrofitClient.assetTotal(ACacheUtil.getToken())
                }
                if (toastResult.isSuccess) {
                    // data is cast to AssetsToast, and its price and count are shown through
                    // toString.
                    requireView().findViewById<TextView>(R.id.homeAssetsTotalTV).text = (toastResult.data as AssetsToast).assetTotalPrice.toString()
                    requireView().findViewById<TextView>(R.id.homeAssetsQuantityTV).text = (toastResult.data as AssetsToast).assetTotal.toString()
                } else {
                    ToastUtil.toast(toastResult.msg)
                }

                // This request starts only after the totals request finishes; a failed result here
                // skips the list and chart update and shows no message.
                val result = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient.assetStatistics(ACacheUtil.getToken())
                }
                if (result.isSuccess) {
                    // Clearing and refilling the same list, instead of replacing it, keeps the
                    // adapter pointed at current data.
                    pieChartList!!.clear()
                    pieChartList!!.addAll(result.data)
                    homeAssetsAdapter?.notifyDataSetChanged()
                    initChartView(result.data)
                }
                // The success path dismisses here; the catch block covers the failure path.
                loadingDialog.dismiss()
            } catch (e: Exception) {
                // The dialog is nullable because the exception can happen before it is created.
                loadingDialog?.dismiss()
                Log.e("error", e.message.toString())
                ToastUtil.toast(ToastUtil.getString(R.string.requestFailed))
            }
        }
    }

    /**
     * 资产饼图数据
     */
    private fun initChartView(pieChartList: List<AssetsToast>) {
        // Keys are type names, so a repeated name overwrites the earlier entry: entries A=3 then
        // A=5 leave A=5.
        val develop: MutableMap<String, Float> = HashMap()
        for (bean in pieChartList) {
            // A null name or total throws here; since this runs inside getAdminData's try, it ends
            // in the request-failed toast.
            develop[bean.assetTypeName!!] = bean.assetTypeTotal!!.toFloat()
        }
        val pieChart = PieChartUtil.getPieChart()
        pieChart.setPieChart(
            homeBinding.homeChat1,
            develop,
            "消防部门\n资产数量",
            false
        )
    }

    /**
     * 显示状态切换时刷新首页数据
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs on both hiding and showing, so data reloads either way.
        getAdminData()
    }

}
