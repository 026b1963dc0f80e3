/*
 * Turns a heat map of weighted geohashes into polygon attributes for drawing, and builds two grey
 * hemisphere masks that shade the map around the region bounds. buildPolygonAttributes decodes
 * each geohash cell and also records the scale maximum that getMaxCount returns. It must run
 * before getMaxCount gives a useful value, because until then the field reads 0. The region bounds
 * given to the constructor are used only as the hole in the western mask.
 */
package com.garvotia.driver.maps;

import android.content.res.Resources;

import ch.hsr.geohash.BoundingBox;
import ch.hsr.geohash.GeoHash;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;
import com.garvotia.api.mapdata.models.GeoHeatMap;
import com.garvotia.api.mapdata.models.GeoWeightedHash;
import com.garvotia.driver.R;

import java.util.ArrayList;
import java.util.List;

public class HeatMapUtil {
    private List<LatLng> regionBoundsLatLngs;
    private final Resources resources;
    private final int DEFAULT_MAX_COUNT = 100;
    private int maxCount;

    public HeatMapUtil(List<LatLng> regionBoundsLatLngs, Resources resources) {
        this.regionBoundsLatLngs = regionBoundsLatLngs;
        this.resources = resources;
    }

    public List<PolygonAttributes> buildPolygonAttributes(GeoHeatMap heatMap) {
        ArrayList<PolygonAttributes> polygonList = new ArrayList<>();

        int maxGeoWeightedHashCount = 0;

        // Each weighted hash becomes one rectangle carrying its count, and the loop also tracks
        // the largest count seen. An empty list yields no polygons and a largest count of 0.
        for (GeoWeightedHash geoHash: heatMap.getWeightedHashes()) {
            // Decode the geohash string into latitude and longitude ranges
            String hashString = geoHash.getGeoHash();
            BoundingBox box = GeoHash.fromGeohashString(hashString).getBoundingBox();

            polygonList.add(new PolygonAttributes(box, geoHash.getCount()));

            if (geoHash.getCount() > maxGeoWeightedHashCount)
                maxGeoWeightedHashCount = geoHash.getCount();

        }

        int selectedMaxCount = heatMap.getMaxCount();

        // The scale maximum is never below the largest cell count, so each cell's relative weight
        // stays at or under 1. For example, a heat map maximum of 0 with cells of 40 and 250 gives
        // max(100, 250) = 250. A maximum of 500 with the same cells gives 500. A maximum of 0
        // whose cells are all at most 100 falls back to 100.
        if (selectedMaxCount == 0) {
            maxCount = Math.max(DEFAULT_MAX_COUNT, maxGeoWeightedHashCount);
        } else {
            maxCount = Math.max(selectedMaxCount, maxGeoWeightedHashCount);
        }

        return polygonList;
    }

    public int getMaxCount() {
        return maxCount;
    }

    // PolygonOptions for a mask polygon covering the eastern hemisphere
    public PolygonOptions getEasternHemisphereMask() {
        LatLng top = new LatLng(85, 0.00001);
        LatLng topRight = new LatLng(85, 180);
        LatLng bottomRight = new LatLng(-85, 180);
        LatLng bottom = new LatLng(-85, 0.00001);

        PolygonOptions polyOpts = new PolygonOptions();
        polyOpts
            .add(top, topRight, bottomRight, bottom)
            .clickable(false)
            .fillColor(resources.getColor(R.color.cookbook_neutral_20a))
            .zIndex(1)
            .strokeWidth(0);

        return polyOpts;
    }

    // PolygonOptions for a mask polygon covering the western hemisphere, with the region bounds cut out as a hole
    public PolygonOptions getWesternHemisphereMask() {
        LatLng top = new LatLng(85, -180);
        LatLng topRight = new LatLng(85, 0);
        LatLng bottomRight = new LatLng(-85, 0.0);
        LatLng bottom = new LatLng(-85, -180);
        LatLng topLeft = new LatLng(85, -180);

        PolygonOptions polyOpts = new PolygonOptions();
        polyOpts
                .add(top, topRight, bottomRight, bottom, topLeft)
                .clickable(false)
                .fillColor(resources.getColor(R.color.cookbook_neutral_20a))
                .addHole(regionBoundsLatLngs)
                .zIndex(1)
                .strokeWidth(0);

        return polyOpts;
    }
}
