/*
 * Builds the extra perks screen. It inflates the binding, chooses the main copy from a compliance
 * feature flag, bolds a substring of it, and then publishes the binding to the injected model as a
 * Bind intent. The fragment exposes the injected PerksModel as its MVI model and PerksState as its
 * state type.
 */
package com.garvotia.driver.neon.account.screens.extraPerks.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentExtraPerksBinding
import com.garvotia.driver.helpers.SpannableHelper.applySpanToSubstring
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.screens.extraPerks.intent.PerksIntents
import com.garvotia.driver.neon.account.screens.extraPerks.model.PerksModel
import com.garvotia.driver.neon.account.screens.extraPerks.model.PerksState
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import javax.inject.Inject
import kotlin.reflect.KClass

class ExtraPerksFragment : MviDaggerFragment<PerksState, PerksIntents>() {

    @Inject
    lateinit var complianceController: ComplianceController

    @Inject
    lateinit var viewModel: PerksModel

    override val model: PerksModel
        get() = viewModel
    override val stateType: KClass<PerksState>
        get() = PerksState::class

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = FragmentExtraPerksBinding.inflate(inflater, container, false)
        binding.apply {
            // The acceptance-rate-hiding copy is used only when that compliance feature is on;
            // otherwise the standard copy is shown.
            mainCopy.text = if (complianceController.complianceConfig.getHideAcceptanceCopyFeatureIsOn()) getString(R.string.extra_perks_copy_hide_acceptance_rate) else getString(R.string.extra_perks_copy)
            // This runs after the text is assigned, so the bold span targets whichever copy was
            // chosen.
            mainCopy.applySpanToSubstring(StyleSpan(Typeface.BOLD), R.string.extra_perks_copy_bold)
        }

        viewModel.publish(PerksIntents.Bind(binding))
        return binding.root
    }

}
