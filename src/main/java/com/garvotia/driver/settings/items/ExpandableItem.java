/*
 * Reports the expandable code, yet an instanceof ClickableItem check also matches it.
 */
package com.garvotia.driver.settings.items;

public class ExpandableItem extends ClickableItem {
    public ExpandableItem(int titleResId) {
        super(titleResId);
    }

    @Override
    public int getType() {
        return SettingsItem.VIEWTYPE_EXPANDABLE;
    }
}
