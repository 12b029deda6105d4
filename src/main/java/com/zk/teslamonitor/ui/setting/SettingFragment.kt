/*
 * Settings screen that sends every button and switch through the shared ad tap counter. It also
 * opens an email composer for reports, starts the premium purchase through the host activity, and
 * hides the purchase button once premium is reported. The listeners and observer are set in
 * onViewCreated and read the binding that onCreateView assigns.
 */
package com.zk.teslamonitor.ui.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zk.teslamonitor.databinding.FragmentSettingBinding
import com.zk.teslamonitor.ui.dashboardactivity.DashboardActivity
import com.zk.teslamonitor.ui.dashboardactivity.DashboardViewModel
import com.zk.teslamonitor.util.AdHelper

class SettingFragment : Fragment() {

    private lateinit var binding: FragmentSettingBinding

    private val viewModel: SettingViewModel by viewModels()

    /**
     * Scoped to the host activity, so premium changes made by the dashboard reach this screen too.
     */
    private val mainViewModel: DashboardViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setClickListeners()
        setObservers()
    }

    private fun setClickListeners() {
        // Every handler first counts a tap with AdHelper; an interstitial loads only when the
        // counter reaches its threshold, not on each click.
        binding.reportBtn.setOnClickListener {
            AdHelper.showInterstitialAd()
            try {
                // ACTION_SENDTO with a mailto: URI limits the handlers to email apps; if none is
                // installed, startActivity throws and the catch shows a toast instead.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
                intent.data = Uri.parse("mailto:")
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "no application found", Toast.LENGTH_SHORT).show()
            }
        }

        // The cast assumes the fragment is hosted by DashboardActivity; any other host throws
        // ClassCastException on click.
        binding.buyPro.setOnClickListener {
            AdHelper.showInterstitialAd()
            (requireActivity() as DashboardActivity).purchasePremiumVersion()
        }

        binding.appleApp.setOnClickListener {
            AdHelper.showInterstitialAd()
        }

        binding.googleApp.setOnClickListener {
            AdHelper.showInterstitialAd()
        }

        binding.theme01Switch.setOnClickListener {
            AdHelper.showInterstitialAd()
        }

        binding.theme02Switch.setOnClickListener {
            AdHelper.showInterstitialAd()
        }

        binding.notificationSwitch.setOnClickListener {
            AdHelper.showInterstitialAd()
        }

        binding.notification2Switch.setOnClickListener {
            AdHelper.showInterstitialAd()
        }
    }

    private fun setObservers() {
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed and the binding
        // is no longer touched.
        mainViewModel.isPremiumLiveData.observe(viewLifecycleOwner) {
            binding.buyPro.visibility = if (it) View.GONE else View.VISIBLE
        }
    }
}
