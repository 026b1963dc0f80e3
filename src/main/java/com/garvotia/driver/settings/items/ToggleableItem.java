package com.garvotia.driver.settings.items;

/**
 * Titled row with a switch, reporting VIEWTYPE_TOGGLEABLE; the view holder writes the switch state
 * into value before emitting the item.
 */
public class ToggleableItem implements SettingsItem {
    private int titleResId = 0;
    private boolean value;

    public ToggleableItem(int titleResId, boolean value) {
        this.titleResId = titleResId;
        this.value = value;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    @Override
    public int getType() {
        return SettingsItem.VIEWTYPE_TOGGLEABLE;
    }
}
