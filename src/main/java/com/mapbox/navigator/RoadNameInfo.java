/*
 * Holds one road name and a flag for whether it carries a display shield, as an immutable value
 * whose equality, hash and text form all cover both fields.
 */
package com.mapbox.navigator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.bindgen.RecordUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * Contains information about road name.
 */
public final class RoadNameInfo implements Serializable {

  @NonNull
  public final String name;

  public final boolean shielded;

  /**
   * Constructor method of RoadNameInfo
   */
  public RoadNameInfo(@NonNull String name, boolean shielded) {
    this.name = name;
    this.shielded = shielded;
  }

  /**
   * Road name
   */
  @NonNull
  public String getName() {
    return name;
  }

  /**
   * Flag indicating whether road has shield for display
   * or not.
   */
  public boolean getShielded() {
    return shielded;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RoadNameInfo that = (RoadNameInfo) o;
    // Equal only when the names match by String.equals and the shield flags agree; hashCode hashes
    // the same pair, so equal instances hash alike.
    return Objects.equals(name, that.name) &&
  shielded == that.shielded;
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, shielded);
  }

  @Override
  public String toString() {
    // Builds a bracketed, comma-separated list of "field: value" entries, each value formatted by
    // RecordUtils.fieldToString.
    return "[" +
  "name: " + RecordUtils.fieldToString(name) + ", " +
  "shielded: " + RecordUtils.fieldToString(shielded) +
  "]";
  }
}
