/*
 * Shows the health subsidy levels, a proof-of-insurance link and a learn-more button, driven by
 * HealthSubsidyModel. onCreateView inflates the binding, publishes Bind and wires the clicks.
 * onViewCreated then reads the FETCH_ON_START argument, publishes Init with it and logs the screen
 * view. render rebuilds one row per level from the state. When the state carries them, render also
 * starts an activity with a slide-up transition or navigates with a nav action. newInstance is
 * where the argument is put into the bundle.
 */
package com.garvotia.driver.pay.version3.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.navigation.fragment.NavHostFragment
import com.garvotia.driver.R
import com.garvotia.driver.analytics.PayAnalyticsHelper
import com.garvotia.driver.databinding.FragmentHealthSubsidyBinding
import com.garvotia.driver.databinding.HealthSubsidyLevelBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.pay.version3.intent.HealthSubsidyIntents
import com.garvotia.driver.pay.version3.model.HealthSubsidyModel
import com.garvotia.driver.pay.version3.model.HealthSubsidyState
import javax.inject.Inject
import kotlin.reflect.KClass

class HealthSubsidyFragment : MviDaggerFragment<HealthSubsidyState, HealthSubsidyIntents>() {

    @Inject
    lateinit var viewModel: HealthSubsidyModel

    @Inject
    lateinit var payAnalyticsHelper: PayAnalyticsHelper

    /**
     * Assigned in onCreateView. render reads it, so render must not run before onCreateView.
     */
    lateinit var binding: FragmentHealthSubsidyBinding

    override val model get() = viewModel

    override val stateType: KClass<HealthSubsidyState> get() = HealthSubsidyState::class

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this, onPrepareOptionsMenu is not called and the action bar title is never set.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHealthSubsidyBinding.inflate(inflater, container, false)
        // Bind goes out here, before Init is published in onViewCreated, so the model receives the
        // binding first.
        viewModel.publish(HealthSubsidyIntents.Bind(binding))
        initUI(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments, or the key is absent, this gives false, the same default that
        // newInstance uses.
        val fetchOnStart = arguments?.getBoolean(FETCH_ON_START) ?: false
        viewModel.publish(HealthSubsidyIntents.Init(fetchOnStart))

        // Logged on every onViewCreated, so a recreated view logs the screen view again.
        payAnalyticsHelper.logHealthcareSubsidyScreenViewed(fetchOnStart)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.prop_22_subsidy_title)
    }

    override fun render(state: HealthSubsidyState) {
        // Old rows are cleared first so each render replaces the list instead of appending to it.
        // A state with 3 levels rendered twice still shows 3 rows, not 6.
        binding.levelContainer.removeAllViews()
        val inflater = LayoutInflater.from(requireContext())
        state.levels.forEach { subsidyLevelState ->
            HealthSubsidyLevelBinding.inflate(inflater).let { healthSubsidyLevelBinding ->
                healthSubsidyLevelBinding.state = subsidyLevelState
                healthSubsidyLevelBinding.header.text =
                    buildLevelLabel(subsidyLevelState.label, subsidyLevelState.rate)
                binding.levelContainer.addView(healthSubsidyLevelBinding.root)
            }
        }
        val activity = this.activity
        // An intent is only started when the fragment is attached, because activity is null when
        // detached.
        state.launchIntent?.deliver()?.let {
            if (activity != null) {
                activity.startActivity(it)
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
            }
        }
        // The nav action is handled separately from launchIntent, so one state can carry both.
        state.navAction?.deliver()?.let { action ->
            NavHostFragment.findNavController(this).safelyNavigateTo(action)
        }
    }

    /**
     * With rate "" the header is just levelLabel. With a non-empty rate such as "40%", it is the
     * formatted level text followed by "40%" in the success color.
     */
    private fun buildLevelLabel(levelLabel: String, rate: String) = buildSpannedString {
        if (rate.isNotEmpty()) {
            append(getString(R.string.prop_22_subsidy_level_text, levelLabel))

            val tailwindColor =
                ContextCompat.getColor(requireContext(), R.color.cookbook_success_normal)
            color(tailwindColor) { append(rate) }
        } else {
            append(levelLabel)
        }
    }

    private fun initUI(binding: FragmentHealthSubsidyBinding) {
        binding.proofOfInsuranceLink.setOnClickListener {
            viewModel.publish(HealthSubsidyIntents.ProofOfInsuranceClicked)
        }
        binding.learnMoreButton.setOnClickListener {
            viewModel.publish(HealthSubsidyIntents.ShowFAQ)
        }
    }

    companion object {
        /**
         * Sets fetchOnStart in the bundle that onViewCreated reads back. Calling newInstance()
         * with no argument stores false.
         */
        fun newInstance(fetchOnStart: Boolean = false) =
            HealthSubsidyFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(FETCH_ON_START, fetchOnStart)
                }
            }
        /**
         * The bundle key shared by newInstance and onViewCreated.
         */
        const val FETCH_ON_START = "extra_fetch_on_start"
    }
}
