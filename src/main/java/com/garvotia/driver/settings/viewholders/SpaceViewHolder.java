/*
 * Binds a blank spacer row: it has no views to fill, so configure does nothing and needs no
 * Resources.
 */
package com.garvotia.driver.settings.viewholders;

import android.view.View;

import com.garvotia.driver.settings.items.SpaceItem;

public class SpaceViewHolder extends SettingsViewHolder<SpaceItem> {

    public SpaceViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void configure() {
    }
}
