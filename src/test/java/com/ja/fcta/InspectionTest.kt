/*
 * Exercises the inspection flow against StubServer: the open list with its scan-to-accept button,
 * the details screen's two code checks, the submit form, and the record screens. Each test logs
 * in, starts the screen under test, and reads the outcome from toasts, started intents and the
 * stored state fetched back through HttpClient. Inspections handed to screens are fetched first
 * with open(), so they match what the list itself passes on. Tests that change data call seedWith
 * before starting a screen. The lost-server test prepares its screens and intent first, then stops
 * the server and expects each action to report the failure.
 */
package com.ja.fcta

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ja.fcta.client.HttpClient
import com.ja.fcta.databinding.ActivityInspectionDetilsBinding
import com.ja.fcta.model.Inspection
import com.ja.fcta.model.InspectionInfo
import com.ja.fcta.ui.inspection.InspectionDetailsActivity
import com.ja.fcta.ui.inspection.InspectionInfoActivity
import com.ja.fcta.ui.inspection.InspectionListActivity
import com.ja.fcta.ui.inspection.InspectionRecordActivity
import com.ja.fcta.ui.inspection.InspectionSubmitActivity
import com.ja.fcta.utils.ACacheUtil
import com.yzq.zxinglibrary.android.CaptureActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Jobs 10-13: inspection list, details, submit, records; a tall screen lays out every row. */
@Config(qualifiers = "h1000dp")
class InspectionTest : AppTest() {

    /**
     * Reads page 1 of size 10 with last argument 1 and picks the inspection with this id. single()
     * fails if that id is missing or repeated.
     */
    private fun open(id: Int): Inspection = runBlocking {
        HttpClient.retrofitClient.queryInspectionList(ACacheUtil.getToken(), 1, 10, 1).rows.single { it.id == id }
    }

    /**
     * Reads one inspection's stored details, which lets a test check what a submit wrote.
     */
    private fun stored(id: Int): InspectionInfo = runBlocking {
        HttpClient.retrofitClient.inspectionDetails(ACacheUtil.getToken(), id).data
    }

    private fun withInspection(id: Int) = Intent().putExtra("inspection", open(id))

    private fun assertOpens(cls: Class<*>, id: Int, intent: Intent?) {
        assertEquals(cls.name, intent!!.component!!.className)
        assertEquals(id, (intent.getSerializableExtra("inspection") as Inspection).id)
    }

    /** The list screens load twice (onCreate, onResume): waits for both to end. */
    private fun RecyclerView.loaded(count: Int): RecyclerView {
        // Waiting on the count alone could pass between the two loads. Also waiting for no showing
        // dialog, then idling 100 ms, lets the second load settle before rows are read.
        waitUntil { adapter?.itemCount == count && ShadowDialog.getShownDialogs().none { it.isShowing } }
        idle(100)
        return this
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun details(): InspectionDetailsActivity {
        loggedIn()
        return start(InspectionDetailsActivity::class.java, withInspection(3)).also { idle(100) }
    }

    /**
     * Taps the view that starts scanning and checks that the scanner was started. It then hands
     * the code back to this activity as the scanner's result.
     */
    private fun InspectionDetailsActivity.scan(id: Int, code: String) {
        v<View>(id).performClick()
        val capture = nextStarted()!!
        assertEquals(CaptureActivity::class.java.name, capture.component!!.className)
        shadowOf(this).receiveResult(capture, Activity.RESULT_OK, Intent().putExtra("codedContent", code))
    }

    /**
     * Gives the resource each mark image was created from, in trace-code then address-code order,
     * for comparison with green and gray.
     */
    private fun Activity.marks() = listOf(R.id.chocolateTraceCodeImg, R.id.chocolateAddressCodeImg)
        .map { shadowOf(v<ImageView>(it).drawable).createdFromResId }

    private val green = R.mipmap.complete_green
    private val gray = R.mipmap.complete_gray

    @Test
    fun listShowsOpenInspectionsWaitingOnesAreAcceptedByScan() {
        loggedIn()
        val list = start(InspectionListActivity::class.java)
        val rows = list.v<RecyclerView>(R.id.inspectionListRecycler).loaded(3)
        assertEquals(listOf("服务器", "复印机", "交换机"), (0..2).map { rows.row(it).text(R.id.assetsNameIV) })
        // The first two inspections show the scan-to-accept button and the third does not.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE),
            (0..2).map { rows.row(it).findViewById<View>(R.id.codeScanInspectionRelative).visibility })

        rows.row(0).performClick()
        // A waiting inspection cannot be opened by tapping its row: the tap only toasts and starts
        // nothing.
        assertEquals(list.getString(R.string.enterAcceptanceInspection), toast())
        assertNull(nextStarted())
        rows.row(2).performClick()
        assertOpens(InspectionDetailsActivity::class.java, 3, nextStarted())

        rows.row(0).findViewById<View>(R.id.codeScanInspectionRelative).performClick()
        var started: Intent? = null
        // Acceptance goes through the server before the details screen starts, so the test polls
        // for the start and keeps the intent in started for the check below.
        waitUntil { nextStarted()?.also { started = it } != null }
        assertOpens(InspectionDetailsActivity::class.java, 1, started)
        assertEquals(1, open(1).inspectionStatus)
    }

    @Test
    fun refusedAcceptanceShowsTheServersMessageAndNoOpenOneShowsTheEmptyView() {
        loggedIn()
        val list = start(InspectionListActivity::class.java)
        val rows = list.v<RecyclerView>(R.id.inspectionListRecycler).loaded(3)
        // Accepts inspection 2 directly through the API, so the list's own acceptance of row 1 is
        // refused with the server's message.
        runBlocking { HttpClient.retrofitClient.inspectionAcceptance(ACacheUtil.getToken(), 2) }
        rows.row(1).findViewById<View>(R.id.codeScanInspectionRelative).performClick()
        waitUntil { toast() == "该巡检单已验收" }
        assertNull(nextStarted())

        // Removes every seeded inspection whose status is below 2, so the list has no rows and
        // must show its empty view.
        seedWith { seed -> seed.getAsJsonArray("inspections").removeAll { it.asJsonObject["inspectionStatus"].asInt < 2 } }
        val empty = start(InspectionListActivity::class.java)
        waitUntil { empty.v<View>(R.id.inspectionNoAssetsLinear).visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.v<View>(R.id.inspectionListSmartRefresh).visibility)
    }

    @Test
    fun detailsStartOpensSubmitOnlyWhenBothCodesMatch() {
        val details = details()
        val b = details.viewDataBinding as ActivityInspectionDetilsBinding
        assertEquals(listOf("交换机", "1", "信息技术部", "XJ20241003"),
            listOf(b.assetNameTV, b.assetNumTV, b.useDepartmentNameTV, b.inspectionNumberTV).map { it.text.toString() })
        // These are the codes that the two scans must match.
        assertEquals(listOf("ZC0006", "WZ0006"), listOf(R.id.inspectionDetilsAssetsTV, R.id.inspectionDetilsAddressTV)
            .map { details.v<TextView>(it).text.toString() })
        val start = details.v<View>(R.id.startInspectionBtn)

        // Start is refused until the trace code is scanned, then until the address code is
        // scanned. A refused start opens nothing.
        start.performClick()
        assertEquals("请扫描追溯码", toast())
        details.scan(R.id.inspectionDetilsAssetsTV, "ZC0006")
        assertEquals(listOf(green, gray), details.marks())
        start.performClick()
        assertEquals("请扫描位置码", toast())
        assertNull(nextStarted())
        details.scan(R.id.inspectionDetilsAddressTV, "WZ0006")
        assertEquals(listOf(green, green), details.marks())
        start.performClick()
        assertOpens(InspectionSubmitActivity::class.java, 3, nextStarted())
    }

    /** A wrong row scan (even the other code) fails and clears its mark; the title-bar scan checks both, silently. */
    @Test
    fun wrongRowScanClearsItsMarkTitleScanChecksBothCodes() {
        val details = details()
        details.scan(R.id.inspectionDetilsAssetsTV, "ZC0006")
        // Scanning the address code into the trace-code row fails and turns that row's mark gray
        // even though it was green before.
        details.scan(R.id.inspectionDetilsAssetsTV, "WZ0006")
        assertEquals("匹配失败！", toast())
        details.scan(R.id.inspectionDetilsAddressTV, "ZC0006")
        assertEquals(listOf(gray, gray), details.marks())
        details.v<View>(R.id.startInspectionBtn).performClick()
        assertEquals("请扫描追溯码", toast())

        val toasts = ShadowToast.shownToastCount()
        // The title-bar scan matches either code. WZ0006 marks the address, an unknown code
        // changes nothing, and ZC0006 marks the trace code, all without a toast.
        details.scan(R.id.titleRightImage, "WZ0006")
        assertEquals(listOf(gray, green), details.marks())
        details.scan(R.id.titleRightImage, "ZC9999")
        assertEquals(listOf(gray, green), details.marks())
        details.scan(R.id.titleRightImage, "ZC0006")
        assertEquals(listOf(green, green), details.marks())
        assertEquals(toasts, ShadowToast.shownToastCount())
        details.v<View>(R.id.startInspectionBtn).performClick()
        assertOpens(InspectionSubmitActivity::class.java, 3, nextStarted())
    }

    private fun submitScreen(): Pair<InspectionSubmitActivity, RecyclerView> {
        loggedIn()
        val submit = start(InspectionSubmitActivity::class.java, withInspection(3))
        return submit to submit.v<RecyclerView>(R.id.inspectionItemRecycler).awaitRows(3)
    }

    /**
     * Taps one result button inside an item row of the submit list.
     */
    private fun RecyclerView.choose(row: Int, button: Int) = row(row).findViewById<View>(button).performClick()

    @Test
    fun submitStoresResultsAndRemarkThenReturnsToList() {
        val (submit, items) = submitScreen()
        assertEquals(listOf("外观检查", "功能检查", "运行状态检查"), (0..2).map { items.row(it).text(R.id.itemInspectionNameTV) })
        items.choose(0, R.id.itemInspectionRadioButton01)
        items.choose(1, R.id.itemInspectionRadioButton01)
        // Row 1 is answered twice and the later choice wins, so the stored results are 1, 2, 1.
        items.choose(1, R.id.itemInspectionRadioButton02)
        items.choose(2, R.id.itemInspectionRadioButton01)
        submit.v<View>(R.id.submitMaintenanceRadioButton01).performClick()
        // The stored remark must not keep the surrounding spaces.
        submit.v<EditText>(R.id.inspectionOpinionET).setText("  功能异常，需维修 ")
        submit.v<View>(R.id.inspectionInfoBtn).performClick()

        waitUntil { submit.isFinishing }
        assertEquals(InspectionListActivity::class.java.name, nextStarted()!!.component!!.className)
        val info = stored(3)
        assertEquals("功能异常，需维修", info.assetsInspection.remark)
        assertEquals(listOf(1, 2, 1), info.item.map { it.inspectionResults })
        // Checks status, overall result and maintenance flag after a submit with maintenance
        // chosen.
        assertEquals(listOf(2, 2, 1), with(info.assetsInspection) { listOf(inspectionStatus, inspectionResults, isSubmitMaintenance) })
    }

    @Test
    fun submitNeedsEveryResultAndAnOpinionBeforeCalling() {
        val (submit, items) = submitScreen()
        // An unchanged dialog count after both refusals shows that no loading dialog was opened,
        // so no request was made.
        val dialogs = ShadowDialog.getShownDialogs().size
        items.choose(0, R.id.itemInspectionRadioButton01)
        items.choose(2, R.id.itemInspectionRadioButton02)
        submit.v<EditText>(R.id.inspectionOpinionET).setText("完好")
        submit.v<View>(R.id.inspectionInfoBtn).performClick()
        assertEquals("巡检结果不能为空！", toast())

        items.choose(1, R.id.itemInspectionRadioButton01)
        // An opinion made only of spaces counts as empty.
        submit.v<EditText>(R.id.inspectionOpinionET).setText("   ")
        submit.v<View>(R.id.inspectionInfoBtn).performClick()
        assertEquals("巡检意见不能为空！", toast())
        idle(300)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertFalse(submit.isFinishing)
        // Status is still 1, so nothing was stored.
        assertEquals(1, stored(3).assetsInspection.inspectionStatus)
    }

    /** A row bound into a recycled view shows its own result: none while it has none. */
    @Test
    fun recycledSubmitRowsShowOnlyTheirOwnResult() {
        seedWith { seed ->
            repeat(30) { n -> seed.getAsJsonArray("inspectionItems").add(JsonParser.parseString(
                """{"id":${100 + n},"inspectionId":3,"itemName":"附加检查$n","img":"","inspectionResults":0}""")) }
        }
        loggedIn()
        val submit = start(InspectionSubmitActivity::class.java, withInspection(3))
        val items = submit.v<RecyclerView>(R.id.inspectionItemRecycler).awaitRows(33)
        items.choose(0, R.id.itemInspectionRadioButton01)
        items.choose(1, R.id.itemInspectionRadioButton02)
        // Forty scrolls of 50 px move 2000 px. A reused view that kept its old check would show a
        // button id instead of -1, which RadioGroup uses for no selection.
        repeat(40) { items.scrollBy(0, 50); idle() }
        val shown = (0 until items.childCount).map { items.getChildAt(it) }.associate { row ->
            items.getChildAdapterPosition(row) to row.findViewById<RadioGroup>(R.id.itemInspectionRadioGroup).checkedRadioButtonId }
        assertEquals(shown.mapValues { -1 }, shown)
        // The answers for rows 0 and 1 must stay in the activity's list after their views were
        // reused.
        assertEquals(listOf(1, 2), submit.inspectionList!!.map { it.inspectionResults }.filter { it != 0 })
    }

    @Test
    fun lostServerClosesTheLoadingDialogsAndSaysSo() {
        val (submit, items) = submitScreen()
        (0..2).forEach { items.choose(it, R.id.itemInspectionRadioButton01) }
        submit.v<EditText>(R.id.inspectionOpinionET).setText("完好")
        val list = start(InspectionListActivity::class.java)
        val rows = list.v<RecyclerView>(R.id.inspectionListRecycler).loaded(3)
        // Built while the server is still up, because open() needs it.
        val inspection = withInspection(3)
        StubServer.stop()

        failureTold { rows.row(0).findViewById<View>(R.id.codeScanInspectionRelative).performClick() }
        failureTold { submit.v<View>(R.id.inspectionInfoBtn).performClick() }
        assertFalse(submit.isFinishing)
        assertNull(nextStarted())
        failureTold { start(InspectionListActivity::class.java) }
        failureTold { start(InspectionSubmitActivity::class.java, inspection) }
        failureTold { start(InspectionInfoActivity::class.java, inspection) }
    }

    @Test
    fun recordsListDoneInspectionsAndARowShowsRemarkAndItemResults() {
        // Gives inspection 5 a third item with result 0 and removes inspection 4's remark, for the
        // unknown-result and empty-remark checks below.
        seedWith { seed ->
            seed.getAsJsonArray("inspectionItems").add(JsonParser.parseString(
                """{"id":14,"inspectionId":5,"itemName":"运行状态检查","img":"","inspectionResults":0}"""))
            seed.getAsJsonArray("inspections").single { it.asJsonObject["id"].asInt == 4 }.asJsonObject.remove("remark")
        }
        loggedIn()
        val records = start(InspectionRecordActivity::class.java)
        val rows = records.v<RecyclerView>(R.id.inspectionRecordRecycler).loaded(2)
        assertEquals(listOf("台式电脑", "空调"), (0..1).map { rows.row(it).text(R.id.assetsNameIV) })
        rows.row(1).performClick()
        val opened = nextStarted()
        assertOpens(InspectionInfoActivity::class.java, 5, opened)

        val info = start(InspectionInfoActivity::class.java, opened)
        val items = info.v<RecyclerView>(R.id.inspectionResultRecycler).awaitRows(3)
        assertEquals("制冷效果下降，已提交维保", info.v<TextView>(R.id.inspectionResultTV).text.toString())
        // Each entry joins an item's name and its shown result. The added item's result 0 must
        // show the unknown text.
        assertEquals(listOf("外观检查 正常", "功能检查 异常", "运行状态检查 未知"),
            (0..2).map { items.row(it).text(R.id.itemResultNameTV) + " " + items.row(it).text(R.id.itemResultContentTV) })

        rows.row(0).performClick()
        val noRemark = start(InspectionInfoActivity::class.java, nextStarted())
        // Awaits as many rows as inspection 4 has stored items, then checks that a missing remark
        // shows as empty text.
        noRemark.v<RecyclerView>(R.id.inspectionResultRecycler).awaitRows(stored(4).item.size)
        assertEquals("", noRemark.v<TextView>(R.id.inspectionResultTV).text.toString())
    }
}
