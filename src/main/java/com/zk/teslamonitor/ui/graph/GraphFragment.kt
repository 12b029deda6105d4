/*
 * Shows live magnitude readings from a Compass as a level indicator, a progress bar and a growing
 * bar chart. The fragment becomes the compass listener once its view exists, and it stops the
 * compass when the view is destroyed. Each reading is rounded and handed to GraphViewModel
 * together with the chart. The view model appends a bar and redraws the chart, and its percentage
 * LiveData drives the indicator and progress bar through an observer.
 */
package com.zk.teslamonitor.ui.graph

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zk.teslamonitor.databinding.FragmentGraphBinding
import com.zk.teslamonitor.util.Compass
import kotlin.math.roundToInt

class GraphFragment : Fragment(), Compass.CompassListener {

    private val viewModel: GraphViewModel by viewModels()

    private lateinit var binding: FragmentGraphBinding

    var compass: Compass? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be set before onViewCreated starts the compass, because every compass
        // callback reads it.
        binding = FragmentGraphBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        compass = Compass(requireContext(), this)
        // A new Compass is created and started each time a view is created, so readings only
        // arrive while a view exists.
        compass?.start()

        binding.svSignal2.xAxis.textColor = resources.getColor(android.R.color.white)
        binding.svSignal2.axisLeft.textColor = resources.getColor(android.R.color.white)
        setObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compass?.stop()
    }

    override fun onValueChange(magnitude: Double) {
        val intMagnitude = magnitude.roundToInt()

        viewModel.setGraphData(requireContext(), intMagnitude, binding.svSignal2)

        // Zoom in again each time another 50 bars have been added
        if ((50..1000).step(50).contains(viewModel.graph2MutableLiveData.value?.size)) {
            // The size is checked after the new bar has been added, so zooms happen at sizes 50,
            // 100 and so on up to 1000, and never after that; a null list matches nothing.
            setChartZoom()
        }
    }

    private fun setObservers() {

        // The observer is scoped to viewLifecycleOwner, so updates stop with the view; the float
        // percentage is truncated to an int for both widgets.
        viewModel.graph1MutableLiveData.observe(viewLifecycleOwner, Observer { value ->
            binding.svSignal.setLevel(value.toInt())
            binding.pbProgress.progress = value.toInt()
        })
    }

    private fun setChartZoom() {
        // Both axes are scaled by 1.2 around the chart's bottom-right corner, and repeated calls
        // compound: the scale is 1.2 after 50 bars and 1.44 after 100.
        binding.svSignal2.zoom(
            1.2f, 1.2f,
            binding.svSignal2.width.toFloat(),
            binding.svSignal2.height.toFloat()
        )
    }

}
