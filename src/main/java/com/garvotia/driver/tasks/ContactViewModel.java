/*
 * Chooses which name and phone number to show and call for a contact, built from a Waypoint, a
 * Delivery with a Location, raw strings, or a Delivery's dropoff. Each constructor sets the
 * primary name and phone, and sets the alternate ones only for large orders or when
 * isAlternateUser is true. The getters prefer a non-empty alternate phone, and join both names
 * into one formatted string when both are non-empty.
 */
package com.garvotia.driver.tasks;

import android.content.res.Resources;

import com.garvotia.data.entities.Delivery;
import com.garvotia.data.entities.Location;
import com.garvotia.driver.R;
import com.garvotia.driver.helpers.FormatHelper;
import com.garvotia.driver.tasks.model.Waypoint;

public class ContactViewModel {
    private String mAlternateName = null;
    private String mPrimaryName = null;
    private String mAlternatePhone = null;
    private String mPrimaryPhone = null;
    /**
     * Set only by the constructor that takes a Delivery alone.
     */
    private Delivery mOrder;
    private Resources mResources;

    /**
     * Null and empty strings both count as missing.
     */
    private boolean hasValue(String s) {
        return (s == null || s.isEmpty()) ? false : true;
    }

    public ContactViewModel(Resources resources, Waypoint waypoint) {
        mResources = resources;
        if (waypoint.isLargeOrder()) {
            mAlternateName = waypoint.getAlternateName();
            mAlternatePhone = waypoint.getAlternatePhone();
        }

        mPrimaryName = waypoint.getName();
        mPrimaryPhone = waypoint.getPhone();
    }

    public ContactViewModel(Resources resources, Delivery mOrder, Location location, boolean isShipDelivery) {
        mResources = resources;
        if (mOrder.isLargeOrder()) {
            mAlternateName = mOrder.getAlternateName();
            mAlternatePhone = mOrder.getAlternatePhone();
        }

        String locationName = location.getName();
        // Ship deliveries use the location name as it is; other deliveries pass it through
        // FormatHelper.getDinerDisplayName.
        mPrimaryName = isShipDelivery ? locationName : FormatHelper.getDinerDisplayName(locationName);
        mPrimaryPhone = location.getPhone();
    }

    public ContactViewModel(Resources resources, String primaryName, String primaryPhone, String alternateName, String alternatePhone, boolean isAlternateUser) {
        mResources = resources;
        if (isAlternateUser) {
            mAlternateName = alternateName;
            mAlternatePhone = alternatePhone;
        }

        mPrimaryName = primaryName;
        mPrimaryPhone = primaryPhone;
    }

    public ContactViewModel(Resources resources, Delivery order) {
        mResources = resources;

        mOrder = order;
        if (mOrder.isLargeOrder()) {
            mAlternateName = mOrder.getAlternateName();
            mAlternatePhone = mOrder.getAlternatePhone();
        }

        mPrimaryName = mOrder.getDropoff().getName();
        mPrimaryPhone = mOrder.getDropoff().getPhone();
    }

    public String getContactPhone() {
        // For example, an empty alternate phone with a primary set returns the primary, while a
        // non-empty alternate phone is returned even when a primary phone also exists.
        if (hasValue(mAlternatePhone)) {
            return mAlternatePhone;
        } else {
            return mPrimaryPhone;
        }
    }

    public String getContactString() {
        // With both names present, slh_call_alternate_name receives the alternate name first and
        // the primary second. Otherwise the primary name alone is returned, and it may be null.
        if (hasValue(mAlternateName) && hasValue(mPrimaryName)) {
            return mResources.getString(R.string.slh_call_alternate_name, mAlternateName, mPrimaryName);
        } else {
            return mPrimaryName;
        }
    }
}
