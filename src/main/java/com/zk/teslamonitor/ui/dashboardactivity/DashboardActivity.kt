/*
 * Hosts the dashboard screen: it keeps the display on, and its bottom-bar buttons write a
 * destination id into the shared view model. An observer navigates to that id whenever it differs
 * from the current destination, then shows an interstitial ad. Premium status works the same way:
 * the billing callback sets the view model's flag, and its observer stops ads and hides the
 * banner. On create it also counts launches and asks for an in-app review only on the twentieth
 * launch.
 */
package com.zk.teslamonitor.ui.dashboardactivity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.google.android.play.core.review.ReviewManagerFactory
import com.zk.teslamonitor.R
import com.zk.teslamonitor.databinding.ActivityDashboardBinding
import com.zk.teslamonitor.prefs.PrefHelper
import com.zk.teslamonitor.util.AdHelper
import com.zk.teslamonitor.util.BillingUtility

class DashboardActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDashboardBinding

    /**
     * Holds the selected destination and premium flag, and survives configuration changes.
     */
    val viewModel: DashboardViewModel by viewModels()

    private lateinit var navController: NavController
    private lateinit var billingUtility: BillingUtility

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDashboardBinding.inflate(layoutInflater)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)

        // Must run before any navigation observer fires, because the observer reads the lateinit
        // navController.
        setupNavigationUI()
        setClickListeners()
        setObservers()

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        AdHelper.init(this)
        AdHelper.showBannerAd(binding.adView)
        AdHelper.startAdTimer()

        showRatingDialog()
        // The callback only sets the premium flag; the isPremium observer in setObservers handles
        // the ad changes.
        billingUtility = BillingUtility(this) {
            // Mark the user as premium
            viewModel.isPremiumLiveData.value = true
        }
    }


    private fun setupNavigationUI() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Keeps the stored selection in step with the screen after the pop. Every route pops back
        // to radar, so radar is now current and the observer's id check skips navigating again.
        viewModel.selectedNavLiveData.value = R.id.radarFragment
    }

     private fun setClickListeners() {
        binding.mainBottomNav.apply {
            radar.setOnClickListener { viewModel.selectedNavLiveData.value = R.id.radarFragment }
            compass.setOnClickListener { viewModel.selectedNavLiveData.value = R.id.compassFragment }
            graph.setOnClickListener { viewModel.selectedNavLiveData.value = R.id.graphFragment }
            settings.setOnClickListener {
                viewModel.selectedNavLiveData.value = R.id.settingFragment
            }
            help.setOnClickListener { viewModel.selectedNavLiveData.value = R.id.helpFragment }
        }
    }

    private fun setObservers() {
        viewModel.selectedNavLiveData.observe(this) {
            // A tap on the tab already shown does nothing, so it adds no duplicate entry and shows
            // no ad.
            if(navController.currentDestination?.id != it) {
                val options = navOptions {
                    launchSingleTop = true
                    // Pops back to radar but keeps it, so the stack holds at most radar plus one
                    // screen. For example, radar→compass→graph leaves radar, graph.
                    popUpTo(R.id.radarFragment) {inclusive = false}
                }

                navController.navigate(it, null,options)
                AdHelper.showInterstitialAd()
            }
        }

        viewModel.isPremiumLiveData.observe(this) {
            // Only true acts; false never turns ads back on here.
            if(it) {
                AdHelper.updatePremiumStatus(true)
                binding.adView.visibility = View.GONE
            }
        }
    }

    private fun showRatingDialog() {
        val prefs = PrefHelper.getInstance(this)
        // Incrementing first means the first launch counts as 1.
        prefs.incrementLaunchCount()
        // Equality, not >=, means the review is attempted on launch twenty only and never again.
        if(prefs.getLaunchCount() == 20) {
            val manager = ReviewManagerFactory.create(this)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener {
                // A failed request silently skips the review.
                if(it.isSuccessful) {
                    val reviewInfo = it.result
                    val task = manager.launchReviewFlow(this, reviewInfo)
                    task.addOnCompleteListener {
                    }
                }
            }
        }
    }

    fun purchasePremiumVersion() {
        // billingUtility is assigned at the end of onCreate, so an earlier call throws for an
        // uninitialized lateinit.
        billingUtility.purchasePremium()
    }
}
