/*
 * Carries the details of one incident referenced by a route alert: identity, type, timing, country
 * code, blocked lanes, a closure flag, optional congestion, text fields and numeric codes. The
 * constructor stores all fourteen arguments by reference and the getters hand back those same
 * objects. Equality, hashing and the text form span all fourteen fields in one order.
 */
package com.mapbox.navigator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.bindgen.RecordUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Contains the information about an incident.
 */
public final class RouteAlertIncidentInfo implements Serializable {

  @NonNull
  public final String id;

  @NonNull
  public final RouteAlertIncidentType type;

  /**
   * java.util.Date is mutable and held by reference; equals and hashCode read its current
   * millisecond value, so changing a Date after construction changes how this object compares and
   * hashes.
   */
  @NonNull
  public final Date startTime;

  /**
   * Nullable, unlike the other two times; Objects.equals treats two null end times as equal.
   */
  @Nullable
  public final Date endTime;

  @NonNull
  public final Date creationTime;

  @NonNull
  public final String iso_3166_1_alpha2;

  /**
   * Kept by reference, not copied; equals uses List.equals, which needs the same elements in the
   * same order, so ["1", "2"] and ["2", "1"] differ.
   */
  @NonNull
  public final List<String> lanesBlocked;

  /**
   * A primitive flag compared with ==; nothing here links it to lanesBlocked.
   */
  public final boolean closed;

  /**
   * The only nullable field besides endTime; null on both sides counts as equal.
   */
  @Nullable
  public final RouteAlertIncidentCongestionInfo congestion;

  @NonNull
  public final String impact;

  @NonNull
  public final String description;

  @NonNull
  public final String subType;

  @NonNull
  public final String subTypeDescription;

  /**
   * Boxed Integers compared element by element through Integer.equals, so [1, 2] equals a
   * separately built [1, 2] list.
   */
  @NonNull
  public final List<Integer> alertcCodes;

  /**
   * Constructor method of RouteAlertIncidentInfo
   */
  public RouteAlertIncidentInfo(@NonNull String id, @NonNull RouteAlertIncidentType type, @NonNull Date startTime, @Nullable Date endTime, @NonNull Date creationTime, @NonNull String iso_3166_1_alpha2, @NonNull List<String> lanesBlocked, boolean closed, @Nullable RouteAlertIncidentCongestionInfo congestion, @NonNull String impact, @NonNull String description, @NonNull String subType, @NonNull String subTypeDescription, @NonNull List<Integer> alertcCodes) {
    // Arguments are stored unchanged, so a caller that later mutates a passed list or Date alters
    // this object too.
    this.id = id;
    this.type = type;
    this.startTime = startTime;
    this.endTime = endTime;
    this.creationTime = creationTime;
    this.iso_3166_1_alpha2 = iso_3166_1_alpha2;
    this.lanesBlocked = lanesBlocked;
    this.closed = closed;
    this.congestion = congestion;
    this.impact = impact;
    this.description = description;
    this.subType = subType;
    this.subTypeDescription = subTypeDescription;
    this.alertcCodes = alertcCodes;
  }

  /**
   * The unique ID of this incident.
   */
  @NonNull
  public String getId() {
    return id;
  }

  /**
   * The incident type.
   */
  @NonNull
  public RouteAlertIncidentType getType() {
    return type;
  }

  /**
   * The incident start time.
   */
  @NonNull
  public Date getStartTime() {
    return startTime;
  }

  /**
   * The incident end time, or null if unknown.
   */
  @Nullable
  public Date getEndTime() {
    return endTime;
  }

  /**
   * The time the incident was added to the system.
   */
  @NonNull
  public Date getCreationTime() {
    return creationTime;
  }

  /**
   * ISO 3166-1 alpha-2 Country Code.
   */
  @NonNull
  public String getIso_3166_1_alpha2() {
    return iso_3166_1_alpha2;
  }

  /**
   * List of the lanes blocked.
   */
  @NonNull
  public List<String> getLanesBlocked() {
    return lanesBlocked;
  }

  /**
   * Does this incident close roadway
   */
  public boolean getClosed() {
    return closed;
  }

  /**
   * The congestion info
   */
  @Nullable
  public RouteAlertIncidentCongestionInfo getCongestion() {
    return congestion;
  }

  /**
   * The impact of this incident
   */
  @NonNull
  public String getImpact() {
    return impact;
  }

  /**
   * The user-facing description of the incident.
   */
  @NonNull
  public String getDescription() {
    return description;
  }

  /**
   * The incident subtype as a string, e.g., "ROAD_CONSTRUCTION".
   */
  @NonNull
  public String getSubType() {
    return subType;
  }

  /**
   * The incident subtype description.
   */
  @NonNull
  public String getSubTypeDescription() {
    return subTypeDescription;
  }

  /**
   * List of the alertc codes for the incident
   */
  @NonNull
  public List<Integer> getAlertcCodes() {
    return alertcCodes;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RouteAlertIncidentInfo that = (RouteAlertIncidentInfo) o;
    // Compares fields in declaration order and stops at the first mismatch; only closed uses ==,
    // and every other field goes through Objects.equals, so the nullable ones match when both
    // sides are null.
    return Objects.equals(id, that.id) &&
  Objects.equals(type, that.type) &&
  Objects.equals(startTime, that.startTime) &&
  Objects.equals(endTime, that.endTime) &&
  Objects.equals(creationTime, that.creationTime) &&
  Objects.equals(iso_3166_1_alpha2, that.iso_3166_1_alpha2) &&
  Objects.equals(lanesBlocked, that.lanesBlocked) &&
  closed == that.closed &&
  Objects.equals(congestion, that.congestion) &&
  Objects.equals(impact, that.impact) &&
  Objects.equals(description, that.description) &&
  Objects.equals(subType, that.subType) &&
  Objects.equals(subTypeDescription, that.subTypeDescription) &&
  Objects.equals(alertcCodes, that.alertcCodes);
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields that equals compares, boxing closed, so equal objects get
    // equal hashes as long as each field type keeps its own equals and hashCode consistent.
    return Objects.hash(id, type, startTime, endTime, creationTime, iso_3166_1_alpha2, lanesBlocked, closed, congestion, impact, description, subType, subTypeDescription, alertcCodes);
  }

  @Override
  public String toString() {
    // Produces a bracketed, comma-separated list of "field: value" pairs in declaration order,
    // each value rendered by RecordUtils.fieldToString.
    return "[" +
  "id: " + RecordUtils.fieldToString(id) + ", " +
  "type: " + RecordUtils.fieldToString(type) + ", " +
  "startTime: " + RecordUtils.fieldToString(startTime) + ", " +
  "endTime: " + RecordUtils.fieldToString(endTime) + ", " +
  "creationTime: " + RecordUtils.fieldToString(creationTime) + ", " +
  "iso_3166_1_alpha2: " + RecordUtils.fieldToString(iso_3166_1_alpha2) + ", " +
  "lanesBlocked: " + RecordUtils.fieldToString(lanesBlocked) + ", " +
  "closed: " + RecordUtils.fieldToString(closed) + ", " +
  "congestion: " + RecordUtils.fieldToString(congestion) + ", " +
  "impact: " + RecordUtils.fieldToString(impact) + ", " +
  "description: " + RecordUtils.fieldToString(description) + ", " +
  "subType: " + RecordUtils.fieldToString(subType) + ", " +
  "subTypeDescription: " + RecordUtils.fieldToString(subTypeDescription) + ", " +
  "alertcCodes: " + RecordUtils.fieldToString(alertcCodes) +
  "]";
  }
}
