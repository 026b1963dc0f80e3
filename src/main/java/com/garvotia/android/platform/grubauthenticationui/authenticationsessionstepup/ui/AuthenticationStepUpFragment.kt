/*
 * Runs a step-up authentication flow inside a hybrid web fragment and reports how it ended. The
 * StepUpFlowData argument feeds an activity-scoped HybridViewModel, which is wired to an
 * AuthenticatedSessionFlowCoordinator and to the step-up view model's listener. On first creation
 * the initial hybrid fragment is added to the activity. When the step-up view model emits on
 * finishActivity, a proceed or cancel event is posted on the selected EventBus and the host
 * activity finishes.
 */
package com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.ui

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.garvotia.android.platform.api.StepUpProgression
import com.garvotia.android.platform.foundation.events.EventBus
import com.garvotia.android.platform.grubauthenticationui.R
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.AuthenticatedSessionFlowCoordinator
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.StepUpFlowCanceled
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.StepUpFlowProceeded
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.datatypes.StepUpFlowData
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.isTest
import com.garvotia.android.platform.grubauthenticationui.databinding.FragmentAuthenticationStepUpBinding
import com.garvotia.android.platform.hybrid.datatypes.SecurityOriginPolicy
import com.garvotia.android.platform.hybrid.hybridflow.HybridFlowConfiguration
import com.garvotia.android.platform.hybrid.hybridflow.HybridViewModel
import com.garvotia.android.platform.hybrid.hybridflow.HybridViewModelFactory

internal class AuthenticationStepUpFragment : Fragment() {
    private val viewModel: AuthenticationStepUpViewModel by activityViewModels()

    /**
     * Read once, on first use. It is null when there are no arguments or no value under the key.
     */
    private val stepUpFlowData by lazy {
        // API 33 and later use the typed getParcelable overload; older versions need the
        // deprecated untyped form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("step_up_flow_data", StepUpFlowData::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<StepUpFlowData>("step_up_flow_data")
        }
    }

    private val hybridViewModel: HybridViewModel by activityViewModels {
        // This factory runs only when no HybridViewModel exists yet in the activity scope, so
        // missing flow data fails on first access rather than later.
        val data = stepUpFlowData ?: throw IllegalStateException("Hybrid view model could not be created.")

        // The bus is chosen by eventBusKey, falling back to the default bus, in the same way as in
        // observeEvents, so the flow and the outcome event share one bus.
        HybridViewModelFactory(
            HybridFlowConfiguration(
                data.eventBusKey?.let { EventBus.get(it) } ?: EventBus.get(),
                null,
                viewModel.listener
            ),
            AuthenticatedSessionFlowCoordinator(
                Uri.parse(data.initialUrl),
                if (requireContext().isTest()) {
                    listOf(
                        SecurityOriginPolicy.create("file", "", false)
                    )
                } else {
                    SecurityOriginPolicy.getDefaultPolicy()
                },
                data.authenticatedSessionInformation.authenticatedSession,
                data.authenticatorInformation,
                data.authenticatedSessionInformation.authenticatedSessionStepUpMetadata,
                viewModel
            )
        )
    }

    private fun createHybridFragment() {
        // The hybrid fragment goes through the activity's fragment manager, so the activity owns
        // it, not this fragment.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(
                R.id.hybrid_fragment_container_view,
                hybridViewModel.hybridFlow.makeInitialHybridFragment()
            )
            .commit()
    }

    private fun observeEvents() {
        viewModel.finishActivity.observe(
            viewLifecycleOwner
        ) { stepUpProgression ->
            (stepUpFlowData?.eventBusKey?.let { EventBus.get(it) } ?: EventBus.get()).post(
                when (stepUpProgression) {
                    // Any progression other than PROCEED is reported as a cancellation.
                    StepUpProgression.PROCEED -> StepUpFlowProceeded
                    else -> StepUpFlowCanceled
                }
            )
            // activity is null once the fragment is detached, and then nothing is finished.
            activity?.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAuthenticationStepUpBinding.inflate(layoutInflater)

        // After recreation the fragment manager restores the hybrid fragment, so adding it again
        // would duplicate it.
        if (savedInstanceState == null) {
            createHybridFragment()
        }

        // Tied to viewLifecycleOwner, so the observer is registered again with each new view and
        // removed when that view is destroyed.
        observeEvents()

        return binding.root
    }
}
