/*
 * Turns a settings view type into a view holder. Each case inflates its own layout under parent
 * and wraps it in the matching holder class. Space holders take only the view, and category and
 * unclickable holders also take Resources. Expandable, toggleable and clickable holders also take
 * the click subject, so only those three are handed a way to report clicks.
 */
package com.garvotia.driver.settings;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.driver.R;
import com.garvotia.driver.settings.items.SettingsItem;
import com.garvotia.driver.settings.viewholders.CategoryViewHolder;
import com.garvotia.driver.settings.viewholders.ClickableViewHolder;
import com.garvotia.driver.settings.viewholders.ExpandableViewHolder;
import com.garvotia.driver.settings.viewholders.SettingsViewHolder;
import com.garvotia.driver.settings.viewholders.SpaceViewHolder;
import com.garvotia.driver.settings.viewholders.ToggleableViewHolder;
import com.garvotia.driver.settings.viewholders.UnclickableViewHolder;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

/**
 * Impl based on the factory pattern to create viewholders
 */

public class ViewHolderFactory {
    /**
     * Injected once and handed to every holder that takes Resources.
     */
    private Resources resources;

    @Inject
    public ViewHolderFactory(Resources resources) {
        this.resources = resources;
    }

    public SettingsViewHolder<? extends SettingsItem> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType, PublishSubject<SettingsItem> clickListenerSubject) {
        SettingsViewHolder viewHolder;
        View view;
        // viewType is the value of SettingsItem.getType()
        switch (viewType) {
            case SettingsItem.VIEWTYPE_BOTTOMSPACE:
                // attachToRoot is false because RecyclerView adds the view to parent itself;
                // parent is still used for layout parameters.
                view = inflater.inflate(R.layout.settings_list_item_bottomspace, parent, false);
                viewHolder = new SpaceViewHolder(view);
                break;
            // Top and bottom spacers share SpaceViewHolder and differ only in the layout inflated.
            case SettingsItem.VIEWTYPE_TOPSPACE:
                view = inflater.inflate(R.layout.settings_list_item_topspace, parent, false);
                viewHolder = new SpaceViewHolder(view);
                break;
            case SettingsItem.VIEWTYPE_EXPANDABLE:
                view = inflater.inflate(R.layout.settings_list_item_expandable, parent, false);
                // The adapter's subject is passed by reference, so this holder emits into the same
                // subject the adapter's subscribers watch.
                viewHolder = new ExpandableViewHolder(view, resources, clickListenerSubject);
                break;
            case SettingsItem.VIEWTYPE_UNCLICKABLE:
                view = inflater.inflate(R.layout.settings_list_item_unclickable, parent, false);
                viewHolder = new UnclickableViewHolder(view, resources);
                break;
            case SettingsItem.VIEWTYPE_CATEGORY:
                view = inflater.inflate(R.layout.settings_list_item_category, parent, false);
                viewHolder = new CategoryViewHolder(view, resources);
                break;
            case SettingsItem.VIEWTYPE_TOGGLEABLE:
                view = inflater.inflate(R.layout.settings_list_item_toggleable, parent, false);
                viewHolder = new ToggleableViewHolder(view, resources, clickListenerSubject);
                break;
            case SettingsItem.VIEWTYPE_CLICKABLE:
                view = inflater.inflate(R.layout.settings_list_item_clickable, parent, false);
                viewHolder = new ClickableViewHolder(view, resources, clickListenerSubject);
                break;
            default:
                // An unknown view type yields null, so every value returned by
                // SettingsItem.getType needs a case above.
                viewHolder = null;
        }
        return viewHolder;
    }
}
