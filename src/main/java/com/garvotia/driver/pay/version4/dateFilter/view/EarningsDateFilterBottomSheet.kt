/*
 * Shows the earnings date filter as a bottom sheet driven by an MVI model. newInstance packs the
 * optional range start, end and tab name into the arguments. onResume reads them back and
 * publishes an Init intent. onCreateView draws EarningsDateFilterScreen from mutableUiState. When
 * a rendered state carries applyFilter data, the sheet dismisses itself and hands the range to the
 * parent fragment's callback, which was captured in onAttach.
 */
package com.garvotia.driver.pay.version4.dateFilter.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.MviDaggerComposeBottomSheetFragment
import com.garvotia.driver.pay.version4.dateFilter.intent.EarningsDateFilterIntent
import com.garvotia.driver.pay.version4.dateFilter.model.ApplyFilterData
import com.garvotia.driver.pay.version4.dateFilter.model.EarningsDateFilterModel
import com.garvotia.driver.pay.version4.dateFilter.model.EarningsFilterState
import com.garvotia.driver.pay.version4.dateFilter.model.EarningsFilterUiState
import com.garvotia.localbookbook.ThemedComposeView

import kotlin.reflect.KClass

class EarningsDateFilterBottomSheet : MviDaggerComposeBottomSheetFragment<EarningsFilterState, EarningsDateFilterIntent, EarningsFilterUiState>() {
	/**
	 * Must be assigned before model, render or onResume read it, or Kotlin throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var viewModel: EarningsDateFilterModel

	/**
	 * Stays null when the parent fragment does not implement the interface; applying a filter then
	 * only dismisses the sheet.
	 */
	private var onFilterAppliedCallback: EarningsDateFilterBottomSheet.Companion.OnFilterAppliedCallback? =
		null

	@get:ExcludeFromJacocoGeneratedReport
	override val model: EarningsDateFilterModel
		get() = viewModel

	@get:ExcludeFromJacocoGeneratedReport
	override val stateType: KClass<EarningsFilterState>
		get() = EarningsFilterState::class

	@get:ExcludeFromJacocoGeneratedReport
	override val initialUiState: EarningsFilterUiState
		get() = EarningsFilterUiState()

	override fun render(state: EarningsFilterState) {
		super.render(state)
		// The filter is applied only when deliver() returns data; a null result leaves the sheet
		// open.
		val filterData = state.applyFilter.deliver()
		if (filterData != null) {
			applyFilter(filterData)
		}
	}

	private fun applyFilter(filterData: ApplyFilterData) {
		// Unlike dismiss, this also works after the host has saved its state, where dismiss would
		// throw.
		dismissAllowingStateLoss()
		val callback = onFilterAppliedCallback
		if (callback != null) {
			callback.onDateFilterApplied(filterData.dateRangeStart, filterData.dateRangeEnd)
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The as? cast yields null when there is no parent fragment or it lacks the interface.
		onFilterAppliedCallback = parentFragment as? EarningsDateFilterBottomSheet.Companion.OnFilterAppliedCallback
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
		// Open the sheet fully expanded once it is shown
		bottomSheetDialog.setOnShowListener {
			// design_bottom_sheet is the Material dialog's sheet container, which
			// BottomSheetBehavior needs in order to change the sheet's state.
			val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
			BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
		}

		return bottomSheetDialog
	}

	@ExcludeFromJacocoGeneratedReport
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val context = requireContext()
		return context.ThemedComposeView {
			val uiState by mutableUiState
			EarningsDateFilterScreen(Modifier, uiState, this@EarningsDateFilterBottomSheet)
		}
	}

	override fun onResume() {
		super.onResume()
		// Bundle.getLong returns 0 for a missing or null entry, so newInstance() with no arguments
		// publishes Init(0, 0, null), not null bounds.
		val dateRangeStart = arguments?.getLong("current_date_range_start")
		val dateRangeEnd = arguments?.getLong("current_date_range_end")
		// Holds the enum name; valueOf throws if it matches no DateFilterMode, and Init gets the
		// string resource id, not the enum.
		val mode = arguments?.getString("selected_tab")
		// Sent on every resume, so Init repeats when the sheet comes back to the foreground.
		viewModel.publish(
			EarningsDateFilterIntent.Init(
				dateRangeStart,
				dateRangeEnd,
				mode?.let { DateFilterMode.valueOf(it).text }
			)
		)
	}

	companion object {
		private const val EXTRA_CURRENT_DATE_RANGE_START = "current_date_range_start"
		private const val EXTRA_CURRENT_DATE_RANGE_END = "current_date_range_end"
		private const val EXTRA_SELECTED_TAB = "selected_tab"

		fun newInstance(
			currentDateRangeStart: Long? = null,
			currentDateRangeEnd: Long? = null,
			selectedTab: EarningsDateFilterBottomSheet.Companion.DateFilterMode? = null
		): EarningsDateFilterBottomSheet {
			val fragment = EarningsDateFilterBottomSheet()
			// The tab is stored by name, for example Week as "Week", which onResume turns back
			// into the enum.
			fragment.arguments = bundleOf(
				"current_date_range_start" to currentDateRangeStart,
				"current_date_range_end" to currentDateRangeEnd,
				"selected_tab" to if (selectedTab != null) selectedTab.name else null
			)
			return fragment
		}

		interface OnFilterAppliedCallback {
			fun onDateFilterApplied(dateRangeStart: Long?, dateRangeEnd: Long?)
		}

		/**
		 * text is a string resource id.
		 */
		enum class DateFilterMode(val text: Int) {
			Day(R.string.earnings_filter_day),
			Week(R.string.earnings_filter_week)
		}
	}
}
