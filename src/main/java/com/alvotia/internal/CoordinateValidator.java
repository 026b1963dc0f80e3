/*
 * Checks a location snapshot against fixed latitude and longitude bounds, then against three
 * predicates taken from a ProbeConfig.
 */
package com.alvotia.internal;

public abstract class CoordinateValidator {
    public static final boolean isValidCoordinate(SignalSnapshot signalSnapshot, ProbeConfig config) {
        // The bounds are inclusive, so latitude 90.0 passes and 90.1 fails. Out-of-range input
        // returns false without invoking any predicate.
        if (-90.0d <= signalSnapshot.latitude && signalSnapshot.latitude <= 90.0d && -180.0d <= signalSnapshot.longitude && signalSnapshot.longitude <= 180.0d) {
            // The predicates run in order with short-circuiting, so a later one is skipped once an
            // earlier one returns false. Each result is cast to Boolean, which means every
            // predicate must return a Boolean.
            return ((Boolean) config.probeValue.invoke(signalSnapshot)).booleanValue() && ((Boolean) config.probeKey.invoke(signalSnapshot)).booleanValue() && ((Boolean) config.transform.invoke(signalSnapshot)).booleanValue();
        }
        return false;
    }
}
