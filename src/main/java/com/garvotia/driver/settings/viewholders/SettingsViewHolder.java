/*
 * Base for the settings row holders: setItem stores the item before calling configure, so
 * configure always reads the current item.
 */
package com.garvotia.driver.settings.viewholders;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingsViewHolder<T> extends RecyclerView.ViewHolder {

    public T item;
    public Resources resources;

    public SettingsViewHolder(View itemView, Resources resources) {
        super(itemView);
        this.resources = resources;
    }

    /**
     * Leaves resources null, so only subclasses that never read it may use this constructor.
     */
    public SettingsViewHolder(View itemView) {
        super(itemView);
    }

    public final void setItem(T item) {
        this.item = item;
        configure();
    }

    public abstract void configure();
}
