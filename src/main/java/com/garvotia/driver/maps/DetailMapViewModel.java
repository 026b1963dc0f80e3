/*
 * Holds the details of one map stop (name, street, city line, coordinates, address and order
 * flags) for a data-bound detail map screen. One of the two initialize methods must be called
 * first: the String one looks the waypoint up in the trip cache, while the Delivery one reads the
 * delivery's dropoff. Each copies the source into the fields and then pushes name, street and city
 * line to bound views through the setters. The flags filled in then decide which marker icon the
 * getters report.
 */
package com.garvotia.driver.maps;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garvotia.data.entities.Delivery;
import com.garvotia.data.entities.PnpOrderType;
import com.garvotia.driver.R;
import com.garvotia.driver.helpers.MapHelper;
import com.garvotia.api.courier.models.request.Address;
import com.garvotia.driver.model.WaypointType;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.services.domain.PnpOrderTypeService;

public class DetailMapViewModel extends BaseObservable {

    /**
     * True only for a waypoint of type PICKUP; the Delivery path always sets it false.
     */
    private boolean mIsPickup;

    private double mLat;
    private double mLng;

    private String mName;
    private String mStreet;
    private String mCityZip;

    private Address mAddress;

    private boolean mIsLargeOrder;
    /**
     * True after the Delivery path, false after the waypoint path.
     */
    private boolean mIsHistory;

    private boolean isCatering;
    private boolean isOtt;
    private boolean isPnpDeliverOnlyOrder;
    private boolean isVirtualRestaurant;

    private String deliveryId;

    private WaypointType waypointType;
    private NavigationAddress navigationAddress;

    private TripCache mTripCache;
    private final PnpOrderTypeService pnpOrderTypeService;


    public DetailMapViewModel(TripCache tripCache, PnpOrderTypeService pnpOrderTypeService) {
        mTripCache = tripCache;
        this.pnpOrderTypeService = pnpOrderTypeService;
    }

    /**
     * Fills the fields from the delivery's dropoff; isOtt, the PnP and virtual-restaurant flags
     * and navigationAddress are left as they were.
     */
    private void extractOrder(@Nullable Delivery delivery) {
        if (delivery == null) {
            return;
        }

        mName = delivery.getDropoff().getName();
        mLat = delivery.getDropoff().getLat();
        mLng = delivery.getDropoff().getLng();
        mAddress = new Address(delivery.getDropoff());
        mIsPickup = false;
        mIsLargeOrder = delivery.isLargeOrder();
        mIsHistory = true;

        isCatering = false;
        deliveryId = delivery.getId();
        waypointType = WaypointType.PICKUP;

        updateBindings();
    }

    private boolean extractWaypoint(@Nullable Waypoint waypoint) {
        if (waypoint == null) {
            return false;
        }

        mName = waypoint.getName();
        mLat = waypoint.getLocation().getLat();
        mLng = waypoint.getLocation().getLng();
        mAddress = waypoint.getAddress();
        mIsPickup = waypoint.getType() == WaypointType.PICKUP;
        mIsLargeOrder = waypoint.isLargeOrder();
        mIsHistory = false;
        isCatering = waypoint.isCatering();
        isOtt = waypoint.isOtt();
        // The PnP type is looked up by delivery id through the injected service; a null result
        // counts as not deliver-only.
        PnpOrderType.Type pnpOrderType = pnpOrderTypeService.fetchPnpOrderType(waypoint.getDeliveryId());
        isPnpDeliverOnlyOrder = (pnpOrderType != null) && pnpOrderType.equals(PnpOrderType.Type.PICKUP_DELIVER);
        isVirtualRestaurant = waypoint.isVirtualRestaurant();
        deliveryId = waypoint.getDeliveryId();
        waypointType = waypoint.getType();
        // Built from the address plus the coordinates read above, so mAddress and mLat/mLng must
        // be set first.
        navigationAddress = NavigationAddress.fromAddress(mAddress, mLat, mLng);

        updateBindings();
        return true;
    }

    /**
     * Needs mAddress to be non-null, or getLine1 throws.
     */
    private void updateBindings() {
        setName(mName);
        setStreet(mAddress.getLine1());

        // For example city "Austin", state "TX" and zip "78701" give "Austin, TX 78701"; a null
        // part prints as "null".
        String cityZipStr = String.format(
                "%s, %s %s",
                mAddress.getCity(),
                mAddress.getState(),
                mAddress.getZip());

        setCityZip(cityZipStr);
    }

    public String getCityZip() {
        return mCityZip;
    }

    public Double getLat() {
        return mLat;
    }

    public LatLng getLatLng() {
        return new LatLng(mLat, mLng);
    }

    public Double getLng() {
        return mLng;
    }

    /**
     * Checks run in a fixed order: catering, then OTT, then virtual restaurant, then large. For
     * example a large OTT pickup that is PnP deliver-only gets icn_pickup_large_primary, the
     * ordinary large icon, not the OTT one. Any non-pickup stop gets the dropoff icon, whatever
     * its flags.
     */
    public int getMarkerDrawableId() {
        int iconId;
        if (mIsPickup) {
            if (isCatering) {
                iconId = R.drawable.icn_pickup_catering_primary;
            } else if (isOtt) {
                if (isPnpDeliverOnlyOrder) {
                    iconId = mIsLargeOrder ? R.drawable.icn_pickup_large_primary : R.drawable.icn_pickup_primary;
                } else {
                    iconId = mIsLargeOrder ? R.drawable.icn_pickup_large_ott_primary : R.drawable.icn_pickup_ott_primary;
                }
            } else if (isVirtualRestaurant) {
                iconId = R.drawable.icn_pickup_vr_primary;
            } else if (mIsLargeOrder) {
                iconId = R.drawable.icn_pickup_large_primary;
            } else {
                iconId = R.drawable.icn_pickup_primary;
            }
        } else {
            iconId = R.drawable.icn_dropoff_primary;
        }

        return iconId;
    }

    public String getName() {
        return mName;
    }

    public String getNavAddress() {
        return MapHelper.generateNavAddress(mAddress);
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public NavigationAddress getNavigationAddress() {
        return navigationAddress;
    }

    public String getStreet() {
        return mStreet;
    }

    /**
     * Returns false and changes nothing when the cache has no waypoint with this id; the id is
     * logged to Crashlytics first, so it shows up even then.
     */
    public boolean initialize(String waypointId) {
        Waypoint waypoint = mTripCache.getWaypointById(waypointId);
        FirebaseCrashlytics.getInstance().log("DetailMapVM waypointId: " + waypointId);
        return extractWaypoint(waypoint);
    }

    public boolean isHistory() {
        return mIsHistory;
    }

    public boolean isPickup() {
        return mIsPickup;
    }

    public void setCityZip(String cityZip) {
        this.mCityZip = cityZip;
        // Tells observers bound to this numeric property id to refresh; the other setters do the
        // same with their own ids.
        notifyPropertyChanged(40);
    }

    public void setName(String name) {
        this.mName = name;
        notifyPropertyChanged(141);
    }

    public void setStreet(String street) {
        this.mStreet = street;
        notifyPropertyChanged(241);
    }

    /**
     * Calls delivery.getId() for the log before extractOrder's null check, so the delivery is
     * expected to be non-null here.
     */
    public void initialize(Delivery delivery) {
        FirebaseCrashlytics.getInstance().log("DetailMapVM orderId: " + delivery.getId());
        extractOrder(delivery);
    }

}
