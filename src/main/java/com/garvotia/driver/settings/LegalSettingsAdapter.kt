/*
 * Supplies SettingsAdapter with three rows in order: a SpaceItem built with false, then expandable
 * items for the setting_tou and setting_privacy strings.
 */
package com.garvotia.driver.settings

import com.garvotia.driver.R
import com.garvotia.driver.settings.items.ExpandableItem
import com.garvotia.driver.settings.items.SettingsItem
import com.garvotia.driver.settings.items.SpaceItem

class LegalSettingsAdapter : SettingsAdapter() {
    override fun generateData(): Array<SettingsItem> {
        return arrayOf(SpaceItem(false), ExpandableItem(R.string.setting_tou), ExpandableItem(R.string.setting_privacy))
    }
}
