package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable

data class Option(val text: String, val value: String) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * Writes text then value; ComponentCreator case 0 reads them back in this order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(text)
    dest.writeString(value)
  }

  companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<Option> = ComponentCreator(0) as Parcelable.Creator<Option>
  }
}
