/*
 * Shows a bottom sheet where the user picks which earning types to filter by. Dragging is off and
 * the sheet opens fully expanded. The Compose screen reads the UI state and sends user intents to
 * the injected model. newInstance stores the current types as enum names in the arguments, and
 * onViewCreated turns them back into EarningType values and publishes an Init intent. render then
 * reacts to the model's nav action: it either passes the chosen types to the parent fragment's
 * callback and closes, or just closes.
 */
package com.garvotia.driver.pay.version4.categoryFilter.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvotia.data.entities.EarningType
import com.garvotia.driver.R
import com.garvotia.driver.neon.MviDaggerComposeBottomSheetFragment
import com.garvotia.driver.pay.version4.categoryFilter.intent.EarningsTypeFilterIntent
import com.garvotia.driver.pay.version4.categoryFilter.model.EarningsTypeFilterModel
import com.garvotia.driver.pay.version4.categoryFilter.model.EarningsTypeFilterState
import com.garvotia.driver.pay.version4.categoryFilter.model.EarningsTypeFilterUiState
import com.garvotia.localbookbook.ThemedComposeView
import javax.inject.Inject
import kotlin.reflect.KClass

class EarningsTypeFilterBottomSheet :
    MviDaggerComposeBottomSheetFragment<EarningsTypeFilterState, EarningsTypeFilterIntent, EarningsTypeFilterUiState>() {

    @Inject
    lateinit var earningsTypeFilterModel: EarningsTypeFilterModel

    override val model: EarningsTypeFilterModel
        get() = earningsTypeFilterModel

    override val stateType: KClass<EarningsTypeFilterState>
        get() = EarningsTypeFilterState::class

    override val initialUiState: EarningsTypeFilterUiState
        get() = EarningsTypeFilterUiState()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return requireContext().ThemedComposeView {
            // The screen redraws from mutableUiState.value, and every user action goes straight to
            // model.publish.
            EarningsTypeFilterScreen(state = mutableUiState.value, onIntent = model::publish)
        }
    }

    override fun render(state: EarningsTypeFilterState) {
        super.render(state)
        // Nothing happens when the state has no nav action or deliver() returns null.
        state.navAction?.deliver()?.also { action ->
            when (action) {
                is EarningsTypeFilterState.NavAction.ApplyFilters -> applyFilters(action.enabledTypeFilters)
                EarningsTypeFilterState.NavAction.Dismiss -> dismissAllowingStateLoss()
            }
        }
    }

    private fun applyFilters(enabledTypeFilters: List<EarningType>) {
        // The callback is null when the parent fragment does not implement
        // OnFilterAppliedCallback. In that case the selection is dropped, but the sheet still
        // closes.
        onFilterAppliedCallback?.onTypeFilterApplied(enabledTypeFilters)
        dismissAllowingStateLoss()
    }

    private var onFilterAppliedCallback: OnFilterAppliedCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked, not the activity, so a sheet with no parent
        // fragment never reports a selection.
        onFilterAppliedCallback = parentFragment as? OnFilterAppliedCallback?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        //Override default bottom sheet behaviour to disable dragging
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.isDraggable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // valueOf throws IllegalArgumentException for a name not in EarningType. If the arguments
        // or the array are missing, the sheet closes without initialising the model. An empty
        // array still publishes Init with an empty list.
        arguments?.getStringArray(EXTRA_ENABLED_TYPE_FILTERS)?.map { EarningType.valueOf(it) }?.also {
            model.publish(EarningsTypeFilterIntent.Init(it))
        } ?: dismissAllowingStateLoss()
    }

    /**
     * The parent fragment implements this to receive the applied selection.
     */
    interface OnFilterAppliedCallback {
        fun onTypeFilterApplied(enabledTypeFilters: List<EarningType>)
    }

    companion object {
        private const val EXTRA_ENABLED_TYPE_FILTERS = "EXTRA_ENABLED_TYPE_FILTERS"

        fun newInstance(enabledTypeFilters: List<EarningType>) =
            EarningsTypeFilterBottomSheet().apply {
                // Enums are stored by name as a String array, so two selected types become a
                // two-element array of their names.
                arguments = bundleOf(EXTRA_ENABLED_TYPE_FILTERS to enabledTypeFilters.map { it.name }.toTypedArray())
            }
    }
}
