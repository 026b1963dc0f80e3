/*
 * Builds the POST body that reports a courier's location. The constructor turns the current
 * Position and a list of recent ones into a LocationPayload, and the inherited PostRequestCreator
 * sends it to the URL from the ServiceCall resource. The current position's fields sit at the
 * payload's top level, and each recent position becomes a ReportingPosition in recent_locations.
 * Timestamps become UTC ISO-8601 strings, and the request uses the polling retry policy.
 */
package com.garvotia.driver.driver.network;

import com.google.gson.annotations.SerializedName;
import com.garvotia.data.entities.Position;
import com.garvotia.driver.R;
import com.garvotia.driver.network.PostRequestCreator;
import com.garvotia.driver.network.RetryPolicyType;
import com.garvotia.driver.network.ServiceCall;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONObject;

@ServiceCall(urlResource = R.string.url_courier_location_post)
public class CourierLocationPostRequestCreator extends PostRequestCreator<CourierLocationPostRequestCreator.LocationPayload, JSONObject> {

    /**
     * The payload is built eagerly, so both timestamps are fixed at construction, not at send
     * time. A null currentPosition throws NullPointerException while the payload is built.
     */
    public CourierLocationPostRequestCreator(Position currentPosition, List<Position> recentPositions) {
        super(new LocationPayload(currentPosition, recentPositions));
    }

    /**
     * Overrides the inherited choice so that this request uses POLLING_RETRY_POLICY.
     */
    @Override
    public RetryPolicyType getRetryPolicyType() {
        return RetryPolicyType.POLLING_RETRY_POLICY;
    }

    /**
     * It has no SerializedName annotations, so under Gson's default naming its keys are the Java
     * field names, such as verticalAccuracy and isMockProvider, unlike the snake_case keys of
     * LocationPayload.
     */
    public static class ReportingPosition {
        public final String timestamp;
        public final double latitude;
        public final double longitude;
        public final float bearing;
        public final float speed;
        public final float accuracy;
        public final float verticalAccuracy;
        public final double altitude;
        public final boolean isMockProvider;

        public ReportingPosition(Position position) {
            // Shifting to UTC keeps the same instant and only changes the printed zone, so
            // toString ends in Z.
            timestamp = new DateTime(position.getTimestamp()).withZone(DateTimeZone.UTC).toString();
            latitude = position.getLatitude();
            longitude = position.getLongitude();
            bearing = position.getBearing();
            speed = position.getSpeed();
            accuracy = position.getAccuracy();
            verticalAccuracy = position.getVerticalAccuracy();
            altitude = position.getAltitude();
            isMockProvider = position.isMockProvider();
        }
    }

    public static class LocationPayload {
        @SerializedName("bearing") public final float bearing;
        @SerializedName("speed") public final float speed;
        @SerializedName("accuracy") public final float accuracy;
        @SerializedName("vertical_accuracy") public final float verticalAccuracy;
        @SerializedName("latitude") public final double latitude;
        @SerializedName("longitude") public final double longitude;
        @SerializedName("altitude") public final double altitude;
        @SerializedName("timestamp") public final String timestamp;
        @SerializedName("current_timestamp") public final String currentTimestamp;
        /**
         * The list starts empty and is filled only in the constructor, so an empty recentPositions
         * gives an empty list.
         */
        @SerializedName("recent_locations") public final List<ReportingPosition> recentLocations = new ArrayList<>();

        public LocationPayload(Position currentPosition, List<Position> recentPositions) {
            bearing = currentPosition.getBearing();
            speed = currentPosition.getSpeed();
            accuracy = currentPosition.getAccuracy();
            verticalAccuracy = currentPosition.getVerticalAccuracy();
            latitude = currentPosition.getLatitude();
            longitude = currentPosition.getLongitude();
            altitude = currentPosition.getAltitude();
            timestamp = new DateTime(currentPosition.getTimestamp()).withZone(DateTimeZone.UTC).toString();
            // This marks when the payload was built, not when the fix was taken. For a fix taken
            // 30 seconds earlier, this value is 30 seconds later than timestamp.
            currentTimestamp = DateTime.now().withZone(DateTimeZone.UTC).toString();

            // Positions are copied in list order. A null recentPositions throws
            // NullPointerException here.
            for (Position position : recentPositions) {
                recentLocations.add(new ReportingPosition(position));
            }
        }
    }

}
