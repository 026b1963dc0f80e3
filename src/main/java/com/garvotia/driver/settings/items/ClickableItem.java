/*
 * Settings list entry holding a title resource id and reporting the clickable type code;
 * ExpandableItem extends it with a different code.
 */
package com.garvotia.driver.settings.items;

public class ClickableItem implements SettingsItem {
    private int titleResId = 0;

    public ClickableItem(int titleResId) {
        this.titleResId = titleResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    @Override
    public int getType() {
        return SettingsItem.VIEWTYPE_CLICKABLE;
    }
}
