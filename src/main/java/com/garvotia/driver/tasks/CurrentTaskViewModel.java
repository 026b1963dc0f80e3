/*
 * Picks the drawable for the driver's current task, after TaskViewModel has run its own type
 * update. Delivery and return waypoints get fixed current-task icons. Every other waypoint type
 * goes to a pickup branch that chooses among catering, OTT, virtual-restaurant and regular pickup
 * icons, with large-order variants in some branches.
 */
package com.garvotia.driver.tasks;

import android.content.res.Resources;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.driver.toggle.feature.JitPickupByFeatureToggle;

public class CurrentTaskViewModel extends TaskViewModel {


    public CurrentTaskViewModel (Resources resources, Waypoint waypoint, boolean isCatering, boolean isVirtualRestaurant, JitPickupByFeatureToggle jitPickupByFeatureToggle, boolean isOTT) {
        super(resources, waypoint, isCatering, isVirtualRestaurant, jitPickupByFeatureToggle, isOTT);
    }

    @Override
    public void updateType() {
        // The parent update runs first, so the setIconId calls below come last and replace any
        // icon the parent's update may have set.
        super.updateType();

        switch (mWaypoint.getType()) {
            case DELIVERY:
                setIconId(R.drawable.icn_dropoff_task_current);
                break;
            case RETURN:
                setIconId(R.drawable.icn_pickup_task_current);
                break;
            default:
                int iconResource = R.drawable.icn_pickup_task_current;
                // Branch order sets priority: catering beats OTT, and OTT beats virtual
                // restaurant. For example, a catering order that is also OTT gets the catering
                // icon.
                if (isCatering){
                    setIconId(R.drawable.icn_pickup_catering_task_current);
                } else if(isOtt) {
                    // OTT orders flagged as deliver-only reuse the regular pickup icons, large or
                    // normal, rather than the OTT ones.
                    if(isPnpDeliverOnlyOrder) {
                        iconResource = mLargeOrder ? R.drawable.icn_pickup_large_task_current : iconResource;
                        setIconId(iconResource);
                    } else {
                        iconResource = mLargeOrder ? R.drawable.icn_pickup_large_ott_current : R.drawable.icn_pickup_ott_current;
                        setIconId(iconResource);
                    }
                } else if (isVirtualRestaurant) {
                    iconResource = R.drawable.icn_pickup_vr_current;
                    setIconId(iconResource);
                } else {
                    iconResource = mLargeOrder ? R.drawable.icn_pickup_large_task_current : R.drawable.icn_pickup_task_current;
                    setIconId(iconResource);
                }
                break;
        }
    }

}
