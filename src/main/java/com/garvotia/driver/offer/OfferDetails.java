/*
 * Describes an offer that can be passed between Android components as a Parcelable and exposes its
 * location, delivery locations, quotes, order ids and geofence data. Some values are set from
 * outside through the setters, and initializeTaskInfo is part of the contract.
 */
package com.garvotia.driver.offer;

import android.os.Parcelable;

import com.garvotia.api.courier.models.request.Address;
import com.garvotia.driver.model.CreateGeofenceDataHolder;
import com.garvotia.driver.model.Location;
import com.garvotia.driver.model.pay.OrderQuote;

import java.util.List;

/**
 * Extending Parcelable means each implementation must also supply writeToParcel and a CREATOR so
 * offers can be sent in intents and bundles.
 */
public interface OfferDetails extends Parcelable {
    String getName();

    Address getAddress();

    Location getLocation();

    Location[] getDeliveryLocations();

    boolean isLargeOrder();

    boolean isEnRouteBundle();

    int getOrderCount();

    String getPickupTime();

    void setPickupTime(String pickupTime);

    void setNotificationId(String notificationId);

    String getTripNotificationId();

    String getTripId();

    OrderQuote[] getDeliveryQuotes();

    List<String> getOrderIdList();

    List<String> getFoodIsReadyList();

    double getTotalAmount();

    boolean shouldShowQuoteTotals();

    boolean isOtt();

    void initializeTaskInfo();

    void setQuoteTotals(int quoteAmount);

    void setTipTotal(int tipAmount);

    List<CreateGeofenceDataHolder> getCreateGeofenceDataHolders();

}
