/*
 * Drives the home dashboard and the asset screens it leads to against StubServer, logged in before
 * each test. Expected values are mostly read back from the same server through HttpClient, so the
 * chart, pie and category rows are compared with the server's current data rather than with copied
 * numbers. A screen is started, the view under test is awaited, and each tap's outcome is read
 * from the next started intent instead of running the target screen. Scan and picture-pick results
 * are handed back with receiveResult on the launching activity, so no scanner or gallery screen
 * actually runs.
 */
package com.ja.fcta

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.ja.fcta.client.HttpClient
import com.ja.fcta.databinding.ActivitySweepCodeBinding
import com.ja.fcta.databinding.FragmentHomeLayoutBinding
import com.ja.fcta.model.AssetsInfo
import com.ja.fcta.ui.inspection.InspectionListActivity
import com.ja.fcta.ui.inspection.InspectionRecordActivity
import com.ja.fcta.ui.inventory.InventoryCreateActivity
import com.ja.fcta.ui.inventory.InventoryEndListActivity
import com.ja.fcta.ui.location.AssetsLocationActivity
import com.ja.fcta.ui.main.HomeFragment
import com.ja.fcta.ui.other.UpLoadImgActivity
import com.ja.fcta.ui.search.AssetsSearchActivity
import com.ja.fcta.ui.sort.AssetsSortActivity
import com.ja.fcta.ui.sweep.SweepCodeActivity
import com.ja.fcta.utils.ACacheUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wildma.pictureselector.PictureBean
import com.wildma.pictureselector.PictureSelectActivity
import com.yzq.zxinglibrary.android.CaptureActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File
import java.net.URL

/** Jobs 5-9 and 21: home dashboard, categories, scan, search, locations, picture upload. */
class HomeAssetsTest : AppTest() {

    @Before
    fun logIn() = loggedIn()

    /**
     * Calls the statistics endpoint synchronously with the cached token. Each element gives a type
     * name, count and total price, and these are the source for the chart, pie and category
     * checks.
     */
    private fun statistics() = runBlocking { HttpClient.retrofitClient.assetStatistics(ACacheUtil.getToken()).data }

    /**
     * Waits until no shown dialog is still showing. Used after a search load to know its loading
     * dialog has closed.
     */
    private fun awaitLoaded() = waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing } }

    @Test
    fun homeShowsTotalsStatisticsChartAndBannerAndOpensItsScreens() {
        val main = start(MainActivity::class.java)
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        val binding = home.fragmentDataBinding as FragmentHomeLayoutBinding
        // The quantity text fills in asynchronously, so the test waits on it before reading the
        // total beside it.
        waitUntil { main.v<TextView>(R.id.homeAssetsQuantityTV).text == "23" }
        assertEquals("584563", main.v<TextView>(R.id.homeAssetsTotalTV).text)

        val stats = statistics()
        waitUntil { binding.homeChat1.data != null }
        assertEquals("消防部门\n资产数量", binding.homeChat1.centerText)
        // Maps each type name to its count as a float and compares that map with the chart's
        // label-to-value pairs. Order does not matter, but every type and count must match.
        assertEquals(stats.associate { it.assetTypeName to it.assetTypeTotal!!.toFloat() },
            binding.homeChat1.data.dataSet.values.associate { it.label to it.value })
        // The pie legend list must end up with one row per statistics entry.
        binding.homePieChart.awaitRows(stats.size)

        assertTrue("资产管理，高效全面" in binding.homeBanner.texts())
        // The second slogan appears only after the banner advances, so two seconds of idle time
        // must let it turn at least once.
        idle(2000)
        assertTrue("效能管理，省时省力" in binding.homeBanner.texts())

        val tiles = binding.homeFunctionModel.awaitRows(6)
        // This list's order must match the six tiles: tile i must start screen i.
        listOf(InspectionListActivity::class.java, InventoryCreateActivity::class.java, AssetsSearchActivity::class.java,
            InspectionRecordActivity::class.java, InventoryEndListActivity::class.java, AssetsLocationActivity::class.java)
            .forEachIndexed { i, screen ->
                tiles.row(i).performClick()
                assertEquals(screen.name, nextStarted()!!.component!!.className)
            }
        binding.homePageLayout02.performClick()
        assertEquals(AssetsSortActivity::class.java.name, nextStarted()!!.component!!.className)
        // A pie legend row opens the same category screen as the category area above it.
        binding.homePieChart.row(0).performClick()
        assertEquals(AssetsSortActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun categoriesShowEachTypesCountAndValue() {
        val sort = start(AssetsSortActivity::class.java)
        val stats = statistics()
        // Rows are compared with the statistics entries in the order the endpoint returns them.
        val rows = sort.v<RecyclerView>(R.id.assetsSortRecycler).awaitRows(stats.size)
        stats.forEachIndexed { i, type ->
            val row = rows.row(i)
            assertEquals(type.assetTypeName, row.findViewById<TextView>(R.id.itemAssetsSortTV).text)
            assertEquals(type.assetTypeTotal, row.findViewById<TextView>(R.id.itemSortAssetsNumberTV).text)
            assertEquals(type.assetTotalPrice.toString(), row.findViewById<TextView>(R.id.itemSortAssetsTotalTV).text)
        }
    }

    /** Opens MainActivity with the scan permissions granted and taps its scan button; gives the scanner's intent. */
    private fun scanFromMain(): Pair<MainActivity, Intent> {
        // Granting camera and storage first lets the tap go straight to the scanner instead of
        // stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = start(MainActivity::class.java)
        main.v<View>(R.id.homeTraceCodeLinear).performClick()
        val scan = nextStarted()!!
        assertEquals(CaptureActivity::class.java.name, scan.component!!.className)
        return main to scan
    }

    @Test
    fun scannedCodeOpensTheAssetThroughItsBinding() {
        val (main, scan) = scanFromMain()
        // Delivers the code under the codedContent key, as the scanner's result to MainActivity.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("codedContent", "ZC0003"))
        idle()
        val opened = nextStarted()!!
        assertEquals(SweepCodeActivity::class.java.name, opened.component!!.className)

        // Starts the sweep screen with the exact intent MainActivity built, so the code arrives
        // the way the app passes it.
        val sweep = start(SweepCodeActivity::class.java, opened)
        val binding = sweep.viewDataBinding as ActivitySweepCodeBinding
        waitUntil { binding.assetInfo != null }
        idle()
        val asset: AssetsInfo = binding.assetInfo!!
        assertEquals("ZC0003", asset.assetTrackingCode)
        listOf(asset.assetName, asset.positionalCode, asset.storageLocation).forEach { assertTrue(it!! in sweep.window.decorView.texts()) }
    }

    @Test
    fun cancelledScanOrPickOpensAndUploadsNothing() {
        val (main, scan) = scanFromMain()
        // A cancelled scan and an OK result with a null intent must both start nothing.
        shadowOf(main).receiveResult(scan, Activity.RESULT_CANCELED, Intent())
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, null)
        idle()
        assertNull(nextStarted())

        val upload = start(UpLoadImgActivity::class.java)
        upload.v<View>(R.id.uploadImgLinear).performClick()
        // A cancelled pick must leave the upload screen open rather than finish it with no URL.
        shadowOf(upload).receiveResult(shadowOf(upload).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, Intent())
        idle()
        assertFalse(upload.isFinishing)
    }

    @Test
    fun lostServerClosesTheLoadingDialogsAndSaysSo() {
        // With the server stopped every request fails, and each screen's first load must still
        // close its loading dialog and report the failure.
        StubServer.stop()
        listOf(AssetsSearchActivity::class.java, AssetsSortActivity::class.java, AssetsLocationActivity::class.java)
            .forEach { screen -> failureTold { start(screen) } }
    }

    @Test
    fun unknownCodeShowsTheServersMessage() {
        // XX9999 is absent from the stub data, so the server's message must appear as a toast
        // while assetInfo stays unset.
        val sweep = start(SweepCodeActivity::class.java, Intent().putExtra("code", "XX9999"))
        waitUntil { toast() != null }
        assertEquals("未查询到该资产信息", toast())
        assertNull((sweep.viewDataBinding as ActivitySweepCodeBinding).assetInfo)
    }

    @Test
    fun searchPagesWithoutDoublingAndOpensARow() {
        val search = start(AssetsSearchActivity::class.java)
        val list = search.v<RecyclerView>(R.id.assetsSearchRecycler)
        val refresh = search.v<SmartRefreshLayout>(R.id.assetsSearchSmartRefresh)
        // the screen loads twice on open (initData and autoRefresh), one or two pages as they race: refresh to page 1
        waitUntil { list.adapter!!.itemCount > 0 && ShadowDialog.getShownDialogs().none { it.isShowing } }
        idle(2000)
        // A fresh refresh must leave exactly the first page of 10 rows, whatever the opening loads
        // left behind.
        refresh.autoRefresh()
        list.awaitRows(10)
        awaitLoaded()
        idle(2000)
        // Each load-more adds one page, going from 10 to 20 rows, then adding the last 3 to reach
        // 23.
        refresh.autoLoadmore()
        list.awaitRows(20)
        idle(2000)
        refresh.autoLoadmore()
        list.awaitRows(23)
        idle(2000)
        refresh.autoLoadmore()
        idle()
        awaitLoaded()
        // Counting distinct tracking codes proves no page was appended twice, and the adapter
        // count proves the list shows the same 23.
        assertEquals(23, search.assetsList!!.map { it.assetTrackingCode }.distinct().size)
        assertEquals(23, list.adapter!!.itemCount)
        idle(2000)
        refresh.autoRefresh()
        // A refresh after paging must reset the list to the first page instead of appending.
        list.awaitRows(10)

        // The spaces around the code must not stop the single match from being found.
        search.v<EditText>(R.id.assetsSearchEdit).setText(" ZC0005 ")
        search.v<View>(R.id.assetsSearchAssetsLinear).performClick()
        list.awaitRows(1)
        list.row(0).performClick()
        val opened = nextStarted()!!
        assertEquals(SweepCodeActivity::class.java.name, opened.component!!.className)
        assertEquals("ZC0005", opened.getStringExtra("code"))
    }

    @Test
    fun locationsShowPlanImagesFromTheServer() {
        val location = start(AssetsLocationActivity::class.java)
        val rows = location.v<RecyclerView>(R.id.assetsLocationRecycler).awaitRows(2)
        assertTrue("行政楼二层平面图" in rows.row(0).texts())
        val image = rows.row(0).findViewById<ImageView>(R.id.assetsLocationImg)
        // Robolectric gives -1 as the resource id of a drawable not created from a resource, so
        // this waits for an image loaded from the server.
        waitUntil { image.drawable != null && shadowOf(image.drawable).createdFromResId == -1 }
        assertEquals(View.GONE, location.v<View>(R.id.noAssetsLinear).visibility)
    }

    @Test
    fun noPlanImagesShowsTheEmptyView() {
        // Replaces the seeded plan list with an empty JSON array before the screen starts.
        seedWith { it.add("plans", JsonArray()) }
        val location = start(AssetsLocationActivity::class.java)
        waitUntil { location.v<View>(R.id.noAssetsLinear).visibility == View.VISIBLE }
        assertEquals(View.GONE, location.v<View>(R.id.assetsLocationRecycler).visibility)
    }

    @Test
    fun pickedPictureIsCompressedUploadedAndItsUrlReturned() {
        val upload = start(UpLoadImgActivity::class.java)
        upload.v<View>(R.id.uploadImgLinear).performClick()
        val pick = shadowOf(upload).nextStartedActivityForResult
        assertEquals(PictureSelectActivity::class.java.name, pick.intent.component!!.className)
        assertEquals(21, pick.requestCode)
        // Copies a plan PNG from the stubs folder into the app cache, so the picker result points
        // to a real file URI.
        val picked = File(upload.cacheDir, "picked.png").apply { writeBytes(File("stubs/plan/plan1.png").readBytes()) }
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putExtra("picture_result", PictureBean(null, Uri.fromFile(picked), false)))
        waitUntil { upload.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
        val url = shadowOf(upload).resultIntent.getStringExtra("imageUrl")!!
        // The returned URL must sit under the upload path of the server named by the fcta.server
        // system property.
        assertTrue(url, url.startsWith(System.getProperty("fcta.server") + "/profile/upload/"))
        val stored = URL(url).readBytes()
        // The stored file is downloaded again and its first two bytes are checked, so the test
        // covers what was stored and not only the URL.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), stored.take(2))
    }
}
