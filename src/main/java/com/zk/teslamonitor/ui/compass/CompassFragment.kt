/*
 * Shows live magnetic readings on a compass screen and raises a looping beep and a vibration when
 * a reading reaches a threshold. Compass pushes each reading to onValueChange, and updateDataUI
 * passes it to the animation, the compass view, the text label and then the alert check.
 * CompassRotator publishes an angle that rotates the compass view. Button clicks flip the
 * ViewModel's toggle LiveData, whose observers set each button's activated state and save it
 * through PrefHelper, which the alert check reads back on each reading.
 */
package com.zk.teslamonitor.ui.compass

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zk.teslamonitor.R
import com.zk.teslamonitor.databinding.FragmentCompassBinding
import com.zk.teslamonitor.prefs.PrefHelper
import com.zk.teslamonitor.ui.dashboardactivity.DashboardViewModel
import com.zk.teslamonitor.util.AdHelper
import com.zk.teslamonitor.util.AnimHelper
import com.zk.teslamonitor.util.Compass
import com.zk.teslamonitor.util.CompassRotator
import com.zk.teslamonitor.util.Constants
import com.zk.teslamonitor.util.Utils

class CompassFragment : Fragment(), Compass.CompassListener {

    private lateinit var binding: FragmentCompassBinding
    private lateinit var animHelper: AnimHelper

    private val viewModel: CompassViewModel by viewModels()
    private val mainViewModel: DashboardViewModel by activityViewModels()
    /**
     * Both sensor helpers are created in onViewCreated and stopped in onDestroyView, so each new
     * view gets fresh instances.
     */
    private var compass: Compass? = null
    private var compassRotator: CompassRotator? = null
    /**
     * Created lazily by playSound and set back to null by stopSound, so the next alert builds a
     * new player.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCompassBinding.inflate(layoutInflater).apply {
            // Lets the inflated layout's data bindings observe LiveData while this fragment is
            // alive.
            lifecycleOwner = this@CompassFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animHelper = AnimHelper(binding)
        compass = Compass(requireContext(), this)
        // The rotator must exist before setObservers runs, because a null rotator means its angle
        // observer is never added.
        compassRotator = CompassRotator.newInstance(requireContext())
        compassRotator?.start()
        compass?.start()
        viewModel.init(requireContext())
        setClickListeners()
        setObservers()
    }

    /**
     * Stops the sensor helpers and any playing beep when the view goes away, so nothing keeps
     * reporting to a destroyed binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        compass?.stop()
        compassRotator?.stop()
        stopSound()
    }

    override fun onValueChange(magnitude: Double) {
        updateDataUI(magnitude)
    }

    private fun setClickListeners() {
        binding.soundBtn.setOnClickListener {
            AdHelper.showInterstitialAd()
            // A null value is left unchanged; sound and vibration get values from init, and
            // refresh starts as false.
            viewModel.soundCheckedLiveData.value?.let {
                viewModel.soundCheckedLiveData.value = !it
            }
        }

        binding.vibrateBtn.setOnClickListener {
            AdHelper.showInterstitialAd()
            viewModel.vibrationCheckedLiveData.value?.let {
                viewModel.vibrationCheckedLiveData.value = !it
            }
        }

        binding.refreshBtn.setOnClickListener {
            AdHelper.showInterstitialAd()
            viewModel.refreshCheckedLiveData.value?.let {
                viewModel.refreshCheckedLiveData.value = !it
            }
        }

        binding.viewRed.setOnClickListener {
            // Switches screens through the activity-scoped ViewModel rather than navigating
            // directly.
            mainViewModel.selectedNavLiveData.value = R.id.radarFragment
        }
    }

    private fun setObservers() {
        // On subscription each observer receives the current value, so the loaded preference is
        // written back once and the button state is set.
        viewModel.soundCheckedLiveData.observe(viewLifecycleOwner) {
            onToggleValueChange(binding.soundBtn, Constants.PREF_IS_SOUND_ALLOWED, it)
        }
        viewModel.vibrationCheckedLiveData.observe(viewLifecycleOwner) {
            onToggleValueChange(binding.vibrateBtn, Constants.PREF_IS_VIBRATE_ALLOWED, it)
        }

        viewModel.refreshCheckedLiveData.observe(viewLifecycleOwner) {
            onToggleValueChange(binding.refreshBtn, "", it)
        }

        compassRotator?.angle?.observe(viewLifecycleOwner) {
            // Null angles are skipped, so the view keeps its last angle.
            it?.let {
                binding.compassView.updateAngle(it)
            }
        }
    }

    private fun updateDataUI(magnitude: Double) {
        animHelper.valueReceived(magnitude)
        binding.compassView.setEmfValue(magnitude.toFloat())
        binding.emfValue.text = Utils.roundOff(magnitude)
        checkForSoundAndVibrate(magnitude)
    }

    private fun checkForSoundAndVibrate(
        displayMagnitude: Double
    ) {
        // Readings at or above this level trigger the sound and vibration alerts
        if (displayMagnitude >= Constants.SOUND_VIBRATE_RANGE_VALUE) {
            // Preferences are read on each reading, so a toggle takes effect at the next reading.
            val prefHelper = PrefHelper.getInstance(requireContext())
            if (prefHelper.isAllowed(Constants.PREF_IS_SOUND_ALLOWED)) playSound()
            else stopSound()
            if (prefHelper.isAllowed(Constants.PREF_IS_VIBRATE_ALLOWED)) Utils.makeHepticFeedback(
                requireContext()
            )
        } else stopSound()
    }

    private fun playSound() {
        // An existing player is restarted; only the first alert creates the looping player.
        mediaPlayer?.let { player ->
            player.start()
        } ?: run {
            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.beep_1)
            mediaPlayer?.isLooping = true
            mediaPlayer?.start()
        }
    }

    private fun stopSound() {
        mediaPlayer?.let { player ->
            if (player.isPlaying) {
                player.stop()
                player.release()
                mediaPlayer = null
            }
        }
    }

    private fun onToggleValueChange(view: View, key: String, isChecked: Boolean) {
        // Sets the button's activated state first, then saves the same flag under the given key.
        view.isActivated = isChecked
        PrefHelper.getInstance(requireContext()).setAllowed(key, isChecked)
    }
}
