package com.garvotia.driver.location;

import com.garvotia.driver.toggle.feature.LocationAgeFeatureToggle;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;

/**
 * For a given location timestamp, use the LocationAgeFeatureToggle to determine if the location is stale and
 * return a result with the settings for that result.
 */
public class LocationAgeCheck {

    public static class Result {
        /**
         * UNKNOWN uses -1, so isStale() is false when the timestamp cannot be parsed.
         */
        public static Result UNKNOWN = new Result(-1, -1);
        public static Result UNDER_THRESHOLD = new Result(0, 0);

        public final long secondsOverThreshold;
        public final int threshold;

        public Result(long secondsPast, int thresholdSeconds) {
            this.secondsOverThreshold = secondsPast;
            this.threshold = thresholdSeconds;
        }

        /**
         * @return number of seconds the location data is past the threshold.
         */
        public long getSecondsOverThreshold() {
            return secondsOverThreshold;
        }

        /**
         * @return threshold (in seconds) for which we consider the location data stale
         */
        public int getThreshold() {
            return threshold;
        }

        /**
         * @return true if the location is considered stale
         */
        public boolean isStale() {
            return secondsOverThreshold > 0;
        }
    }

    public LocationAgeCheck() { }

    /**
     * @param timestamp Timestamp of a location in ISO-8601 format
     */
    public Result checkForStaleLocation(LocationAgeFeatureToggle locationAgeFeatureToggle, String timestamp) {
        int locationAgeThresholdSeconds = locationAgeFeatureToggle.getLocationAgeThresholdValue();

        // A missing timestamp or a non-positive threshold turns the check off and reports the
        // location as fresh, not unknown.
        if (timestamp == null || locationAgeThresholdSeconds <= 0) return Result.UNDER_THRESHOLD;

        try {
            DateTime locationDateTime = DateTime.parse(timestamp);
            // A timestamp in the future gives a negative age, so it lands in UNDER_THRESHOLD.
            long millisecondsOld = DateTimeUtils.currentTimeMillis() - locationDateTime.getMillis();

            // Being exactly at the threshold is not stale; the age must be strictly greater.
            if (millisecondsOld > locationAgeThresholdSeconds * 1000) {
                long timeAgeThresholdMillis = millisecondsOld - (locationAgeThresholdSeconds * 1000);
                // Integer division truncates. For example, a 60 s threshold and an age of 125900
                // ms give 65900 ms over, reported as 65 s. Being less than 1 s over reports 0 and
                // is not stale.
                long numSecondsPastThreshold = timeAgeThresholdMillis / 1000L;
                return new Result(numSecondsPastThreshold, locationAgeThresholdSeconds);
            } else {
                return Result.UNDER_THRESHOLD;
            }
        } catch (IllegalArgumentException e) {
            // DateTime.parse throws this for text it cannot read as ISO-8601.
            return Result.UNKNOWN;
        }
    }
}
