/*
 * Binds a clickable settings row that shows its title and reports taps on the whole row through a
 * PublishSubject shared with the holder's creator.
 */
package com.garvotia.driver.settings.viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.garvotia.driver.R;
import com.garvotia.driver.settings.items.ClickableItem;
import com.garvotia.driver.settings.items.SettingsItem;

import rx.subjects.PublishSubject;

public class ClickableViewHolder extends SettingsViewHolder<ClickableItem> {
    private final PublishSubject<SettingsItem> clickListenerSubject;

    public ClickableViewHolder(View itemView, Resources resources, PublishSubject<SettingsItem> clickListenerSubject) {
        super(itemView, resources);
        this.clickListenerSubject = clickListenerSubject;
    }

    @Override
    public void configure() {
        itemView.setOnClickListener(this::onItemClick);
        TextView titleView = itemView.findViewById(R.id.title);
        titleView.setText(resources.getString(item.getTitleResId()));
    }

    /**
     * Reads the item field at tap time, so after the holder is recycled and rebound, a tap emits
     * the newly bound item.
     */
    private void onItemClick(View view) {
        clickListenerSubject.onNext(item);
    }
}
