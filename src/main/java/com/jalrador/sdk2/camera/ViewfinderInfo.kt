package com.jalrador.sdk2.camera

import android.graphics.Rect

/**
 * Information necessary to draw a viewfinder in a view coordinate space.
 *
 * @param region output region of the viewfinder in the view coordinate space
 * @param viewport region of the view coordinate space that is viewable
 */
public class ViewfinderInfo(
  public val region: Rect,
  public val viewport: Rect,
) {
  /**
   * Two values are equal when both rects match, and hashCode combines the same two fields to stay
   * consistent with this.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewfinderInfo) return false

    if (region != other.region) return false
    if (viewport != other.viewport) return false

    return true
  }

  override fun hashCode(): Int {
    var result = region.hashCode()
    result = 31 * result + viewport.hashCode()
    return result
  }

  override fun toString(): String = "ViewfinderInfo(region=$region, viewport=$viewport)"
}
