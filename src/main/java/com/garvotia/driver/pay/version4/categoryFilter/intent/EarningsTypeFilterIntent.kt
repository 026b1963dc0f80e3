/*
 * Lists the user events the earnings-type filter screen sends as MVI intents. Because the
 * interface is sealed, a when over these events can be exhaustive. The objects carry no data, and
 * the classes carry a clicked category key, a clicked earning type, or the initial selection for
 * Init.
 */
package com.garvotia.driver.pay.version4.categoryFilter.intent

import com.garvotia.data.entities.EarningType
import com.garvotia.driver.pay.version4.categoryFilter.model.EarningTypeCategoryData
import com.garvotia.mvi.intent.MviIntent

sealed interface EarningsTypeFilterIntent : MviIntent {
    data object OnClearFiltersClicked : EarningsTypeFilterIntent
    data object OnCloseClicked : EarningsTypeFilterIntent
    data object OnSelectAllClicked : EarningsTypeFilterIntent
    data object OnApplyFilterClicked : EarningsTypeFilterIntent
    data class OnCategoryClicked(val categoryKey: EarningTypeCategoryData.CategoryKey) : EarningsTypeFilterIntent
    data class OnTypeClicked(val type: EarningType) : EarningsTypeFilterIntent
    data class Init(val selectedTypes: List<EarningType>) : EarningsTypeFilterIntent
}
