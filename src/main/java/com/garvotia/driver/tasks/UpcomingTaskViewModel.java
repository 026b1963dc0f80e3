/*
 * Task card model for upcoming tasks that adds an icon choice to the parent's card setup. It
 * reuses the parent's title logic and then sets an icon based on waypoint type and order flags.
 */
package com.garvotia.driver.tasks;

import android.content.res.Resources;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.driver.toggle.feature.JitPickupByFeatureToggle;

public class UpcomingTaskViewModel extends TaskViewModel {
    public UpcomingTaskViewModel(
            Resources r,
            Waypoint task,
            boolean isFirst,
            boolean isLast,
            JitPickupByFeatureToggle jitPickupByFeatureToggle,
            boolean isPnpDeliverOnlyOrder) {
        super(r, task, isFirst, isLast, jitPickupByFeatureToggle, isPnpDeliverOnlyOrder);
    }

    @Override
    public void updateType() {
        super.updateType();
        switch (mWaypoint.getType()) {
            case DELIVERY:
                setIconId(R.drawable.icn_dropoff_task_upcoming);
                break;
            default:
                // Pickup icons are chosen in this order: catering, then OTT, then virtual
                // restaurant, then plain. An OTT order that is PnP deliver-only uses the plain
                // pickup icons. Example: an OTT order that is large and not deliver-only gets
                // icn_pickup_large_ott_upcoming.
                if(isCatering) {
                    setIconId(R.drawable.icn_pickup_catering_task_upcoming);
                } else if(isOtt) {
                    if(isPnpDeliverOnlyOrder) {
                        setIconId(mLargeOrder ? R.drawable.icn_pickup_large_task_upcoming : R.drawable.icn_pickup_task_upcoming);
                    } else {
                        setIconId(mLargeOrder ? R.drawable.icn_pickup_large_ott_upcoming : R.drawable.icn_pickup_ott_upcoming);
                    }
                } else if(isVirtualRestaurant) {
                    setIconId(R.drawable.icn_pickup_vr_upcoming);
                } else {
                    setIconId(mLargeOrder ? R.drawable.icn_pickup_large_task_upcoming : R.drawable.icn_pickup_task_upcoming);
                }
                break;
            case RETURN:
                // Returns always use the small pickup icon, whatever the order flags say.
                setIconId(R.drawable.icn_pickup_task_upcoming);
                break;
        }
    }
}
