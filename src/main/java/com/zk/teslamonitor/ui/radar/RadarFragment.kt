/*
 * Drives the EMF radar screen, turning Compass magnitude readings into throttled, coloured points
 * on the emf view while the CompassRotator angle LiveData rotates that view. Sensors and scanner
 * start one second after the view is created and are stopped in onDestroyView. The sensitivity
 * sliders and sensor radio don't keep a user change: on release or click each resets and opens an
 * upgrade popup. The shared premiumDialog field stops a second popup from opening while one is
 * still showing.
 */
package com.zk.teslamonitor.ui.radar

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.example.playground.utils.HighLightColors
import com.google.android.material.slider.Slider
import com.zk.teslamonitor.databinding.FragmentRadarBinding
import com.zk.teslamonitor.util.Compass
import com.zk.teslamonitor.util.CompassRotator
import com.zk.teslamonitor.util.Constants
import com.zk.teslamonitor.util.Utils
import kotlin.math.roundToLong
import kotlin.random.Random

class RadarFragment : Fragment(), Compass.CompassListener {
    private lateinit var binding: FragmentRadarBinding
    private val viewModel: RadarViewModel by viewModels()
    private var compass: Compass? = null
    private var compassRotator: CompassRotator? = null
    private var premiumDialog: AlertDialog? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Time the last reading was let through by the timed branch; starting at zero means the first
     * reading always passes.
     */
    private var lastUpdateTime:Long=0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRadarBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        compass = Compass(requireContext(), this)
        compassRotator = CompassRotator.newInstance(requireContext())

        // The runnable runs on the main thread 1000 ms later, after setListeners and setObservers
        // have already run synchronously below.
        handler.postDelayed({
            compassRotator?.start()
            compass?.start()
            binding.emfView.startScanner()
        }, 1000)

        setListeners()
        setObservers()
        // Scan frequency is set only here, from the second slider's initial value, since the
        // slider listeners reset the value rather than recompute it.
        updateScannerFrequency(binding.sensitivity2Slider)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopped here rather than in onDestroy, because the listeners and scanner write into this
        // view's binding. A start still pending from onViewCreated is dropped.
        handler.removeCallbacksAndMessages(null)
        compass?.stop()
        compassRotator?.stop()
        binding.emfView.stopScanner()
    }

    override fun onValueChange(magnitude: Double) {
        // Readings held back by the throttle are neither coloured nor plotted.
        if (!canUpdateEmf(magnitude)) {
            return
        }

        // Only readings strictly above Constants.MaxEmfValue turn the highlight red; a reading
        // equal to it stays green.
        if (magnitude > Constants.MaxEmfValue) {
            binding.emfView.setHighLightColor(HighLightColors.Red)
        } else {
            binding.emfView.setHighLightColor(HighLightColors.Green)
        }

        binding.emfView.addEmf(magnitude.toFloat())
    }


    private fun setListeners() {
        binding.apply {
            sensitivitySlider.addOnSliderTouchListener(object :
                Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                    return
                }

                override fun onStopTrackingTouch(slider: Slider) {
                    sensitivitySlider.value =20f
                    // The null-or-not-showing check keeps repeated releases from stacking dialogs,
                    // and premiumDialog always holds the latest one opened.
                    if(premiumDialog==null ||!premiumDialog!!.isShowing){
                        premiumDialog = Utils.showUpgradePopup(requireContext())
                    }
                }
            })

            sensitivity2Slider.addOnSliderTouchListener(object :
                Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                    return
                }

                override fun onStopTrackingTouch(slider: Slider) {
                    sensitivity2Slider.value = 20f
                    if(premiumDialog==null ||!premiumDialog!!.isShowing){
                        premiumDialog = Utils.showUpgradePopup(requireContext())
                    }
                }
            })

            sensorRadio.setOnClickListener {
                // The click's check is undone at once, so the radio never stays selected.
                sensorRadio.isChecked = false
                if(premiumDialog==null ||!premiumDialog!!.isShowing){
                    premiumDialog = Utils.showUpgradePopup(requireContext())
                }
            }
        }
    }

    private fun setObservers() {
        // Observed with viewLifecycleOwner, so angle updates stop with the view, and null angles
        // are skipped.
        compassRotator?.angle?.observe(viewLifecycleOwner) { rotation ->
            rotation?.let {
                binding.emfView.updateRotation(it)
            }
        }
    }

    // Lets a reading through after a random 1-2 s pause, or at once when it reaches the sensitivity threshold.
    private fun canUpdateEmf(magnitude:Double):Boolean{
        // The threshold falls as the slider rises: with valueTo 100 and value 20 it is (100-20)*2
        // = 160, and at value 100 it is 0, so every reading passes.
        val emfToAllow = (binding.sensitivitySlider.valueTo - binding.sensitivitySlider.value) * 2.0f
        // A fresh random interval is drawn on each call, and only this branch advances
        // lastUpdateTime, so readings let through by the threshold below don't reset the timer.
        if(System.currentTimeMillis()-lastUpdateTime>=Random.nextLong(1000,2000)){
            lastUpdateTime = System.currentTimeMillis()
            return true
        }

        if(magnitude>=emfToAllow){
            return true
        }
        return false
    }

    private fun updateScannerFrequency(slider:Slider){
        // With valueTo 100 and value 20 this gives (100-20+10)*5 = 450 passed to the scanner; a
        // higher slider value gives a smaller number.
        var value = slider.valueTo - slider.value+10
        binding.emfView.updateScanFrequency((value*5).roundToLong())

    }

}
