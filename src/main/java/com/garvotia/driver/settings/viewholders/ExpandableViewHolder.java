/*
 * Binds an expandable settings row that shows its title and, on a tap anywhere in the row, emits
 * the bound item through the PublishSubject it was given, just as the clickable row does.
 */
package com.garvotia.driver.settings.viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.garvotia.driver.R;
import com.garvotia.driver.settings.items.ExpandableItem;
import com.garvotia.driver.settings.items.SettingsItem;

import rx.subjects.PublishSubject;

public class ExpandableViewHolder extends SettingsViewHolder<ExpandableItem> {
    private final PublishSubject<SettingsItem> clickListenerSubject;

    public ExpandableViewHolder(View itemView, Resources resources, PublishSubject<SettingsItem> clickListenerSubject) {
        super(itemView, resources);
        this.clickListenerSubject = clickListenerSubject;
    }

    @Override
    public void configure() {
        TextView titleView = itemView.findViewById(R.id.title);
        // Setting the listener on each bind replaces the previous one, so a rebound row never
        // holds two listeners.
        itemView.setOnClickListener(this::onItemClick);
        titleView.setText(resources.getString(item.getTitleResId()));
    }

    private void onItemClick(View view) {
        clickListenerSubject.onNext(item);
    }
}
