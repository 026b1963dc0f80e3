/*
 * Binds a settings category header: each bind looks up the title view and sets the string for the
 * item's title resource id, with no click handling.
 */
package com.garvotia.driver.settings.viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.garvotia.driver.R;
import com.garvotia.driver.settings.items.CategoryItem;

public class CategoryViewHolder extends SettingsViewHolder<CategoryItem> {

    public CategoryViewHolder(View itemView, Resources resources) {
        super(itemView, resources);
    }

    @Override
    public void configure() {
        TextView titleView = itemView.findViewById(R.id.title);
        titleView.setText(resources.getString(item.getTitleResId()));
    }
}
