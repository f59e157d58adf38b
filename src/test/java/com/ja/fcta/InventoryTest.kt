/*
 * Covers creating an inventory order, counting its assets by scan, and viewing completed records
 * against StubServer. Orders are made and finished either through the screens or directly through
 * the API. Results are checked by querying the API again: orders(0) for open orders, orders(1) for
 * completed ones, and counted() for counted codes. The counting screen keeps its two lists in
 * separate fragments, which list<F>() reaches and tab() switches between. Some tests build screens
 * with Robolectric.buildActivity so they can pause, resume or recreate them. The lost-server test
 * sets up every screen and pending scan before stopping the server.
 */
package com.ja.fcta

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ja.fcta.client.HttpClient
import com.ja.fcta.model.InventoryOrder
import com.ja.fcta.model.PostCreateInventory
import com.ja.fcta.model.PostInventoryAssets
import com.ja.fcta.ui.inventory.InventoryAssetsActivity
import com.ja.fcta.ui.inventory.InventoryCreateActivity
import com.ja.fcta.ui.inventory.InventoryEndListActivity
import com.ja.fcta.ui.inventory.InventoryRecordActivity
import com.ja.fcta.ui.inventory.NoCountedAssetsFragment
import com.ja.fcta.ui.inventory.YesCountedAssetsFragment
import com.ja.fcta.utils.ACacheUtil
import com.yzq.zxinglibrary.android.CaptureActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Jobs 14-16: create an inventory order, count it, the inventory records. */
class InventoryTest : AppTest() {

    /**
     * These are getters, so each use reads the current client, token and application after
     * loggedIn.
     */
    private val api get() = HttpClient.retrofitClient
    private val token get() = ACacheUtil.getToken()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A page size of 999 returns every order with that status in one page.
     */
    private fun orders(status: Int) = runBlocking { api.queryInventoryList(token, 1, 999, status).rows }

    /**
     * Gives the order's asset codes queried with last argument 1, which these tests treat as the
     * counted ones.
     */
    private fun counted(id: Int) = runBlocking { api.queryInventory(token, id, 1, 999, 1).data.map { it.assetTrackingCode } }

    /**
     * Creates one order through the API and returns it. single() fails unless exactly one open
     * order exists afterwards.
     */
    private fun openOrder(): InventoryOrder {
        loggedIn()
        runBlocking { api.createInventory(token, PostCreateInventory(1, 2)) }
        return orders(0).single()
    }

    private fun counting(order: InventoryOrder) =
        start(InventoryAssetsActivity::class.java, Intent().putExtra("inventoryOrder", order))

    /**
     * Finds the single fragment of type F and its list; that fragment's view must already exist.
     */
    private inline fun <reified F : Fragment> InventoryAssetsActivity.list(): RecyclerView =
        supportFragmentManager.fragments.single { it is F }.requireView().findViewById(R.id.inventoryRecycler)

    /**
     * Clicks a tab and idles 100 ms so that tab's fragment can show its list.
     */
    private fun Activity.tab(id: Int) = v<View>(id).performClick().also { idle(100) }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun color(id: Int) = ContextCompat.getColor(app, id)

    @Test
    fun createMakesOneOrderAndItsRowOpensCounting() {
        loggedIn()
        val create = start(InventoryCreateActivity::class.java)
        waitUntil { create.v<View>(R.id.maintenanceNoAssetsLinear).visibility == View.VISIBLE }
        create.v<View>(R.id.titleRightText).performClick()
        val list = create.v<RecyclerView>(R.id.inventoryCreateRecycler).awaitRows(1)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, create.v<View>(R.id.maintenanceNoAssetsLinear).visibility)
        val order = orders(0).single()
        // The new order's waiting count covers all 23 seeded assets.
        assertEquals("23", list.row(0).text(R.id.itemInventoryWaitNumberTV))

        // Creating again while an order is open must show the toast string and leave the open
        // orders unchanged.
        create.v<View>(R.id.titleRightText).performClick()
        idle(100)
        assertEquals(app.getString(R.string.toast), toast())
        assertEquals(listOf(order), orders(0))

        list.row(0).performClick()
        val opened = nextStarted()!!
        assertEquals(InventoryAssetsActivity::class.java.name, opened.component!!.className)
        assertEquals(order, opened.getSerializableExtra("inventoryOrder"))
    }

    /** Once the open order is completed, coming back to the screen must allow a new one. */
    @Test
    fun createWorksAgainAfterTheOpenOrderIsCompleted() {
        loggedIn()
        // Built by hand so the same instance can be paused and resumed after the order is
        // completed through the API.
        val screen = Robolectric.buildActivity(InventoryCreateActivity::class.java).setup()
        val create = screen.get()
        create.v<View>(R.id.titleRightText).performClick()
        create.v<RecyclerView>(R.id.inventoryCreateRecycler).awaitRows(1)
        runBlocking { api.submitInventoryOrder(token, orders(0).single().id) }
        // Resuming reloads the list, which now has no open order, so the empty view must show.
        screen.pause().resume()
        waitUntil { create.v<View>(R.id.maintenanceNoAssetsLinear).visibility == View.VISIBLE }

        create.v<View>(R.id.titleRightText).performClick()
        // The last toast must not be the refusal shown when an order is already open.
        assertNotEquals(app.getString(R.string.toast), toast())
        waitUntil { create.v<View>(R.id.inventoryCreateRecycler).visibility == View.VISIBLE }
        assertEquals(1, orders(0).size)
    }

    @Test
    fun scanningAnUncountedAssetCountsItAndCompletingRecordsTheOrder() {
        val order = openOrder()
        val screen = counting(order)
        val uncounted = screen.list<NoCountedAssetsFragment>().awaitRows(23)
        screen.tab(R.id.yesCountedTV)
        screen.list<YesCountedAssetsFragment>().awaitRows(0)
        // The selected counted tab takes mainBgColor as its text color.
        assertEquals(color(R.color.mainBgColor), screen.v<TextView>(R.id.yesCountedTV).currentTextColor)
        screen.tab(R.id.noCountedTV)

        val code = uncounted.row(0).text(R.id.itemAssetsCodeIV)
        uncounted.row(0).performClick()
        idle()
        // Without camera permission, tapping a row first asks for it. Granting it and delivering
        // the result must then start the scanner.
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        val scan = nextStarted()!!
        assertEquals(CaptureActivity::class.java.name, scan.component!!.className)

        // Scanning the row's own code counts that asset. The 23 uncounted rows become 22, and the
        // counted tab shows that code.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("codedContent", code))
        uncounted.awaitRows(22)
        assertEquals(app.getString(R.string.inventorySuccess), toast())
        assertEquals(listOf(code), counted(order.id))
        screen.tab(R.id.yesCountedTV)
        val done = screen.list<YesCountedAssetsFragment>().awaitRows(1)
        assertEquals(code, done.row(0).text(R.id.itemAssetsCodeIV))

        screen.v<View>(R.id.titleRightText).performClick()
        waitUntil { screen.isFinishing }
        // With 1 of 23 assets counted, completing gives result 2 and leaves no open order.
        assertEquals(2, orders(1).single { it.id == order.id }.inventoryResult)
        assertEquals(emptyList<InventoryOrder>(), orders(0))
    }

    @Test
    fun aWrongCodeSaysSoAndCountsNothing() {
        val order = openOrder()
        // Granted first, so the tap starts the scanner directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = counting(order)
        val uncounted = screen.list<NoCountedAssetsFragment>().awaitRows(23)
        uncounted.row(0).performClick()
        idle()
        val scan = nextStarted()!!
        assertEquals(CaptureActivity::class.java.name, scan.component!!.className)
        // Returns row 1's code to a scan started from row 0. The mismatch must count nothing and
        // keep all 23 rows.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK,
            Intent().putExtra("codedContent", uncounted.row(1).text(R.id.itemAssetsCodeIV)))
        idle(100)
        assertEquals("匹配失败", toast())
        assertEquals(emptyList<String>(), counted(order.id))
        assertEquals(23, uncounted.adapter!!.itemCount)
    }

    /** Completing after every asset was counted makes the result normal. */
    @Test
    fun completingAFullyCountedOrderIsNormal() {
        val order = openOrder()
        // Marks every uncounted code as counted through the API before the screen opens.
        val codes = runBlocking { api.queryInventory(token, order.id, 1, 999, 0).data.map { it.assetTrackingCode } }
        runBlocking { api.updateInventoryAssets(token, PostInventoryAssets(order.id, codes)) }
        val screen = counting(order)
        screen.v<View>(R.id.titleRightText).performClick()
        waitUntil { screen.isFinishing }
        assertEquals(1, orders(1).single { it.id == order.id }.inventoryResult)
    }

    /** The pages take the order in their constructors: a rotated or restored screen still counts that order. */
    @Test
    fun countingSurvivesRecreation() {
        val order = openOrder()
        // recreate() destroys and rebuilds the activity, so the lists below come from the rebuilt
        // fragments.
        val screen = Robolectric.buildActivity(InventoryAssetsActivity::class.java,
            Intent().putExtra("inventoryOrder", order)).setup().recreate().get()
        screen.list<NoCountedAssetsFragment>().awaitRows(23)
        screen.tab(R.id.yesCountedTV)
        screen.list<YesCountedAssetsFragment>().awaitRows(0)
    }

    @Test
    fun lostServerClosesTheLoadingDialogsAndSaysSo() {
        loggedIn()
        val create = Robolectric.buildActivity(InventoryCreateActivity::class.java).setup()
        // Started and loaded while the server is up, so its later create tap and resume are the
        // requests that fail.
        waitUntil { create.get().v<View>(R.id.maintenanceNoAssetsLinear).visibility == View.VISIBLE }
        val order = openOrder()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = counting(order)
        val uncounted = screen.list<NoCountedAssetsFragment>().awaitRows(23)
        val code = uncounted.row(0).text(R.id.itemAssetsCodeIV)
        uncounted.row(0).performClick()
        idle()
        val scan = nextStarted()!!
        // Fetched before the stop, because the record screen needs an order and the API is
        // unavailable afterwards.
        val abnormal = orders(1).single { it.inventoryResult == 2 }
        StubServer.stop()

        // Each action below makes a request that must fail and be reported.
        failureTold { create.get().v<View>(R.id.titleRightText).performClick() }
        failureTold { create.pause().resume() }
        failureTold { shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("codedContent", code)) }
        failureTold { screen.tab(R.id.yesCountedTV) }
        failureTold { counting(order) }
        failureTold { start(InventoryRecordActivity::class.java, Intent().putExtra("inventoryOrder", abnormal)) }
        failureTold { start(InventoryEndListActivity::class.java) }
    }

    /**
     * The tall-screen qualifier lets both record rows and the lost-assets list lay out.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    fun recordsShowResultsAndAnAbnormalOrderListsItsLostAssets() {
        loggedIn()
        val records = start(InventoryEndListActivity::class.java)
        val list = records.v<RecyclerView>(R.id.inventoryListRecycler).awaitRows(2)
        val result = { row: Int -> list.row(row).findViewById<TextView>(R.id.itemInventoryResultsTV) }
        assertEquals("盘点正常", result(0).text.toString())
        assertEquals(color(R.color.mainBgColor), result(0).currentTextColor)
        assertEquals("盘点异常", result(1).text.toString())
        assertEquals(color(R.color.red), result(1).currentTextColor)
        // Each row's date must equal the createTime of the matching completed order, in the same
        // order.
        assertEquals(orders(1).map { it.createTime }, (0..1).map { list.row(it).text(R.id.itemStartDataTV) })

        list.row(1).performClick()
        val opened = nextStarted()!!
        assertEquals(InventoryRecordActivity::class.java.name, opened.component!!.className)
        assertEquals(2, (opened.getSerializableExtra("inventoryOrder") as InventoryOrder).id)
        val abnormal = start(InventoryRecordActivity::class.java, opened)
        idle()
        val order = opened.getSerializableExtra("inventoryOrder") as InventoryOrder
        val shown = abnormal.window.decorView.texts()
        // The department, both times and the waiting count must each appear somewhere in the
        // screen's text.
        listOf(order.createDepartmentName, order.createTime, order.updateTime, "${order.inventoryWaitNumber}")
            .forEach { assertTrue(it, it in shown) }
        assertEquals("盘点异常", abnormal.v<TextView>(R.id.inventoryResultsTV).text.toString())
        assertEquals(View.VISIBLE, abnormal.v<View>(R.id.inventoryLossAssetsLinear).visibility)
        val lost = abnormal.v<RecyclerView>(R.id.inventoryRecordsRecycler).awaitRows(2)
        // The abnormal order's lost assets are listed by tracking code.
        assertEquals(listOf("ZC0007", "ZC0021"), (0..1).map { lost.row(it).text(R.id.itemEndAssetTrackCodeTV) })

        list.row(0).performClick()
        val normal = start(InventoryRecordActivity::class.java, nextStarted()!!)
        idle(100)
        assertEquals("盘点正常", normal.v<TextView>(R.id.inventoryResultsTV).text.toString())
        // A normal order hides the lost-assets section.
        assertEquals(View.GONE, normal.v<View>(R.id.inventoryLossAssetsLinear).visibility)
    }
}
