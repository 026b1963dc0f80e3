/*
 * Holds one rectangular map cell as four corner points plus a weight, and maps that weight to a
 * fill color. A cell is built either from explicit corners or from a decoded geohash bounding box
 * with its count. In both cases the vertex list is filled in the order top-left, top-right,
 * bottom-right, bottom-left. getFillColor scales the weight against a maximum supplied by the
 * caller, and polygonIsValid tests the corners against an outline.
 */
package com.garvotia.driver.maps;

import android.graphics.Color;

import ch.hsr.geohash.BoundingBox;
import ch.hsr.geohash.WGS84Point;

import com.google.maps.android.PolyUtil;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolygonAttributes {
    private LatLng topLeft;
    private LatLng topRight;
    private LatLng bottomRight;
    private LatLng bottomLeft;

    private int weight = 0;
    private List<LatLng> vertices = new ArrayList<>();

    public PolygonAttributes(LatLng topLeft, LatLng topRight, LatLng bottomRight, LatLng bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;

        vertices.add(topLeft);
        vertices.add(topRight);
        vertices.add(bottomRight);
        vertices.add(bottomLeft);
    }

    public PolygonAttributes(BoundingBox box, int count) {
        // Each corner pairs one of the box's latitude edges with one of its longitude edges. The
        // pair goes through a WGS84Point and its coordinates are read back into a LatLng.
        topLeft = new LatLng(new WGS84Point(box.getNorthLatitude(), box.getWestLongitude()).getLatitude(),
                new WGS84Point(box.getNorthLatitude(), box.getWestLongitude()).getLongitude());
        topRight = new LatLng(new WGS84Point(box.getNorthLatitude(), box.getEastLongitude()).getLatitude(),
                new WGS84Point(box.getNorthLatitude(), box.getEastLongitude()).getLongitude());
        bottomRight = new LatLng(new WGS84Point(box.getSouthLatitude(), box.getEastLongitude()).getLatitude(),
                new WGS84Point(box.getSouthLatitude(), box.getEastLongitude()).getLongitude());
        bottomLeft = new LatLng(new WGS84Point(box.getSouthLatitude(), box.getWestLongitude()).getLatitude(),
                new WGS84Point(box.getSouthLatitude(), box.getWestLongitude()).getLongitude());

        vertices.add(topLeft);
        vertices.add(topRight);
        vertices.add(bottomRight);
        vertices.add(bottomLeft);

        weight = count;

    }

    /**
     * Adds the update to the running weight and returns the new total; a negative update lowers
     * it.
     */
    public float addWeight(int weightUpdate) {
        weight = weight + weightUpdate;
        return weight;
    }

    public int getFillColor(int maxCurrentApiWeight) {
        // Interpolates the fill color between yellow, orange and red by the weight
        // relative to the given maximum:
        // relative weight 0 is yellow and transparent,
        // relative weight 0.5 is orange with medium opacity,
        // relative weight 1 is red with medium opacity.

        float currentWeight = (float) weight / maxCurrentApiWeight;

        float[][] vertexColorPercentages = new float[][] {
                {0.98f, 0.79f, 0.19f, 0f},
                {1.0f, 0.59f, 0.09f, 0.6f},
                {0.96f, 0.2f, 0.25f, 0.6f}
        };

        int fromColorIndex,toColorIndex;
        double intermediateIndex = 0;

        // Relative weights at or below 0 use the first row alone, and those at or above 1 use the
        // last row alone, with the blend fraction left at 0.
        if (currentWeight <= 0) {
            fromColorIndex = toColorIndex = 0;
        } else if (currentWeight >= 1) {
            fromColorIndex = toColorIndex = 2;
        } else {

            // Between 0 and 1 the relative weight is spread over the two gaps between the three
            // rows. The integer part picks the lower row and the remainder becomes the blend
            // fraction. For example, weight 75 against a maximum of 100 gives 0.75 × 2 = 1.5, so
            // rows 1 and 2 blend halfway. Red becomes 1.0 + (0.96 − 1.0) × 0.5 = 0.98, and alpha
            // stays 0.6, which is 153 after scaling.
            intermediateIndex = currentWeight * (vertexColorPercentages.length - 1);

            fromColorIndex = (int) Math.floor(intermediateIndex);
            toColorIndex = fromColorIndex + 1;

            if (toColorIndex >= vertexColorPercentages.length) {
                toColorIndex = fromColorIndex;
            }

            intermediateIndex = intermediateIndex - fromColorIndex;
        }

        float rc, re, gc, ge, bc, be, ac, ae;

        rc = vertexColorPercentages[toColorIndex][0];
        re = vertexColorPercentages[fromColorIndex][0];

        gc = vertexColorPercentages[toColorIndex][1];
        ge = vertexColorPercentages[fromColorIndex][1];

        bc = vertexColorPercentages[toColorIndex][2];
        be = vertexColorPercentages[fromColorIndex][2];

        ac = vertexColorPercentages[toColorIndex][3];
        ae = vertexColorPercentages[fromColorIndex][3];

        double iRed = re + (rc - re) * intermediateIndex;
        double iGreen = ge + (gc - ge) * intermediateIndex;
        double iBlue = be + (bc - be) * intermediateIndex;
        double iAlpha = ae + (ac - ae) * intermediateIndex;

        // Channels are fractions of 1, scaled to 0–255 and truncated by the int casts.
        return Color.argb((int)(iAlpha * 255), (int)(iRed * 255), (int)(iGreen * 255), (int)(iBlue * 255));
    }

    public Iterable<LatLng> getVertices() {
        return vertices;
    }

    public float getWeight() {
        return weight;
    }

    /**
     * Returns true when at least one corner lies inside the given outline, using geodesic edges. A
     * cell that overlaps the outline with no corner inside it returns false.
     */
    public boolean polygonIsValid(List<LatLng> polygon) {
        return PolyUtil.containsLocation(topLeft, polygon, true)
                || PolyUtil.containsLocation(topRight, polygon, true)
                || PolyUtil.containsLocation(bottomLeft, polygon, true)
                || PolyUtil.containsLocation(bottomRight, polygon, true);
    }
}
