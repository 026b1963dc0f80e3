/*
 * Describes one alert along a route: its type, the distance to where it begins, an optional
 * length, the begin and end points with their shape indices, and up to five optional detail
 * objects. The constructor stores every argument as given, with no checks or copies, and the
 * getters return those same references. equals, hashCode and toString all cover the same twelve
 * fields, so alerts compare as values.
 */
package com.mapbox.navigator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.bindgen.RecordUtils;
import com.mapbox.geojson.Point;

import java.io.Serializable;
import java.util.Objects;

public final class RouteAlert implements Serializable {

  @NonNull
  public final RouteAlertType type;

  /**
   * Primitive double, so unlike length it is always present.
   */
  public final double distance;

  /**
   * Boxed Double so that it can be null; equals compares it with Objects.equals, so two alerts
   * with null lengths match on this field.
   */
  @Nullable
  public final Double length;

  @NonNull
  public final Point beginCoordinate;

  /**
   * Compared with == in equals, so two alerts match only when both indices are identical as well
   * as both coordinates.
   */
  public final int beginGeometryIndex;

  @NonNull
  public final Point endCoordinate;

  public final int endGeometryIndex;

  /**
   * Each detail field is nullable on its own; the type field is what tells a reader which one to
   * consult, and the constructor enforces no pairing between them.
   */
  @Nullable
  public final RouteAlertIncidentInfo incidentInfo;

  @Nullable
  public final RouteAlertTunnelInfo tunnelInfo;

  @Nullable
  public final RouteAlertBorderCrossingInfo borderCrossingInfo;

  @Nullable
  public final RouteAlertTollCollectionInfo tollCollectionInfo;

  @Nullable
  public final RouteAlertServiceAreaInfo serviceAreaInfo;

  /**
   * Constructor method of RouteAlert
   */
  public RouteAlert(@NonNull RouteAlertType type, double distance, @Nullable Double length, @NonNull Point beginCoordinate, int beginGeometryIndex, @NonNull Point endCoordinate, int endGeometryIndex, @Nullable RouteAlertIncidentInfo incidentInfo, @Nullable RouteAlertTunnelInfo tunnelInfo, @Nullable RouteAlertBorderCrossingInfo borderCrossingInfo, @Nullable RouteAlertTollCollectionInfo tollCollectionInfo, @Nullable RouteAlertServiceAreaInfo serviceAreaInfo) {
    // These assignments keep the caller's references, so any mutable object passed in stays shared
    // with this alert.
    this.type = type;
    this.distance = distance;
    this.length = length;
    this.beginCoordinate = beginCoordinate;
    this.beginGeometryIndex = beginGeometryIndex;
    this.endCoordinate = endCoordinate;
    this.endGeometryIndex = endGeometryIndex;
    this.incidentInfo = incidentInfo;
    this.tunnelInfo = tunnelInfo;
    this.borderCrossingInfo = borderCrossingInfo;
    this.tollCollectionInfo = tollCollectionInfo;
    this.serviceAreaInfo = serviceAreaInfo;
  }

  /**
   * The type of alert; how to browse fields specific to this alert.
   */
  @NonNull
  public RouteAlertType getType() {
    return type;
  }

  /**
   * Distance from the location to the beginning of the alert area
   */
  public double getDistance() {
    return distance;
  }

  /**
   * Length of the alert area, if the alert is an area
   * alert, otherwise, null
   */
  @Nullable
  public Double getLength() {
    return length;
  }

  /**
   * Alert area begin coordinate
   */
  @NonNull
  public Point getBeginCoordinate() {
    return beginCoordinate;
  }

  /**
   * Index of the shape point at which the alert area begins
   */
  public int getBeginGeometryIndex() {
    return beginGeometryIndex;
  }

  /**
   * Alert area end coordinate.
   */
  @NonNull
  public Point getEndCoordinate() {
    return endCoordinate;
  }

  /**
   * Index of the shape point at which the alert area ends
   */
  public int getEndGeometryIndex() {
    return endGeometryIndex;
  }

  /**
   * Incident info
   */
  @Nullable
  public RouteAlertIncidentInfo getIncidentInfo() {
    return incidentInfo;
  }

  /**
   * Tunnel info
   */
  @Nullable
  public RouteAlertTunnelInfo getTunnelInfo() {
    return tunnelInfo;
  }

  /**
   * Border crossing info
   */
  @Nullable
  public RouteAlertBorderCrossingInfo getBorderCrossingInfo() {
    return borderCrossingInfo;
  }

  /**
   * Toll collection info
   */
  @Nullable
  public RouteAlertTollCollectionInfo getTollCollectionInfo() {
    return tollCollectionInfo;
  }

  /**
   * Service area info
   */
  @Nullable
  public RouteAlertServiceAreaInfo getServiceAreaInfo() {
    return serviceAreaInfo;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RouteAlert that = (RouteAlert) o;
    // distance uses Double.compare rather than ==, so NaN matches NaN while 0.0 and -0.0 differ:
    // Double.compare(0.0, -0.0) returns 1, making two otherwise identical alerts unequal.
    // Objects.equals on the boxed length follows the same Double.equals rule.
    return Objects.equals(type, that.type) &&
  Double.compare(distance, that.distance) == 0 &&
  Objects.equals(length, that.length) &&
  Objects.equals(beginCoordinate, that.beginCoordinate) &&
  beginGeometryIndex == that.beginGeometryIndex &&
  Objects.equals(endCoordinate, that.endCoordinate) &&
  endGeometryIndex == that.endGeometryIndex &&
  Objects.equals(incidentInfo, that.incidentInfo) &&
  Objects.equals(tunnelInfo, that.tunnelInfo) &&
  Objects.equals(borderCrossingInfo, that.borderCrossingInfo) &&
  Objects.equals(tollCollectionInfo, that.tollCollectionInfo) &&
  Objects.equals(serviceAreaInfo, that.serviceAreaInfo);
  }

  @Override
  public int hashCode() {
    // Objects.hash boxes distance and the two indices; Double.hashCode agrees with the
    // Double.compare test in equals, so equal distances and lengths produce equal hash
    // contributions.
    return Objects.hash(type, distance, length, beginCoordinate, beginGeometryIndex, endCoordinate, endGeometryIndex, incidentInfo, tunnelInfo, borderCrossingInfo, tollCollectionInfo, serviceAreaInfo);
  }

  @Override
  public String toString() {
    // Lists all twelve fields in declaration order as "name: value" pairs; null detail objects go
    // to RecordUtils.fieldToString like any other value.
    return "[" +
  "type: " + RecordUtils.fieldToString(type) + ", " +
  "distance: " + RecordUtils.fieldToString(distance) + ", " +
  "length: " + RecordUtils.fieldToString(length) + ", " +
  "beginCoordinate: " + RecordUtils.fieldToString(beginCoordinate) + ", " +
  "beginGeometryIndex: " + RecordUtils.fieldToString(beginGeometryIndex) + ", " +
  "endCoordinate: " + RecordUtils.fieldToString(endCoordinate) + ", " +
  "endGeometryIndex: " + RecordUtils.fieldToString(endGeometryIndex) + ", " +
  "incidentInfo: " + RecordUtils.fieldToString(incidentInfo) + ", " +
  "tunnelInfo: " + RecordUtils.fieldToString(tunnelInfo) + ", " +
  "borderCrossingInfo: " + RecordUtils.fieldToString(borderCrossingInfo) + ", " +
  "tollCollectionInfo: " + RecordUtils.fieldToString(tollCollectionInfo) + ", " +
  "serviceAreaInfo: " + RecordUtils.fieldToString(serviceAreaInfo) +
  "]";
  }
}
