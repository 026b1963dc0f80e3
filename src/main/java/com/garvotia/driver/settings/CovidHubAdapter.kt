/*
 * Supplies the fixed rows of the COVID hub screen. Each group gets a spacer and a category header,
 * followed by expandable rows: one in the shop group and six in the resources group.
 */
package com.garvotia.driver.settings

import com.garvotia.driver.R
import com.garvotia.driver.settings.items.CategoryItem
import com.garvotia.driver.settings.items.ExpandableItem
import com.garvotia.driver.settings.items.SettingsItem
import com.garvotia.driver.settings.items.SpaceItem

class CovidHubAdapter : SettingsAdapter() {
    /**
     * The array order is the display order. If a new row is clickable,
     * CovidHubFragment.handleClick needs a branch for its title, because unmatched titles throw.
     */
    override fun generateData(): Array<SettingsItem?> = arrayOf(
            SpaceItem(true),
            CategoryItem(R.string.covid_hub_category_shop),
            ExpandableItem(R.string.covid_hub_personal_protective_gear_link),
            SpaceItem(true),
            CategoryItem(R.string.covid_hub_category_resources),
            ExpandableItem(R.string.covid_hub_vaccine),
            ExpandableItem(R.string.covid_hub_delivering_faq),
            ExpandableItem(R.string.covid_hub_health_tips),
            ExpandableItem(R.string.covid_hub_gh_support),
            ExpandableItem(R.string.covid_hub_local_resources),
            ExpandableItem(R.string.covid_hub_general_faq)
    )
}
