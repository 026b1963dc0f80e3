/*
 * Shows a beta-group invitation screen whose button and footers follow the stored opt-in flag.
 * setupViews reads the first value of betaOptInFlow on the IO dispatcher, then switches to Main to
 * enable or disable the button and to swap the opted-in and opted-out footers. The enabled button
 * opens a dialog whose callback logs the tap, stores the opt-in and runs setupViews again.
 * Destroying the view logs a back click unless the user has opted in.
 */
package com.garvotia.driver.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.garvotia.driver.R
import com.garvotia.driver.analytics.BetaInviteAnalyticsHelper
import com.garvotia.driver.databinding.FragmentBetaGroupInvitationBinding
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.preferences.AppDataStore
import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

internal class BetaGroupInvitationFragment : DaggerFragment() {

    private var _binding: FragmentBetaGroupInvitationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding: FragmentBetaGroupInvitationBinding get() = _binding!!

    @Inject
    lateinit var betaAnalyticsHelper: BetaInviteAnalyticsHelper

    @Inject
    lateinit var appDataStore: AppDataStore

    companion object {
        @JvmField
        val TAG: String = BetaGroupInvitationFragment::class.java.simpleName

        fun newInstance(): BetaGroupInvitationFragment = BetaGroupInvitationFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment never receives onCreateOptionsMenu, where the action bar title
        // is set.
        setHasOptionsMenu(true)
    }

    /**
     * The host must be an AppCompatActivity, or the cast throws.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        (activity as AppCompatActivity).supportActionBar?.title =
            getString(R.string.beta_group_invitation_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBetaGroupInvitationBinding.inflate(inflater, container, false)
        return binding.root
    }

    // The binding is released at once; the opt-in state is read afterwards. The fragment needs the super call at once.
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // lifecycleScope follows the fragment, not its view, so this coroutine still runs after
        // the view is gone.
        lifecycleScope.launch(Dispatchers.IO) {
            val optedInToBeta = appDataStore.betaOptInFlow.first()
            if (!optedInToBeta) {
                betaAnalyticsHelper.logBackClick()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setupViews()
    }

    private fun setupViews() {
        lifecycleScope.launch(Dispatchers.IO) {
            val optedInToBeta = appDataStore.betaOptInFlow.first()
            withContext(Dispatchers.Main) {
                // The read can finish after onDestroyView has nulled the binding, so the update is
                // skipped instead of throwing.
                val binding = _binding ?: return@withContext
                // With true the button is disabled and gets an empty listener, so it can't open
                // the dialog.
                binding.imInterested.isEnabled = optedInToBeta.not()
                if (optedInToBeta) {
                    binding.imInterested.setOnClickListener { }
                } else {
                    binding.imInterested.setOnClickListener {
                        logBetaInterest()
                    }
                }
                val optedInViews =
                    listOf(binding.optedInFooter, binding.optedInFooterImage)
                // The footers are mutually exclusive: true hides optedOutFooter and shows
                // optedInFooter with its image, false does the reverse.
                listOf(binding.optedOutFooter).forEach {
                    it.visibility = if (optedInToBeta) View.GONE else View.VISIBLE
                }
                optedInViews.forEach {
                    it.visibility = if (optedInToBeta) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun logBetaInterest() {
        DialogHelper.showBetaGroupInvitationDialog(requireContext()) { dialog, _ ->
            betaAnalyticsHelper.logInterestedButtonClick()
            // The screen redraws once the opt-in is stored.
            lifecycleScope.launch(Dispatchers.IO) {
                appDataStore.optInToBeta()
                // setupViews launches its own coroutine and moves to Main before touching views.
                setupViews()
            }
            dialog.dismiss()
        }
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): BetaGroupInvitationFragment
    }
}
