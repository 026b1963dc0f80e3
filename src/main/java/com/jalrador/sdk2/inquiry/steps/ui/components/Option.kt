/*
 * Holds a label/value pair that round-trips through a Parcel, with CREATOR reading the two strings
 * back in writeToParcel's order.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable

data class Option(val label: String, val value: String) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * Writes label then value; CREATOR reads them back in this order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(label)
    dest.writeString(value)
  }

  companion object CREATOR : Parcelable.Creator<Option> {
    /**
     * ComponentCreator's select branches call this CREATOR directly, expecting exactly two strings
     * per Option.
     */
    override fun createFromParcel(parcel: Parcel): Option =
      Option(parcel.readString()!!, parcel.readString()!!)

    override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
  }
}
