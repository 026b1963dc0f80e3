/*
 * Keeps orders in one sorted list and splits it into today's and past deliveries at a single
 * index: the first position whose delivered time falls before a 5:00 local cutoff.
 * initializeOrderList creates that split only when it is given a date. Until then, and after
 * deserialization, every order counts as today's. Both views are backed by the same list, so they
 * change with it.
 */
package com.garvotia.driver.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class OrderList implements Serializable {

    private List<Order> orders;
    /**
     * Holds -1 when there are no past deliveries, otherwise an index from 0 to orders.size(). It
     * is transient, so readObject has to reset it.
     */
    private transient int pastDeliveriesStartIdx;

    public OrderList() {
        orders = new ArrayList<>();
        pastDeliveriesStartIdx = -1;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // A saved split is not restored. It stays -1, so all orders read as today's until
        // initializeOrderList runs with a date.
        pastDeliveriesStartIdx = -1;
    }

    /**
     * Clears the large-order flag on every order in the list, including past deliveries.
     */
    public void disableLargeOrders() {
        for (Order order : orders) {
            order.setIsLargeOrder(false);
        }
    }

    /**
     * Two lists are equal when their orders match element by element. The split index is ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof OrderList)) {
            return false;
        } else {
            return this.orders.equals(((OrderList) obj).getOrders());
        }
    }

    public List<Order> getOrders() {
        return orders;
    }

    /**
     * Returns all past deliveries.
     *
     * @return Past orders
     */
    public List<Order> getPastDeliveries() {
        // With no split this returns a new empty list. Otherwise it returns a live view from the
        // split to the end, so later changes to orders show through it.
        return pastDeliveriesStartIdx == -1
                ? new ArrayList<>()
                : orders.subList(pastDeliveriesStartIdx, orders.size());
    }

    public List<Order> getTodaysDeliveries() {
        return pastDeliveriesStartIdx == -1
                ? orders
                : orders.subList(0, pastDeliveriesStartIdx);
    }

    public void initializeOrderList(Order[] orders, DateTime todaysDate) {
        this.orders.clear();
        // Sorts the caller's array in place by Order's own ordering before copying it.
        Arrays.sort(orders);
        Collections.addAll(this.orders, orders);

        // Determine past deliveries starting index
        if (todaysDate == null) {
            // Leave the existing past deliveries index as is, unless it no longer fits the orders
            if (pastDeliveriesStartIdx > this.orders.size()) {
                // Example: an index of 5 left over after loading 3 orders would make subList
                // throw, so it falls back to -1. An index equal to the size still gives an empty
                // past list.
                pastDeliveriesStartIdx = -1;
            }
            return;
        }
        DateTime todaysDateFive = startOfDay(todaysDate);
        int index = 0;
        pastDeliveriesStartIdx = -1;
        for (Order order : this.orders) {
            String deliveredTime = order.getDeliveredTime();
            // An order with no delivered time counts as today's. DateTime.parse throws on a
            // malformed string. DateTime comparison is by instant, so the UTC cutoff compares
            // correctly with any offset.
            int comparison = (deliveredTime == null)
                             ? 1
                             : DateTime.parse(deliveredTime).compareTo(todaysDateFive);
            if (comparison < 0) {
                // Everything from the first order before the cutoff to the end is counted as past.
                // This relies on the sort placing older deliveries last.
                pastDeliveriesStartIdx = index;
                break;
            }
            index++;
        }
    }

    /**
     * The cutoff is 5:00 in the JVM default zone, on the given date, or on the day before when the
     * local hour is 0 to 4. Example: 03:30 on the 10th gives 05:00 on the 9th, and 14:00 on the
     * 10th gives 05:00 on the 10th. The result is returned in UTC.
     */
    private static DateTime startOfDay(DateTime date) {
        DateTime todaysDate = date
                .withZone(DateTimeZone.forID(TimeZone.getDefault().getID()));
        DateTime todaysDateFive = todaysDate.withTime(5,0,0,0);
        todaysDate.hourOfDay();
        int hour = todaysDate.getHourOfDay();
        if (hour >= 0 && hour <= 4) {
            todaysDateFive = todaysDateFive.minusDays(1);
        }
        todaysDateFive = todaysDateFive.withZone(DateTimeZone.UTC);
        return todaysDateFive;
    }
}
