/*
 * Drives an earnings-type filter screen by turning user intents into changes of one
 * EarningsTypeFilterState, including navigation actions for dismissing or applying. publish routes
 * each intent to a handler, and every handler edits state through launch and updateState. Init
 * should come first with the types already selected, because it replaces the whole state with a
 * fixed catalogue of three categories whose checkboxes mirror that selection. Later clicks
 * transform that ui state through methods on EarningsTypeFilterUiState. Apply collects the checked
 * types across all categories, logs their names and sends them in an ApplyFilters action.
 */
package com.garvotia.driver.pay.version4.categoryFilter.model

import com.garvotia.data.entities.EarningType
import com.garvotia.driver.R
import com.garvotia.driver.analytics.EarningsAnalyticsHelper
import com.garvotia.driver.pay.version4.categoryFilter.intent.EarningsTypeFilterIntent
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

/**
 * The analytics helper is the only dependency; state lives in BaseModel and is reached through
 * updateState.
 */
class EarningsTypeFilterModel(
    private val earningsAnalyticsHelper: EarningsAnalyticsHelper
) : BaseModel<EarningsTypeFilterIntent, EarningsTypeFilterState>() {
    /**
     * A default state is shown until an Init intent replaces it.
     */
    override fun getInitialStates(): List<EarningsTypeFilterState> = listOf(EarningsTypeFilterState())
    override fun publish(intent: EarningsTypeFilterIntent) {
        when (intent) {
            is EarningsTypeFilterIntent.Init -> onInit(intent.selectedTypes)
            // Intents without data are matched as objects, while those carrying data are matched
            // with is to read their fields.
            EarningsTypeFilterIntent.OnCloseClicked -> onCloseClicked()
            is EarningsTypeFilterIntent.OnTypeClicked -> onTypeClicked(intent.type)
            is EarningsTypeFilterIntent.OnCategoryClicked -> onCategoryClicked(intent.categoryKey)
            EarningsTypeFilterIntent.OnSelectAllClicked -> onSelectAllClicked()
            EarningsTypeFilterIntent.OnClearFiltersClicked -> onClearAllClicked()
            EarningsTypeFilterIntent.OnApplyFilterClicked -> onApplyFilterClicked()
        }
    }

    /**
     * Builds a brand-new state instead of copying, so any earlier navAction or ui state is
     * discarded on re-init.
     */
    private fun onInit(selectedTypes: List<EarningType>) = launch {
        updateState(EarningsTypeFilterState::class) {
            EarningsTypeFilterState(
                uiState = buildInitialUiStateFor(selectedTypes)
            )
        }
    }

    private fun onCloseClicked() = launch {
        updateState(EarningsTypeFilterState::class) {
            // Only navAction changes here; copy keeps the current categories and their checked and
            // expanded flags.
            copy(navAction = MviMessage.packageOneTimePayload(EarningsTypeFilterState.NavAction.Dismiss))
        }
    }

    /**
     * The analytics call sits in also, so it fires on every type click, whether the type ends up
     * checked or unchecked.
     */
    private fun onTypeClicked(earningType: EarningType) = updateUiStateBy {
        it.withUpdatedTypeCheckedState(earningType)
    }.also { earningsAnalyticsHelper.logEarningsActivityTypeFilterSelect() }

    /**
     * Expanding or collapsing a category changes only presentation, so unlike the other click
     * handlers it logs nothing.
     */
    private fun onCategoryClicked(categoryKey: EarningTypeCategoryData.CategoryKey) = updateUiStateBy {
        it.withUpdatedCategoryExpandedState(categoryKey)
    }

    private fun onSelectAllClicked() = updateUiStateBy {
        it.withAllTypesChecked()
    }.also { earningsAnalyticsHelper.logEarningsActivityTypeFilterSelectAll() }

    private fun onClearAllClicked() = updateUiStateBy {
        it.withAllTypesUnchecked()
    }.also { earningsAnalyticsHelper.logEarningsActivityTypeFilterClear() }

    private fun onApplyFilterClicked() = launch {
        updateState(EarningsTypeFilterState::class) {
            // Example: with COMPLETED_DELIVERY checked under PAYMENTS and INSTANT_CASH_OUT under
            // CASHOUT, this yields [COMPLETED_DELIVERY, INSTANT_CASH_OUT], in category then type
            // order. With nothing checked, an empty list is still sent.
            val navAction = EarningsTypeFilterState.NavAction.ApplyFilters(
                enabledTypeFilters = uiState.categories.flatMap { category ->
                    category.types.filter { type -> type.isChecked == true }.map { it.earningType }
                }
            )
            // Logs the enum names of the chosen types inside the same update block that builds the
            // action, so the log matches exactly what is sent.
            earningsAnalyticsHelper.logEarningsActivityTypeFilterApply(navAction.enabledTypeFilters.map { it.name })
            copy(navAction = MviMessage.packageOneTimePayload(navAction))
        }
    }

    /**
     * Shared path for the click handlers: it applies the given transform to the current uiState
     * and keeps every other state field, such as navAction, through copy.
     */
    private fun updateUiStateBy(action: (EarningsTypeFilterUiState) -> EarningsTypeFilterUiState) {
        launch {
            updateState(EarningsTypeFilterState::class) {
                copy(uiState = action(uiState))
            }
        }
    }

    /**
     * The catalogue is fixed: 3 categories holding 8 types, and only 3 of the types carry a
     * description. Entries in selectedTypes that are not among these 8 are ignored, and duplicates
     * have no effect because contains is used. For example, [MISSION_PAY] checks only that one
     * entry.
     */
    private fun buildInitialUiStateFor(selectedTypes: List<EarningType>): EarningsTypeFilterUiState {
        return EarningsTypeFilterUiState(
            categories = listOf(
                EarningTypeCategoryData(
                    categoryKey = EarningTypeCategoryData.CategoryKey.PAYMENTS,
                    name = R.string.earnings_filter_payments,
                    types = listOf(
                        EarningTypeData(
                            earningType = EarningType.COMPLETED_DELIVERY,
                            name = R.string.earnings_filter_completed_deliveries,
                            isChecked = selectedTypes.contains(EarningType.COMPLETED_DELIVERY)
                        ),
                        EarningTypeData(
                            earningType = EarningType.CANCELED_WITH_PAY,
                            name = R.string.earnings_filter_canceled_with_pay,
                            description = R.string.earnings_filter_canceled_with_pay_description,
                            isChecked = selectedTypes.contains(EarningType.CANCELED_WITH_PAY)
                        ),
                        EarningTypeData(
                            earningType = EarningType.MISSION_PAY,
                            name = R.string.earnings_filter_mission_pay,
                            isChecked = selectedTypes.contains(EarningType.MISSION_PAY)
                        ),
                        EarningTypeData(
                            earningType = EarningType.ADJUSTMENT,
                            name = R.string.earnings_filter_adjustments,
                            description = R.string.earnings_filter_adjustments_description,
                            isChecked = selectedTypes.contains(EarningType.ADJUSTMENT)
                        )
                    )
                ),
                EarningTypeCategoryData(
                    categoryKey = EarningTypeCategoryData.CategoryKey.OFFERS,
                    name = R.string.earnings_filter_offers,
                    types = listOf(
                        EarningTypeData(
                            earningType = EarningType.MISSED_OFFER,
                            name = R.string.earnings_filter_missed_offers,
                            isChecked = selectedTypes.contains(EarningType.MISSED_OFFER)
                        ),
                        EarningTypeData(
                            earningType = EarningType.CANCELED_ZERO_PAY,
                            name = R.string.earnings_filter_canceled_zero_pay,
                            description = R.string.earnings_filter_canceled_zero_pay_description,
                            isChecked = selectedTypes.contains(EarningType.CANCELED_ZERO_PAY)
                        )
                    )
                ),
                EarningTypeCategoryData(
                    categoryKey = EarningTypeCategoryData.CategoryKey.CASHOUT,
                    name = R.string.earnings_filter_cash_out,
                    types = listOf(
                        EarningTypeData(
                            earningType = EarningType.DIRECT_DEPOSIT,
                            name = R.string.earnings_filter_direct_deposit,
                            isChecked = selectedTypes.contains(EarningType.DIRECT_DEPOSIT)
                        ),
                        EarningTypeData(
                            earningType = EarningType.INSTANT_CASH_OUT,
                            name = R.string.earnings_filter_ico,
                            isChecked = selectedTypes.contains(EarningType.INSTANT_CASH_OUT)
                        )
                    )
                )
            )
        )
    }
}
