/*
 * Base RecyclerView adapter for settings lists. A subclass returns its rows from generateData, and
 * the adapter caches that array and derives the item count, view types and bound items from it.
 * View holders are built by the injected ViewHolderFactory and receive the adapter's click
 * subject, whose events observeClicks exposes.
 */
package com.garvotia.driver.settings;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.helpers.RxHelper;
import com.garvotia.driver.settings.items.SettingsItem;
import com.garvotia.driver.settings.viewholders.SettingsViewHolder;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public abstract class SettingsAdapter extends RecyclerView.Adapter<SettingsViewHolder> {

    @Inject
    public Resources mResources;

    @Inject
    public ViewHolderFactory mViewHolderFactory;

    private LayoutInflater inflater;
    /**
     * Null or empty means the next getData call regenerates the rows, so a subclass that returns
     * an empty array is asked again on each access.
     */
    private SettingsItem[] data;
    private PublishSubject<SettingsItem> clickListenerSubject = PublishSubject.create();

    @CallSuper
    @Override
    public void onBindViewHolder(SettingsViewHolder holder, int position) {
        holder.setItem(getItem(position));
    }

    @CallSuper
    @Override
    public SettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the first parent's context and is reused for every later holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return mViewHolderFactory.createViewHolder(inflater, parent, viewType, clickListenerSubject);
    }

    public abstract SettingsItem[] generateData();

    public void rebuild() {
        // Unlike getData, this regenerates even when rows are already cached, then tells
        // RecyclerView to redraw everything.
        data = generateData();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return getData().length;
    }

    @Override
    public int getItemViewType(int position) {
        return getData()[position].getType();
    }

    /**
     * Returns a non terminated Observable that will emit the click event of views that have click listeners. The Observable never terminates.
     */
    public Observable<SettingsItem> observeClicks() {
        // The result of renewIfTerminated is stored, so holders created after this call are handed
        // whichever subject it returned.
        clickListenerSubject = RxHelper.renewIfTerminated(clickListenerSubject);
        return clickListenerSubject.asObservable();
    }

    public SettingsItem[] getData() {
        if (data == null || data.length == 0) {
            data = generateData();
        }
        return data;
    }

    private <T extends SettingsItem> T getItem(int position) {
        return (T) getData()[position];
    }

}
