/*
 * Settings entry with a fixed title resource id and a detail string that setDetail can replace
 * later; it always reports the unclickable type code.
 */
package com.garvotia.driver.settings.items;

public class UnclickableItem implements SettingsItem {
    private int titleResId = 0;
    private String detail = "";

    public UnclickableItem(int titleResId, String detail) {
        this.titleResId = titleResId;
        // No null check, so a null detail is stored as given.
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    @Override
    public int getType() {
        return SettingsItem.VIEWTYPE_UNCLICKABLE;
    }
}
