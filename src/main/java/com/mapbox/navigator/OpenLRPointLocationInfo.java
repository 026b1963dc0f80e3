package com.mapbox.navigator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.bindgen.RecordUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * Decoded LR-point containing geographical location information and
 * distance to next section from start of decoded LR-line.
 */
public final class OpenLRPointLocationInfo implements Serializable {

  @NonNull
  public final Location location;

  public final double distance;

  /**
   * Constructor method of OpenLRPointLocationInfo
   */
  public OpenLRPointLocationInfo(@NonNull Location location, double distance) {
    // Location is stored by reference, as passed.
    this.location = location;
    this.distance = distance;
  }

  /**
   * Position containing geographical location information of the decoded point.
   */
  @NonNull
  public Location getLocation() {
    return location;
  }

  /**
   * Distance to next section from start of decoded LR-line.
   */
  public double getDistance() {
    return distance;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    OpenLRPointLocationInfo that = (OpenLRPointLocationInfo) o;
    // Double.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
    // the boxed Double hash used by hashCode. Example: distances 0.0 and -0.0 give unequal
    // records.
    return Objects.equals(location, that.location) &&
  Double.compare(distance, that.distance) == 0;
  }

  @Override
  public int hashCode() {
    return Objects.hash(location, distance);
  }

  @Override
  public String toString() {
    return "[" +
  "location: " + RecordUtils.fieldToString(location) + ", " +
  "distance: " + RecordUtils.fieldToString(distance) +
  "]";
  }
}
