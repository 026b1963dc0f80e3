/*
 * The top-level Gson model of a tasks payload: a backlog of tasks, a list of offers and a
 * string-keyed map of deliveries. Each stays null when its key is absent.
 */
package com.garvotia.driver.tasks.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class TaskInfo {

    @SerializedName("backlog")
    private List<Task> backlog = null;

    @SerializedName("offers")
    private List<Offer> offers = null;

    @SerializedName("deliveries")
    private Map<String, Delivery> deliveries;

    public List<Task> getBacklog() {
        return backlog;
    }

    // Returns the parsed map itself, and each Delivery in it keeps its own defaults for missing
    // keys.
    public Map<String, Delivery> getDeliveries() {
        return deliveries;
    }

    public List<Offer> getOffers() {
        return offers;
    }


    public void setBacklog(List<Task> backlog) {
        this.backlog = backlog;
    }

    public void setDeliveries(Map<String, Delivery> deliveries) {
        this.deliveries = deliveries;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }
}
