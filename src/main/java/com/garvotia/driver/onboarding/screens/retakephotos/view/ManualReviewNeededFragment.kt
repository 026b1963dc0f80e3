/*
 * Shows the manual-review-needed screen and connects it to RetakePhotosModel. A button click
 * publishes ReviewNeededContinue carrying the post-submission hybrid URL. Each rendered
 * RetakePhotosState may hand an external URL to the applicant portal or navigate to a destination.
 * The system back press and the back arrow share one path, which shows the onboarding exit dialog.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package com.garvotia.driver.onboarding.screens.retakephotos.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.common.util.DebouncedOnClickListener
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentOnboardingManualReviewNeededBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.Navigator
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.onboarding.OnboardingActivity
import com.garvotia.driver.onboarding.OnboardingExitDialog
import com.garvotia.driver.onboarding.screens.retakephotos.intent.RetakePhotosIntents
import com.garvotia.driver.onboarding.screens.retakephotos.model.RetakePhotosModel
import com.garvotia.driver.onboarding.screens.retakephotos.model.RetakePhotosState
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.KClass

class ManualReviewNeededFragment: MviDaggerFragment<RetakePhotosState, RetakePhotosIntents>(), BackArrowListener {

    private var _binding: FragmentOnboardingManualReviewNeededBinding? = null
    /**
     * Non-null accessor that throws NullPointerException if read before onCreateView or after
     * onDestroyView clears the backing field.
     */
    val binding get() = _binding!!

    /**
     * The model override returns this same injected instance, so the button and the base class
     * work against one model.
     */
    @Inject lateinit var viewModel: RetakePhotosModel

    override val stateType: KClass<RetakePhotosState>
        get() = RetakePhotosState::class

    override val model: RetakePhotosModel
        get() = viewModel

    override fun render(state: RetakePhotosState) {
        // An external URL takes precedence. When its message yields a value, the portal is
        // launched and render returns, so navAction is not read in this pass.
        state.externalHybridUrl?.deliver()?.let {
            (activity as? OnboardingActivity)?.launchApplicantV2Portal(it)
            return
        }

        state.navAction?.let {
            // A message that yields null ends this block without navigating.
            val navigateTo = it.deliver() ?: return@let
            (activity as Navigator).navigateTo(navigateTo.destinationId, navigateTo.args)
        }
    }

    /**
     * The toolbar back arrow reuses the system back path.
     */
    override fun onBackArrowSelected(): Boolean = onBackNavigation()

    override fun onBackNavigation(): Boolean {
        OnboardingExitDialog.show(
            WeakReference(this),
            childFragmentManager
        ) {
            // Inside the dialog's block, a null or empty early-exit URL falls back to the
            // welcome-screen action, and any other value opens the portal.
            val hybridUrl = OnboardingActivity.getHybridStringExtra(this, "hybrid_onEarlyExitUrl")
            if (hybridUrl.isNullOrEmpty()) {
                activity?.safelyNavigateTo(R.id.action_return_to_welcome_screen)
            } else {
                (activity as? OnboardingActivity)?.launchApplicantV2Portal(hybridUrl)
            }
        }
        // Returns true whatever the user then picks in the dialog.
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardingManualReviewNeededBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept reachable from the
        // fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionButton.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // The post-submission URL is read on each click rather than once at view creation,
                // and it may be null.
                viewModel.publish(
                    RetakePhotosIntents.ReviewNeededContinue(
                        OnboardingActivity.getHybridStringExtra(this@ManualReviewNeededFragment, "hybrid_onPostSubmissionUrl")
                    )
                )
            }
        })
    }
}
