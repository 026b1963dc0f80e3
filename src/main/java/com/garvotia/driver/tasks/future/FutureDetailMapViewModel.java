/*
 * Holds the display data for one future task's map: a stop's name, street, city and zip, its
 * coordinates and its marker icon. initialize must be called first. It reads the delivery and
 * either the pickup or the dropoff location from the FutureTasksCache, stores them, and pushes
 * name, street and city/zip through the bindable setters so data-bound views refresh. The
 * navigation, coordinate and marker getters read only the stored fields, so before initialize the
 * address is null and the coordinates are 0.0.
 */
package com.garvotia.driver.tasks.future;

import androidx.annotation.DrawableRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.android.gms.maps.model.LatLng;
import com.garvotia.data.entities.Delivery;
import com.garvotia.data.entities.Location;
import com.garvotia.driver.R;
import com.garvotia.driver.helpers.FormatHelper;
import com.garvotia.driver.maps.NavigationAddress;
import com.garvotia.api.courier.models.request.Address;

import javax.inject.Inject;

public class FutureDetailMapViewModel extends BaseObservable {
    private String mName;
    private String mStreet;
    private String mCityZip;
    private double mLat;
    private double mLng;
    private boolean mIsPickup;
    private boolean mIsLargeOrder;
    private boolean isCatering;
    private Address mAddress;

    private FutureTasksCache futureTasksCache;

    @Inject
    public FutureDetailMapViewModel(FutureTasksCache futureTasksCache) {
        this.futureTasksCache = futureTasksCache;
    }

    /**
     * The delivery and the location are dereferenced without checks, so a null from the cache for
     * either one throws a NullPointerException.
     */
    public void initialize(String taskId, boolean isPickup) {
        Delivery delivery = futureTasksCache.getDelivery(taskId);
        Location location = isPickup ? futureTasksCache.getPickupLocation(taskId) : futureTasksCache.getDropoffLocation(taskId);
        String name = location.getName();
        // Only dropoff names pass through the diner display formatter; pickup names are shown as
        // stored.
        if (!isPickup) {
            name = FormatHelper.getDinerDisplayName(name);
        }

        // mName is written here and again by setName inside updateBindings. It is the setName call
        // that notifies observers.
        mName = name;
        mLat = location.getLat();
        mLng = location.getLng();
        mAddress = new Address(location);
        mIsPickup = isPickup;
        mIsLargeOrder = delivery.isLargeOrder();
        isCatering = delivery.isCateringOrder();

        updateBindings();
    }

    /**
     * City and zip are joined by one space; for example, city Springfield and zip 12345 give
     * "Springfield 12345". A null part prints as the text null.
     */
    private void updateBindings() {
        setName(mName);
        setStreet(mAddress.getLine1());
        setCityZip(String.format("%s %s", mAddress.getCity(), mAddress.getZip()));
    }

    public boolean isPickup() {
        return mIsPickup;
    }

    /**
     * The address, latitude and longitude stored by initialize are passed together, so before
     * initialize the address argument is null.
     */
    public NavigationAddress getNavAddress() {
        return NavigationAddress.fromAddress(mAddress, mLat, mLng);
    }

    public String getNavAddressLine2() {
        return mAddress.getLine2();
    }

    /**
     * The primitive fields are boxed on return, so these getters never return null; before
     * initialize they return 0.0.
     */
    public Double getLat() {
        return mLat;
    }

    public Double getLng() {
        return mLng;
    }

    /**
     * A new LatLng is built on every call from the stored coordinates.
     */
    public LatLng getLatLng() {
        return new LatLng(mLat, mLng);
    }

    @Bindable
    public String getCityZip() {
        return mCityZip;
    }

    public void setCityZip(String cityZip) {
        mCityZip = cityZip;
        // data binding id of the cityZip property
        notifyPropertyChanged(40);
    }

    @Bindable
    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
        // data binding id of the name property
        notifyPropertyChanged(141);
    }

    @Bindable
    public String getStreet() {
        return mStreet;
    }

    public void setStreet(String street) {
        mStreet = street;
        // data binding id of the street property
        notifyPropertyChanged(241);
    }

    /**
     * For pickups, catering outranks large order: a pickup that is both catering and large gets
     * the catering icon, and one that is neither gets the plain pickup icon. Dropoffs get a single
     * icon whatever the order flags say.
     */
    public @DrawableRes
    int getMarkerDrawableId() {
        if (mIsPickup) {
            return isCatering ? R.drawable.icn_pickup_catering_primary : mIsLargeOrder ? R.drawable.icn_pickup_large_primary : R.drawable.icn_pickup_primary;
        } else {
            return R.drawable.icn_dropoff_primary;
        }
    }
}
