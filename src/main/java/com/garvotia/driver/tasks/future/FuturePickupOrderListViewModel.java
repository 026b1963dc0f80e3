/*
 * Holds the ordered list of item view models that FuturePickupOrderListAdapter reads by count and
 * position. Each initialize call appends one item for the given ids. Nothing here removes items,
 * so calling it twice with the same ids adds a duplicate row.
 */
package com.garvotia.driver.tasks.future;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

public class FuturePickupOrderListViewModel {

    private final Resources resources;

    private FutureTasksCache futureTasksCache;

    private final List<FuturePickupOrderListItemViewModel> viewModelList = new ArrayList<>();

    public FuturePickupOrderListViewModel(Resources res, FutureTasksCache futureTasksCache) {
        resources = res;
        this.futureTasksCache = futureTasksCache;
    }

    public int getCount() {
        return viewModelList.size();
    }

    /**
     * position must be between 0 and getCount() - 1; otherwise List.get throws
     * IndexOutOfBoundsException.
     */
    public FuturePickupOrderListItemViewModel getItem(final int position) {
        return viewModelList.get(position);
    }

    public void initialize(String deliveryId, String waypointId) {
        viewModelList.add(new FuturePickupOrderListItemViewModel(
                resources,
                futureTasksCache,
                deliveryId,
                waypointId));
    }
}
