/*
 * Binds a settings row with a title and a SwitchCompat whose checked state mirrors the item's
 * boolean value.
 */
package com.garvotia.driver.settings.viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.garvotia.driver.R;
import com.garvotia.driver.settings.items.SettingsItem;
import com.garvotia.driver.settings.items.ToggleableItem;

import rx.subjects.PublishSubject;

/**
 * Emits the item on every checked change the user makes to the switch. No listener is set on the row itself.
 */
public class ToggleableViewHolder extends SettingsViewHolder<ToggleableItem> {
    private final PublishSubject<SettingsItem> clickListenerSubject;

    public ToggleableViewHolder(View itemView, Resources resources, PublishSubject<SettingsItem> clickListenerSubject) {
        super(itemView, resources);
        this.clickListenerSubject = clickListenerSubject;
    }

    @Override
    public void configure() {
        TextView titleView = itemView.findViewById(R.id.title);
        SwitchCompat switchView = itemView.findViewById(R.id.switchView);
        // Detaches the listener before setChecked because setItem has already replaced item. On a
        // recycled holder whose switch was left checked, binding an item with value false would
        // otherwise fire onCheckedChanged and emit the new item as if the user had toggled it.
        switchView.setOnCheckedChangeListener(null);

        titleView.setText(resources.getString(item.getTitleResId()));
        switchView.setChecked(item.getValue());
        switchView.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Writes the new state into the item before emitting, so subscribers read the updated
        // value.
        item.setValue(isChecked);
        clickListenerSubject.onNext(this.item);
    }
}
