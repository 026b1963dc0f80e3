package com.mapbox.navigator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.bindgen.RecordUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * {@link ActiveGuidanceOptions} is used to configure optional parameters of the session
 */
public final class ActiveGuidanceOptions implements Serializable {

  /**
   * May be null; equals treats two null modes as equal because it compares with Objects.equals.
   */
  @Nullable
  public final ActiveGuidanceMode mode;

  @NonNull
  public final ActiveGuidanceGeometryEncoding geometryEncoding;

  @NonNull
  public final List<Waypoint> waypoints;

  /**
   * Constructor method of ActiveGuidanceOptions
   */
  public ActiveGuidanceOptions(@Nullable ActiveGuidanceMode mode, @NonNull ActiveGuidanceGeometryEncoding geometryEncoding, @NonNull List<Waypoint> waypoints) {
    this.mode = mode;
    this.geometryEncoding = geometryEncoding;
    // The list is kept by reference, not copied, so later changes by the caller show through
    // getWaypoints, equals and hashCode.
    this.waypoints = waypoints;
  }

  /**
   * Identifier whether a {@link ActiveGuidanceMode} to be applied for guidance in the session
   */
  @Nullable
  public ActiveGuidanceMode getMode() {
    return mode;
  }

  /**
   * coordinates storage format for decoding geometry
   */
  @NonNull
  public ActiveGuidanceGeometryEncoding getGeometryEncoding() {
    return geometryEncoding;
  }

  /**
   * set of locations sources
   */
  @NonNull
  public List<Waypoint> getWaypoints() {
    return waypoints;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ActiveGuidanceOptions that = (ActiveGuidanceOptions) o;
    return Objects.equals(mode, that.mode) &&
  Objects.equals(geometryEncoding, that.geometryEncoding) &&
  Objects.equals(waypoints, that.waypoints);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares; keep the two in step when adding a field.
    return Objects.hash(mode, geometryEncoding, waypoints);
  }

  @Override
  public String toString() {
    return "[" +
  "mode: " + RecordUtils.fieldToString(mode) + ", " +
  "geometryEncoding: " + RecordUtils.fieldToString(geometryEncoding) + ", " +
  "waypoints: " + RecordUtils.fieldToString(waypoints) +
  "]";
  }
}
