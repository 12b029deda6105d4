/*
 * Holds the readings behind the graph screen and pushes them into an MPAndroidChart BarChart. Each
 * setGraphData call first publishes the reading as a percentage of Constants.MAX_VALUE, then
 * appends it as a bar whose x is its index. It then refreshes or creates the chart's single data
 * set and centres the view on the newest bar. The bar list lives in graph2MutableLiveData, which
 * the fragment reads to decide when to zoom.
 */
package com.zk.teslamonitor.ui.graph

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.zk.teslamonitor.R
import com.zk.teslamonitor.util.Constants

class GraphViewModel : ViewModel() {

    val graph1MutableLiveData = MutableLiveData(0f)
    val graph2MutableLiveData = MutableLiveData<MutableList<BarEntry>>(arrayListOf())

    fun setGraphData(context: Context, magnitude: Int, chart: BarChart) {
        calculateGraph1(magnitude)

        // The x value is the list size before the add, so bars sit at x = 0, 1, 2 and so on;
        // mutating the list does not set the LiveData value, so observers are not notified.
        graph2MutableLiveData.value?.add(
                BarEntry(
                    (graph2MutableLiveData.value?.size ?: 0).toFloat(),
                    magnitude.toFloat()
                )
            )

        // Only the first data set is reused: it gets the current bar list, and the chart is told
        // to recompute its bounds.
        if ((chart.data?.dataSetCount ?: 0) > 0) {
            val set1 = chart.data?.getDataSetByIndex(0) as BarDataSet
            set1.values = graph2MutableLiveData.value
            set1.notifyDataSetChanged()
            chart.data?.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            // On the first reading this builds the only data set, with no icons or value labels,
            // in the app's primary colour.
            val set1 = BarDataSet(graph2MutableLiveData.value, "DataSet 1").apply {
                setDrawIcons(false)
                setDrawValues(false)
                color = ContextCompat.getColor(context, R.color.colorPrimary)
            }
            val dataSets: ArrayList<IBarDataSet> = ArrayList()
            dataSets.add(set1)
            val data = BarData(dataSets)
            chart.setData(data)
        }

        // The x value is the size after the add, one past the newest bar's x, and y is half the
        // reading; for example, a reading of 40 with 10 bars centres on (10, 20).
        chart.centerViewTo(
            graph2MutableLiveData.value?.size?.toFloat() ?: 0f,
            magnitude.toFloat() / 2,
            YAxis.AxisDependency.LEFT
        )
    }

    private fun removeOldValues() {
        if ((graph2MutableLiveData.value ?: arrayListOf()).size > 100) {
            graph2MutableLiveData.value?.removeAt(0)
        }
    }

    private fun calculateGraph1(magnitude: Int) {
        // The result is a percentage of Constants.MAX_VALUE: a reading equal to half of it gives
        // 50, which the fragment shows as both level and progress.
        graph1MutableLiveData.value = magnitude / Constants.MAX_VALUE * 100
    }

}
