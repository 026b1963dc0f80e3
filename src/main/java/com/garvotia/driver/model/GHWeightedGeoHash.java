/*
 * Gson-mapped pair of a geohash string and its count, read from the JSON keys geo_hash and count.
 */
package com.garvotia.driver.model;

import com.google.gson.annotations.SerializedName;

public class GHWeightedGeoHash {

    @SerializedName("geo_hash")
    private String geoHashCode;
    @SerializedName("count")
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public String getGeoHashCode() {
        return geoHashCode;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
