/*
 * Feeds readings to the graph screen and checks that the level, the progress bar and the bar chart
 * follow them.
 */
package com.zk.teslamonitor

import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.zk.teslamonitor.custom.SignalView
import org.junit.Assert.assertEquals
import org.junit.Test

class GraphTest : AppTest() {

    @Test
    fun eachReadingSetsTheLevelAndAddsABarCentredOnTheNewestZoomingEvery50() {
        launch()
        tab("graph")
        val signal = view<SignalView>("sv_signal")
        val progress = view<LinearProgressIndicator>("pb_progress")
        val chart = view<BarChart>("sv_signal2")

        reading(500f)
        idle(20)
        // Level and progress are a tenth of the reading here: 500 gives 50 and 250 gives 25.
        assertEquals(50, signal.field<Int>("level"))
        assertEquals(50, progress.progress)
        reading(250f)
        idle(20)
        assertEquals(25, signal.field<Int>("level"))
        assertEquals(25, progress.progress)
        val bars = chart.data.getDataSetByIndex(0).values
        // Each reading becomes a bar at the next x index with the value as its height. The chart
        // centre then sits at x 2 and y 125, which is half the newest value.
        assertEquals(listOf(0f to 500f, 1f to 250f), bars.map { it.x to it.y })
        assertEquals(2f, chart.field<Float>("centerX"))
        assertEquals(125f, chart.field<Float>("centerY"))

        repeat(47) { reading(100f) }
        assertEquals(1f, chart.field<Float>("zoomX"))
        reading(100f)
        assertEquals(50, bars.size)
        // Forty-nine bars leave the zoom at 1; the fiftieth raises it to 1.2.
        assertEquals(1.2f, chart.field<Float>("zoomX"))
    }
}
