/*
 * Spacer entry; getType reads the public flag on every call, so true gives 1 and false 0.
 */
package com.garvotia.driver.settings.items;

public class SpaceItem implements SettingsItem {
    public boolean topSpace = false;

    public SpaceItem(boolean isTopSpace) {
        topSpace = isTopSpace;
    }

    @Override
    public int getType() {
        return topSpace ? VIEWTYPE_TOPSPACE : VIEWTYPE_BOTTOMSPACE;
    }
}
