/*
 * Shows the help screen. When the contact button is tapped, it shows an interstitial ad through
 * AdHelper and then hands the user off to a mail app with the recipient already filled in. The
 * binding is inflated in onCreateView and must exist before onViewCreated wires the click
 * listener.
 */
package com.zk.teslamonitor.ui.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zk.teslamonitor.databinding.FragmentHelpBinding
import com.zk.teslamonitor.util.AdHelper

class HelpFragment : Fragment() {

    private lateinit var binding: FragmentHelpBinding
    private val viewModel: HelpViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHelpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.apply {
            contactUsBtn.setOnClickListener {
                try {
                    AdHelper.showInterstitialAd()
                    // ACTION_SENDTO with a bare mailto: URI limits matching apps to those handling
                    // mail, while the recipient travels in EXTRA_EMAIL rather than in the URI.
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    emailIntent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf("contact@mail.example")
                    )
                    emailIntent.data = Uri.parse("mailto:")

                    startActivity(emailIntent)
                } catch (e: Exception) {
                    // Any exception from the ad call or from startActivity, such as no activity
                    // resolving the mailto intent, ends here in a short toast instead of a crash.
                    Toast.makeText(
                        requireContext(),
                        "no application found",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
