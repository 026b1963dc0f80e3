/*
 * Maps each waypoint id in a list to one GetOrderFragment page, keeping list order. Every page
 * receives its own id, the one-shot flag and the full id list.
 */
package com.garvotia.driver.tasks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Page adapter representing a series of {@link GetOrderFragment} instances.
 */
class GetOrderPagerAdapter extends FragmentStatePagerAdapter {
    private boolean oneShotMode;
    private ArrayList<String> waypointIdList;

    /**
     * The list is stored by reference, so later edits by the caller change what getCount and
     * getItem return.
     */
    public GetOrderPagerAdapter(FragmentManager fm, ArrayList<String> waypointIdList, boolean oneShotMode) {
        super(fm);
        this.waypointIdList = waypointIdList;
        this.oneShotMode = oneShotMode;
    }

    @Override
    public int getCount() {
        return waypointIdList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The state pager calls this when it needs a fragment for a position, and each call builds
        // a new instance.
        return GetOrderFragment.newInstance(waypointIdList.get(position), oneShotMode, waypointIdList);
    }

    public String getWaypointId(int position) {
        return waypointIdList.get(position);
    }
}
