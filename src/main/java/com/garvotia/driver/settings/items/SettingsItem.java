/*
 * Contract for settings list entries: each reports one of seven distinct integer type codes, 0 to
 * 6.
 */
package com.garvotia.driver.settings.items;

public interface SettingsItem {
    int VIEWTYPE_BOTTOMSPACE = 0;
    int VIEWTYPE_TOPSPACE = 1;
    int VIEWTYPE_EXPANDABLE = 2;
    int VIEWTYPE_UNCLICKABLE = 3;
    int VIEWTYPE_CATEGORY = 4;
    int VIEWTYPE_TOGGLEABLE = 5;
    int VIEWTYPE_CLICKABLE = 6;

    int getType();
}
