/*
 * Replaces a chart's data with one slice per map entry, using the value as slice size and the key
 * as label. It then sets the centre text, shows or hides the legend and redraws the chart.
 */
package com.zry.kj.utils

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

/** Fills a PieChart with one slice per map entry. */
class PieChartUtil {
    fun setPieChart(chart: PieChart, data: Map<String, Float>, centerText: String, legend: Boolean) {
        val entries = data.map { PieEntry(it.value, it.key) }
        chart.data = PieData(PieDataSet(entries, ""))
        chart.centerText = centerText
        chart.legend.isEnabled = legend
        chart.invalidate()
    }

    companion object {
        @JvmStatic
        fun getPieChart(): PieChartUtil {
            // Returns a new instance on each call; the class holds no state.
            return PieChartUtil()
        }
    }
}
