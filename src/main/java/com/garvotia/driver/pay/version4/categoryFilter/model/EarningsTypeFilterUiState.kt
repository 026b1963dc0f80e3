/*
 * Holds the state of the earnings type filter screen as an immutable, parcelable list of
 * categories, each with its own checkable earning types. Every change goes through copy and maps
 * over all categories and types, so it returns a new instance and leaves the receiver as it was;
 * callers must keep the returned value. areAllFiltersChecked is worked out once in the initializer
 * and skipped when parcelling, so it is computed again whenever the primary constructor rebuilds
 * the object.
 */
package com.garvotia.driver.pay.version4.categoryFilter.model

import com.garvotia.data.entities.EarningType
import com.garvotia.driver.R
import com.garvotia.mvi.model.ComposeUiState
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class EarningsTypeFilterUiState(
    val categories: List<EarningTypeCategoryData> = emptyList(),
) : ComposeUiState {

    /**
     * True only when every type in every category is checked. An empty categories list, or a
     * category with no types, counts as all checked because all() on an empty list is true. For
     * example, if one of eight types is unchecked, the result is false.
     */
    @IgnoredOnParcel
    val areAllFiltersChecked = categories.all { category ->
        category.types.all { earningType ->
            earningType.isChecked
        }
    }

    /**
     * Sets isChecked on every type in every category to the same value. It keeps each category's
     * key, name, expansion and the order of the types, so the select-all and clear-all actions
     * change only the check marks.
     */
    private fun copyWithUpdatedTypeCheckedStatus(typesChecked: Boolean): EarningsTypeFilterUiState =
        copy(
            categories = categories.map { uiState -> uiState.copy(
                types = uiState.types.map { it.copy(
                        isChecked = typesChecked
                    )
                }
            )}
        )

    fun withAllTypesChecked(): EarningsTypeFilterUiState = copyWithUpdatedTypeCheckedStatus(true)

    fun withAllTypesUnchecked(): EarningsTypeFilterUiState = copyWithUpdatedTypeCheckedStatus(false)

    /**
     * Flips isExpanded on any category whose key matches and copies the others unchanged. If two
     * categories share the key, both flip; if none matches, the result equals the current state.
     */
    fun withUpdatedCategoryExpandedState(categoryKey: EarningTypeCategoryData.CategoryKey): EarningsTypeFilterUiState =
        copy(
            categories = categories.map {
                val isExpanded = if (it.categoryKey == categoryKey) {
                    !it.isExpanded
                } else {
                    it.isExpanded
                }
                it.copy(isExpanded = isExpanded)
            }
        )

    fun withUpdatedTypeCheckedState(earningType: EarningType): EarningsTypeFilterUiState =
        copy(
            categories = categories.map { category ->
                category.copy(
                    types = category.types.map {
                        // Flips only the entries whose earningType matches, in every category, so
                        // a type listed under two categories toggles in both. A type that is not
                        // found leaves every check mark as it was.
                        val isChecked = if (it.earningType == earningType) {
                            !it.isChecked
                        } else {
                            it.isChecked
                        }
                        it.copy(isChecked = isChecked)
                    }
                )
            }
        )

    companion object {
        // Builds a fixed sample state with three categories: PAYMENTS with four types, OFFERS with
        // two and CASHOUT with two. All eight types are checked, so areAllFiltersChecked is true,
        // and expansion is left to each category's default.
        fun buildTestUiState() = EarningsTypeFilterUiState(
            categories = listOf(
                EarningTypeCategoryData(
                    categoryKey = EarningTypeCategoryData.CategoryKey.PAYMENTS,
                    name = R.string.earnings_filter_payments,
                    types = listOf(
                        EarningTypeData(
                            earningType = EarningType.COMPLETED_DELIVERY,
                            name = R.string.earnings_filter_completed_deliveries,
                            description = null,
                            isChecked = true
                        ),
                        EarningTypeData(
                            earningType = EarningType.CANCELED_WITH_PAY,
                            name = R.string.earnings_filter_canceled_with_pay,
                            description = R.string.earnings_filter_canceled_with_pay_description,
                            isChecked = true
                        ),
                        EarningTypeData(
                            earningType = EarningType.MISSION_PAY,
                            name = R.string.earnings_filter_mission_pay,
                            description = null,
                            isChecked = true
                        ),
                        EarningTypeData(
                            earningType = EarningType.ADJUSTMENT,
                            name = R.string.earnings_filter_adjustments,
                            description = R.string.earnings_filter_adjustments_description,
                            isChecked = true
                        ),
                    )
                ),
                EarningTypeCategoryData(
                    categoryKey = EarningTypeCategoryData.CategoryKey.OFFERS,
                    name = R.string.earnings_filter_offers,
                    types = listOf(
                        EarningTypeData(
                            earningType = EarningType.MISSED_OFFER,
                            name = R.string.earnings_filter_missed_offers,
                            description = null,
                            isChecked = true
                        ),
                        EarningTypeData(
                            earningType = EarningType.CANCELED_ZERO_PAY,
                            name = R.string.earnings_filter_canceled_zero_pay,
                            description = R.string.earnings_filter_canceled_zero_pay_description,
                            isChecked = true
                        ),
                    )
                ),
                EarningTypeCategoryData(
                    categoryKey = EarningTypeCategoryData.CategoryKey.CASHOUT,
                    name = R.string.earnings_filter_cash_out,
                    types = listOf(
                        EarningTypeData(
                            earningType = EarningType.DIRECT_DEPOSIT,
                            name = R.string.earnings_filter_direct_deposit,
                            description = null,
                            isChecked = true
                        ),
                        EarningTypeData(
                            earningType = EarningType.INSTANT_CASH_OUT,
                            name = R.string.earnings_filter_ico,
                            description = null,
                            isChecked = true
                        ),
                    )
                ),
            )
        )
    }
}
