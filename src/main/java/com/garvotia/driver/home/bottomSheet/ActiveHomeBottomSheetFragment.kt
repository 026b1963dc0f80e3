/*
 * Renders the active-delivery bottom sheet from each ActiveHomeBottomSheetState the MVI base
 * delivers and turns button taps into HomeBottomSheetIntents published on the injected model.
 * Pending actions in the state are read through deliver(), and a non-null result goes to the task
 * navigation controller or the navigation app helper. After every render, a delayed check of the
 * instructions' text layout chooses between the show-more toggle and the translate link and sets
 * the top divider margin to match. The binding is nulled when the view or the fragment is
 * destroyed, so every view access uses safe calls.
 */
package com.garvotia.driver.home.bottomSheet

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.util.DebouncedOnClickListener
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TasksV2AnalyticsHelper
import com.garvotia.driver.databinding.FragmentActiveHomeBottomSheetBinding
import com.garvotia.driver.helpers.NavigationAppHelper
import com.garvotia.driver.home.bottomSheet.HomeBottomSheetStates.ActiveHomeBottomSheetState
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.TaskNavigationControllerV2
import com.garvotia.driver.tasks.TaskNavigationData
import javax.inject.Inject
import kotlin.reflect.KClass

class ActiveHomeBottomSheetFragment : MviDaggerFragment<ActiveHomeBottomSheetState, HomeBottomSheetIntents>() {

    /**
     * Set in onCreateView and cleared by cleanup; delayed render callbacks can run after it is
     * null, which is why they read it through safe calls.
     */
    private var binding: FragmentActiveHomeBottomSheetBinding? = null

    @Inject
    lateinit var tasksNavigationControllerV2: TaskNavigationControllerV2

    @Inject
    lateinit var navigationAppHelper: NavigationAppHelper

    @Inject
    lateinit var deliveryTelemetryHelper: DeliveryTelemetryHelper

    @Inject
    lateinit var tasksV2AnalyticsHelper: TasksV2AnalyticsHelper

    @Inject
    lateinit var homeBottomSheetModel: HomeBottomSheetModel

    override val model: HomeBottomSheetModel get() {
        return homeBottomSheetModel
    }

    override val stateType: KClass<ActiveHomeBottomSheetState> get() {
        return ActiveHomeBottomSheetState::class
    }

    override fun render(state: ActiveHomeBottomSheetState) {
        binding?.state = state

        // Only a non-null deliver() result starts the details transaction.
        state.viewMoreDetailsAction?.deliver()?.let {
            handleTaskDetailsFragmentTransaction(it)
        }

        state.navigateAction?.deliver()?.let {
            // Navigation needs a host activity, so the action is dropped when the fragment is
            // detached.
            activity?.let { fragmentActivity ->
                navigationAppHelper.startNavigation(fragmentActivity, it.navigationAddress, it.deliveryId)
            }
        }

        binding?.instructions?.let { instructions ->
            // Once laid out, offer "show more" only when the instructions are cut off at the line limit
            instructions.postDelayed({
                val maxLines = instructions.resources.getInteger(R.integer.active_home_bottom_sheet_instructions_line_limit)

                var ellipsisCount = 0
                // Reads the ellipsis count of the last visible line; any exception (for instance
                // when no layout exists yet) is reported to telemetry with the line count, and
                // ellipsisCount stays 0.
                try {
                    ellipsisCount = instructions.layout.getEllipsisCount(instructions.lineCount - 1)
                } catch (exception: Exception) {
                    deliveryTelemetryHelper.sendTelemetryEvent("bottom_sheet_show_more_less_crash", instructions.lineCount.toDouble(), "ActiveHomeBottomSheetFragment")
                }
                // With a limit of 3: three lines with an ellipsis show the toggle, hide translate
                // and remove the divider margin; two lines with no ellipsis hide the toggle and
                // show translate; five lines after expanding match neither branch and leave the
                // views as they are.
                if (instructions.lineCount == maxLines && ellipsisCount > 0) {
                    binding?.showMoreOrLess?.let { showMoreOrLess ->
                        showMoreOrLess.visibility = View.VISIBLE
                        showMoreOrLess.setOnClickListener {
                            // The listener captures deliveryId and translationAvailable from the
                            // state of this render.
                            onShowMoreOrLessClicked(state.deliveryId, state.translationAvailable)
                        }
                    }
                    if (state.translationAvailable) {
                        binding?.translateText?.let { translateText ->
                            translateText.visibility = View.GONE
                            // The empty listener replaces any earlier one so the hidden link
                            // publishes nothing.
                            translateText.setOnClickListener { }
                        }
                    }
                    setTopDividerMargin(0)
                } else if (instructions.lineCount <= maxLines && ellipsisCount == 0) {
                    binding?.showMoreOrLess?.let { showMoreOrLess ->
                        showMoreOrLess.visibility = View.GONE
                        showMoreOrLess.setOnClickListener { }
                    }
                    if (state.translationAvailable) {
                        binding?.translateText?.let { translateText ->
                            translateText.visibility = View.VISIBLE
                            translateText.setOnClickListener {
                                homeBottomSheetModel.publish(HomeBottomSheetIntents.TranslateTextIntent)
                            }
                        }
                    }
                    // The dimension in pixels is truncated to an int for the margin.
                    setTopDividerMargin(instructions.context.resources.getDimension(R.dimen.cookbook_spacing_4).toInt())
                }
            }, 500L)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the returned root is the view the fragment shows.
        binding = FragmentActiveHomeBottomSheetBinding.inflate(inflater)
        return binding?.run { root }
    }

    override fun onDestroy() {
        super.onDestroy()
        // cleanup runs from both onDestroyView and onDestroy; the second call only sets null
        // again.
        cleanup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cleanup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Debounced listeners cap rapid repeat taps; each tap publishes one intent to the model.
        binding?.moreDetailsButton?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View) {
                homeBottomSheetModel.publish(HomeBottomSheetIntents.ViewMoreDetailsIntent)
            }
        })

        binding?.navigateButton?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View) {
                homeBottomSheetModel.publish(HomeBottomSheetIntents.NavigateIntent)
            }
        })

        binding?.infoIcon?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View) {
                homeBottomSheetModel.publish(HomeBottomSheetIntents.ToggleVisibilityOrderIndicatorDetails)
            }
        })
    }

    private fun cleanup() {
        binding = null
    }

    private fun handleTaskDetailsFragmentTransaction(taskNavigationData: TaskNavigationData) {
        // Without an attached activity the transaction is skipped.
        activity?.let { tasksNavigationControllerV2.handleNextTaskDetailsTransaction(it, taskNavigationData) }
    }

    // Toggles the instructions between fully expanded and truncated at the line limit
    private fun onShowMoreOrLessClicked(deliveryId: String?, translationAvailable: Boolean) {
        // The line limit doubles as the collapsed marker: maxLines equal to it means collapsed,
        // and any other value means expanded.
        val showMoreLinesInstruction = resources.getInteger(R.integer.active_home_bottom_sheet_instructions_line_limit)
        if (binding?.instructions?.maxLines == showMoreLinesInstruction) {
            binding?.let { binding ->
                binding.instructions?.run {
                    // While expanded the toggle offers "show less", and maxLines is lifted with no
                    // ellipsis so the full text shows.
                    binding.showMoreOrLess?.setText(getString(R.string.active_home_bottom_sheet_show_less))
                    this.maxLines = Int.MAX_VALUE
                    this.ellipsize = null
                    tasksV2AnalyticsHelper.logButtonClickBottomSheetMoreText(deliveryId)
                }
            }
            // Translate is offered only while the text is fully visible, which matches the
            // short-text branch of render.
            if (translationAvailable) {
                binding?.translateText?.let { translateText ->
                    translateText.visibility = View.VISIBLE
                    translateText.setOnClickListener {
                        homeBottomSheetModel.publish(HomeBottomSheetIntents.TranslateTextIntent)
                    }
                }
            }
        } else {
            binding?.run {
                this.instructions?.run {
                    // Collapsing restores the line limit with an end ellipsis and hides translate
                    // again.
                    showMoreOrLess?.setText(getString(R.string.active_home_bottom_sheet_show_more))
                    this.maxLines = showMoreLinesInstruction
                    this.ellipsize = TextUtils.TruncateAt.END
                    tasksV2AnalyticsHelper.logButtonClickBottomSheetLessText(deliveryId)
                }
            }
            if (translationAvailable) {
                binding?.translateText?.let { translateText ->
                    translateText.visibility = View.GONE
                    translateText.setOnClickListener { }
                }
            }
        }
    }

    private fun setTopDividerMargin(topDividerMargin: Int) {
        // The safe cast yields null when the divider's layout params carry no margins, and
        // setMargins is then skipped.
        val params: ViewGroup.MarginLayoutParams? = binding?.topDivider?.layoutParams as? ViewGroup.MarginLayoutParams
        params?.setMargins(params.leftMargin, topDividerMargin, params.rightMargin, params.bottomMargin)
        binding?.topDivider?.layoutParams = params
    }

    companion object {
        /**
         * Takes no arguments; all data arrives later through render.
         */
        fun newInstance() = ActiveHomeBottomSheetFragment()
    }
}
