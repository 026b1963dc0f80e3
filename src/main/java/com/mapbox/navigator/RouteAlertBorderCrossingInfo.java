package com.mapbox.navigator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.bindgen.RecordUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * Contains the information about a border crossing.
 */
public final class RouteAlertBorderCrossingInfo implements Serializable {

  @NonNull
  public final RouteAlertAdminInfo from;

  @NonNull
  public final RouteAlertAdminInfo to;

  /**
   * Constructor method of RouteAlertBorderCrossingInfo
   */
  public RouteAlertBorderCrossingInfo(@NonNull RouteAlertAdminInfo from, @NonNull RouteAlertAdminInfo to) {
    // Direction is kept: from is the area being left and to is the one being entered.
    this.from = from;
    this.to = to;
  }

  /**
   * The info about the admin area that is crossed from.
   */
  @NonNull
  public RouteAlertAdminInfo getFrom() {
    return from;
  }

  /**
   * The info about the admin area that is crossed into.
   */
  @NonNull
  public RouteAlertAdminInfo getTo() {
    return to;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RouteAlertBorderCrossingInfo that = (RouteAlertBorderCrossingInfo) o;
    // Order-sensitive: a crossing from A to B is not equal to one from B to A.
    return Objects.equals(from, that.from) &&
  Objects.equals(to, that.to);
  }

  @Override
  public int hashCode() {
    // Objects.hash is order-dependent too, so swapped from and to values usually hash differently.
    return Objects.hash(from, to);
  }

  @Override
  public String toString() {
    return "[" +
  "from: " + RecordUtils.fieldToString(from) + ", " +
  "to: " + RecordUtils.fieldToString(to) +
  "]";
  }
}
