/*
 * Splits each pay Total into separate currency and amount getters. It also keeps the whole-offer
 * figures next to incremental ones, which arrive under separate keys.
 */
package com.garvotia.driver.tasks.model;

import com.garvotia.api.tasks.model.response.nested.Total;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a delivery offer. The money totals are nested Total objects that hold an
 * amount and a currency.
 */
@SuppressWarnings({"unused", "FieldCanBeLocal", "WeakerAccess"})
public class Offer {

    @SerializedName("offer_id")
    private String offerId;

    @SerializedName("quote_total")
    private Total quoteTotal;

    @SerializedName("tip_total")
    private Total tipTotal;

    @SerializedName("incremental_quote_total")
    private Total incrementalQuoteTotal;

    @SerializedName("incremental_tip_total")
    private Total incrementalTipTotal;

    // tasks and incrementalTasks are separate JSON keys, and only tasks has a setter.
    @SerializedName("tasks")
    private List<Task> tasks = null;

    @SerializedName("incremental_tasks")
    private List<Task> incrementalTasks;

    @SerializedName("expiration_time")
    private String expirationTime;

    // A primitive, so it reads back as 0.0 when its key is absent.
    @SerializedName("total_distance")
    private double totalDistance;

    @SerializedName("total_time")
    private int totalTime;

    // Boxed, unlike totalDistance, so it stays null when absent and getIncrementalDistance can
    // return null; callers that unbox it into a double must check first.
    @SerializedName("incremental_distance")
    private Double incrementalDistance;

    @SerializedName("incremental_time")
    private int incrementalTime;

    @SerializedName("en_route_bundle")
    private boolean enRouteBundle;


    public boolean getEnRouteBundle() {
        return enRouteBundle;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public Double getIncrementalDistance() {
        return incrementalDistance;
    }

    // These amount and currency getters dereference the Total directly. They need the
    // matching key to be present, or they throw NullPointerException.
    public String getIncrementalQuoteCurrency() {
        return this.incrementalQuoteTotal.getCurrency();
    }

    public long getIncrementalQuoteTotal() {
        return this.incrementalQuoteTotal.getAmount();
    }

    public List<Task> getIncrementalTasks() {
        return incrementalTasks;
    }

    // Boxes the primitive int, so this never returns null; a missing incremental_time gives 0.
    public Integer getIncrementalTime() {
        return incrementalTime;
    }

    public String getIncrementalTipCurrency() {
        return this.incrementalTipTotal.getCurrency();
    }

    public long getIncrementalTipTotal() {
        return this.incrementalTipTotal.getAmount();
    }

    public String getOfferId() {
        return offerId;
    }

    public String getQuoteCurrency() {
        return this.quoteTotal.getCurrency();
    }

    public long getQuoteTotal() {
        return this.quoteTotal.getAmount();
    }

    public List<Task> getTasks() {
        return tasks;
    }

    public String getTipCurrency() {
        return this.tipTotal.getCurrency();
    }

    public long getTipTotal() {
        return this.tipTotal.getAmount();
    }

    // Boxes the primitive, so this never returns null, unlike getIncrementalDistance; an absent
    // key gives 0.0.
    public Double getTotalDistance() {
        return totalDistance;
    }

    public Integer getTotalTime() {
        return totalTime;
    }

    public void setEnRouteBundle(boolean enRouteBundle) {
        this.enRouteBundle = enRouteBundle;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    // Only the full quote and tip Totals can be set; the incremental Totals come from parsing
    // alone.
    public void setQuoteTotal(Total quoteTotal) {
        this.quoteTotal = quoteTotal;
    }

    public void setTasks(List<Task> tasks) {
        this.tasks = tasks;
    }

    public void setTipTotal(Total tipTotal) {
        this.tipTotal = tipTotal;
    }
}
