/*
 * Defines constant string keys naming the offer, delivery IDs, driver, brand and restaurant values
 * used by alcohol tasks.
 */
package com.garvotia.driver.tasks.alcohol;

public class AlcoholCodes {

    public static final String OFFER_ID = "offer_id";
    public static final String DELIVERY_IDS = "delivery_ids";
    public static final String DRIVER_NAME = "driver_name";
    public static final String BRAND_NAME = "brand_name";
    public static final String RESTAURANT_NAME = "restaurant_name";

}
