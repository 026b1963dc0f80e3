/*
 * Binds a read-only settings row: a title from the item's string resource id and a detail text
 * taken from the item, with no click listener.
 */
package com.garvotia.driver.settings.viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.garvotia.driver.R;
import com.garvotia.driver.settings.items.UnclickableItem;

public class UnclickableViewHolder extends SettingsViewHolder<UnclickableItem> {

    public UnclickableViewHolder(View itemView, Resources resources) {
        super(itemView, resources);
    }

    @Override
    public void configure() {
        TextView titleView = itemView.findViewById(R.id.title);
        TextView detailView = itemView.findViewById(R.id.detail);

        titleView.setText(resources.getString(item.getTitleResId()));
        // The detail is set as given and is not looked up as a resource.
        detailView.setText(item.getDetail());
    }
}
