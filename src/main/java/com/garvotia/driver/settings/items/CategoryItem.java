/*
 * Settings list entry for a category heading that holds a title resource id and always reports the
 * category type code.
 */
package com.garvotia.driver.settings.items;

public class CategoryItem implements SettingsItem {
    private int titleResId = 0;

    public CategoryItem(int resId) {
        titleResId = resId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    @Override
    public int getType() {
        return VIEWTYPE_CATEGORY;
    }
}
