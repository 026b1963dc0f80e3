/*
 * Builds the display data for one pickup or dropoff task of an offer from a Delivery and its
 * Location, and chooses the drawable for its map marker. The constructor works out every flag, the
 * address text, the geofence id and the OTT and pickup-and-deliver state once, from the delivery,
 * the location and two feature toggles. setMapMarkerIcon must be called before getMapMarkerIcon
 * returns anything but 0, and setHomeV2 only takes effect on the next such call. Parceling carries
 * only the task type, marker icon, name, coordinates, delivery id, catering and large flags, sort
 * order and food-ready flag.
 */
package com.garvotia.driver.offer;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.android.gms.maps.model.LatLng;
import com.garvotia.data.entities.Delivery;
import com.garvotia.data.entities.Location;
import com.garvotia.data.entities.PnpOrderType;
import com.garvotia.data.provider.ProviderContract;
import com.garvotia.driver.R;
import com.garvotia.driver.toggle.feature.DisableDriveHomeFeatureToggle;
import com.garvotia.driver.toggle.feature.DisableOttOfferScreenFeatureToggle;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class DetailsViewModel extends BaseObservable implements Parcelable {

    private ProviderContract.Tasks.TaskType taskType;
    private int mapMarkerIcon;
    private String name;
    private LatLng latLng;
    private String addressText;
    private String deliveryId;
    private Long placedAtTime;
    private Long paidForTime;
    private boolean isLargeOrder;
    private boolean isScheduledGroupOrder;
    private boolean isCateringOrder;
    private String preferredPickupTime;
    private float geofenceRadius;
    private String geofenceId;
    private boolean justInTime;
    private boolean isFutureOffer;
    private boolean foodIsReady;
    /**
     * Starts empty, gets this task's own id in the constructor and grows through addDeliveryId
     * without any duplicate check; getDeliveryIds hands out this same list, not a copy.
     */
    private List<String> deliveryIds = new ArrayList<>();
    private boolean isOttOrder;
    private Location location;
    private boolean isVirtualRestaurant;
    private boolean isCurbFlow;
    /**
     * Stays false unless the delivery is OTT and the toggle runs the second callback given to it
     * in the constructor.
     */
    private boolean showOtt;
    private PnpOrderType.Type pnpOrderType;
    private boolean isPnpDeliverOnlyOrder;
    private int sortOrder;
    private boolean isHomeV2;

    public DetailsViewModel(Delivery delivery,
                     Location location,
                     ProviderContract.Tasks.TaskType taskType,
                     DisableOttOfferScreenFeatureToggle disableOttOfferScreenFeatureToggle,
                     DisableDriveHomeFeatureToggle disableDriveHomeFeatureToggle) {
        this.location = location;
        sortOrder = 0;
        deliveryId = delivery.getId();
        deliveryIds.add(deliveryId);
        isLargeOrder = delivery.isLargeOrder();
        isScheduledGroupOrder = delivery.isScheduledGroupOrder();
        isCateringOrder = delivery.isCateringOrder();
        // Joda DateTime.toString gives an ISO-8601 timestamp in the default time zone, so the
        // getter returns that text rather than the raw value.
        preferredPickupTime = new DateTime(delivery.getTimes().getPreferredPickupTime()).toString();
        geofenceRadius = location.getGeoFenceRadiusMeters();
        justInTime = delivery.isJustInTimeOrder();
        isFutureOffer = delivery.getStorageType() == Delivery.StorageType.FUTURE;
        isVirtualRestaurant = delivery.isVirtualRestaurant();
        placedAtTime = delivery.getUncontractedOrderPlacedTime();
        paidForTime = delivery.getUncontractedOrderPaidForTime();
        latLng = new LatLng(location.getLat(), location.getLng());
        name = location.getName();
        // Joins the first address line and the city with a comma, e.g. "12 Main St" and
        // "Springfield" give "12 Main St, Springfield".
        addressText = location.getAddress1() + ", " + location.getCity();
        this.taskType = taskType;
        // Any task type other than PICKUP gets the DROPOFF_ prefix; e.g. delivery id "123" gives
        // "PICKUP_123" for a pickup task and "DROPOFF_123" otherwise.
        geofenceId = taskType == ProviderContract.Tasks.TaskType.PICKUP ? "PICKUP_" + deliveryId : "DROPOFF_" + deliveryId;
        // True only for dropoff tasks with a positive food-ready time; the null check comes first
        // so the comparison never unboxes a null.
        foodIsReady = delivery.getFoodReadyTime() != null && delivery.getFoodReadyTime() > 0 && taskType == ProviderContract.Tasks.TaskType.DROPOFF;
        isOttOrder = delivery.isOtt();
        if (isOttOrder) {
            // The toggle receives two callbacks: the first hides OTT, the second shows it and
            // derives the pickup-and-deliver type from the id and the placed and paid times. For
            // non-OTT orders neither runs, so pnpOrderType stays null and isPnpDeliverOnlyOrder
            // stays false.
            disableOttOfferScreenFeatureToggle.apply(
                    v -> showOtt = false,
                    v -> {
                        showOtt = isOttOrder;
                        pnpOrderType = new PnpOrderType(deliveryId, placedAtTime, paidForTime).getType();
                        isPnpDeliverOnlyOrder = pnpOrderType.equals(PnpOrderType.Type.PICKUP_DELIVER);
                    }
            );
        }
        isCurbFlow = delivery.isCurbFlow();
        // Home v2 is on whenever the disable toggle is off; setHomeV2 can override this
        // afterwards.
        isHomeV2 = !disableDriveHomeFeatureToggle.featureIsOn();
    }

    public void addDeliveryId(String id) {
        deliveryIds.add(id);
    }

    public List<String> getDeliveryIds() {
        return deliveryIds;
    }

    public boolean isOttOrder() {
        return isOttOrder;
    }

    public Location getLocation() {
        return location;
    }

    public boolean isCurbFlow() {
        return isCurbFlow;
    }

    public boolean getShowOtt() {
        return showOtt;
    }

    public PnpOrderType.Type getPnpOrderType() {
        return pnpOrderType;
    }

    /**
     * Deliver-only orders get the plain pickup drawables, other pickup-and-deliver orders the OTT
     * ones, with large variants when isLargeOrder is set; e.g. primary, not deliver-only and large
     * gives icn_pickup_large_ott_primary.
     */
    public int getPnpIcon(boolean isPrimary) {
        if (isPrimary) {
            if (isPnpDeliverOnlyOrder) {
                return isLargeOrder ? R.drawable.icn_pickup_large_primary : R.drawable.icn_pickup_primary;
            } else {
                return isLargeOrder ? R.drawable.icn_pickup_large_ott_primary : R.drawable.icn_pickup_ott_primary;
            }
        } else {
            if (isPnpDeliverOnlyOrder) {
                return isLargeOrder ? R.drawable.icn_pickup_large_secondary : R.drawable.icn_pickup_secondary;
            } else {
                return isLargeOrder ? R.drawable.icn_pickup_large_ott_secondary : R.drawable.icn_pickup_ott_secondary;
            }
        }
    }

    public boolean isLargeOrder() {
        return isLargeOrder;
    }

    public boolean isScheduledGroupOrder() {
        return isScheduledGroupOrder;
    }

    public boolean isCateringOrder() {
        return isCateringOrder;
    }

    public String getPreferredPickupTime() {
        return preferredPickupTime;
    }

    public float getGeofenceRadius() {
        return geofenceRadius;
    }

    public String getGeofenceId() {
        return geofenceId;
    }

    public boolean isFutureOffer() {
        return isFutureOffer;
    }

    public boolean isJustInTime() {
        return justInTime;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public Long getPlacedAtTime() {
        return placedAtTime;
    }

    public Long getPaidForTime() {
        return paidForTime;
    }

    public ProviderContract.Tasks.TaskType getTaskType() {
        return taskType;
    }

    public boolean foodIsReady() {
        return foodIsReady;
    }

    public String getAddressText() {
        return addressText;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public int getMapMarkerIcon() {
        return mapMarkerIcon;
    }

    public String getName() {
        return name;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * Returns this so it can be chained; it changes no icon itself, so call setMapMarkerIcon
     * afterwards to apply it.
     */
    public DetailsViewModel setHomeV2(boolean homeV2) {
        isHomeV2 = homeV2;
        return this;
    }

    /**
     * Home v2 takes precedence, and in that mode the highlight argument is ignored.
     */
    public void setMapMarkerIcon(boolean isHighlighted) {
        if (isHomeV2) {
            setMapMarkerIconHomeV2();
        } else if (isHighlighted) {
            setPrimaryIcons();
        } else {
            setSecondaryIcons();
        }
    }

    /**
     * Catering pickups get the catering marker, other pickups the plain pickup marker and dropoffs
     * the inactive dropoff marker; a task type other than these two leaves mapMarkerIcon
     * unchanged.
     */
    private void setMapMarkerIconHomeV2() {
        switch (taskType) {
            case PICKUP:
                if (isCateringOrder) {
                    mapMarkerIcon = R.drawable.icn_map_catering;
                } else {
                    mapMarkerIcon = R.drawable.icn_map_pickup;
                }
                break;
            case DROPOFF:
                mapMarkerIcon = R.drawable.icn_map_dropoff_inactive;
                break;
        }
    }

    /**
     * Pickup checks run in order catering, OTT, virtual restaurant, large, so the first match
     * wins; e.g. a catering order that is also large gets the catering icon.
     */
    private void setPrimaryIcons() {
        switch (taskType) {
            case PICKUP:
                if (isCateringOrder) {
                    mapMarkerIcon = R.drawable.icn_pickup_catering_primary;
                } else if (showOtt) {
                    mapMarkerIcon = getPnpIcon(true);
                } else if (isVirtualRestaurant) {
                    mapMarkerIcon = R.drawable.icn_pickup_vr_primary;
                } else if (isLargeOrder) {
                    mapMarkerIcon = R.drawable.icn_pickup_large_primary;
                } else {
                    mapMarkerIcon = R.drawable.icn_pickup_primary;
                }
                break;
            case DROPOFF:
                mapMarkerIcon = R.drawable.icn_dropoff_primary;
                break;
        }
    }

    /**
     * Same order of checks as setPrimaryIcons, with the secondary drawables.
     */
    private void setSecondaryIcons() {
        switch (taskType) {
            case PICKUP:
                if (isCateringOrder) {
                    mapMarkerIcon = R.drawable.icn_pickup_catering_secondary;
                } else if (showOtt) {
                    mapMarkerIcon = getPnpIcon(false);
                } else if (isVirtualRestaurant) {
                    mapMarkerIcon = R.drawable.icn_pickup_vr_secondary;
                } else if (isLargeOrder) {
                    mapMarkerIcon = R.drawable.icn_pickup_large_secondary;
                } else {
                    mapMarkerIcon = R.drawable.icn_pickup_secondary;
                }
                break;
            case DROPOFF:
                mapMarkerIcon = R.drawable.icn_dropoff_secondary;
                break;
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any stored type string other
     * than "PICKUP" becomes DROPOFF. Fields that are not parceled keep their defaults, so
     * deliveryIds is an empty list and isHomeV2 is false.
     */
    public DetailsViewModel(Parcel in) {
        taskType = in.readString().equals("PICKUP") ? ProviderContract.Tasks.TaskType.PICKUP : ProviderContract.Tasks.TaskType.DROPOFF;
        mapMarkerIcon = in.readInt();
        name = in.readString();
        double lat = in.readDouble();
        double lng = in.readDouble();
        latLng = new LatLng(lat, lng);
        deliveryId = in.readString();
        isCateringOrder = in.readByte() != 0;
        isLargeOrder = in.readByte() != 0;
        sortOrder = in.readInt();
        foodIsReady = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // 0 reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This string is compared with "PICKUP" when read back, and this write order must stay in
        // step with the Parcel constructor, or the later fields are read into the wrong slots.
        parcel.writeString(taskType.toString());
        parcel.writeInt(mapMarkerIcon);
        parcel.writeString(name);
        parcel.writeDouble(latLng.latitude);
        parcel.writeDouble(latLng.longitude);
        parcel.writeString(deliveryId);
        // Booleans go out as one byte, 1 or 0; the reader treats any nonzero byte as true.
        parcel.writeByte((byte)(isCateringOrder ? 1 : 0));
        parcel.writeByte((byte)(isLargeOrder ? 1 : 0));
        parcel.writeInt(sortOrder);
        parcel.writeByte((byte)(foodIsReady ? 1 : 0));
    }

    /**
     * Parcelable requires this static CREATOR field so Android can rebuild instances and typed
     * arrays from a Parcel.
     */
    public static final Creator<DetailsViewModel> CREATOR = new Creator<DetailsViewModel>() {
        @Override
        public DetailsViewModel createFromParcel(Parcel in) {
            return new DetailsViewModel(in);
        }

        @Override
        public DetailsViewModel[] newArray(int size) {
            return new DetailsViewModel[size];
        }
    };
}
