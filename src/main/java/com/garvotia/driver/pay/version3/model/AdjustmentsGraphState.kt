/*
 * Holds the text and progress fractions for an adjustments graph and carries them across an
 * Android Parcel. writeToParcel writes the fields in declaration order and CREATOR reads them back
 * in that same order, so the two must change together.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcel
import android.os.Parcelable

data class AdjustmentsGraphState(
  val title: String = "",
  val description: String = "",
  val hasMetMinEarnings: Boolean = false,
  val metEarningsLabel: String = "",
  val metEarningsFraction: Float = 0f,
  val minEarningsLabel: String = "",
  val minEarningsFraction: Float = 0f,
  val adjustmentLabel: String? = null
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(title)
    dest.writeString(description)
    // Booleans travel as an int, 1 for true and 0 for false; reading treats any non-zero value as
    // true.
    dest.writeInt(if (hasMetMinEarnings) 1 else 0)
    dest.writeString(metEarningsLabel)
    dest.writeFloat(metEarningsFraction)
    dest.writeString(minEarningsLabel)
    dest.writeFloat(minEarningsFraction)
    dest.writeString(adjustmentLabel)
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<AdjustmentsGraphState> {
      // Each string read except adjustmentLabel is asserted with !!, so a null in one of those
      // slots throws here instead of reaching the constructor.
      override fun createFromParcel(parcel: Parcel) = AdjustmentsGraphState(
          title = parcel.readString()!!,
          description = parcel.readString()!!,
          hasMetMinEarnings = parcel.readInt() != 0,
          metEarningsLabel = parcel.readString()!!,
          metEarningsFraction = parcel.readFloat(),
          minEarningsLabel = parcel.readString()!!,
          minEarningsFraction = parcel.readFloat(),
          adjustmentLabel = parcel.readString()
      )

      override fun newArray(size: Int) = arrayOfNulls<AdjustmentsGraphState>(size)
    }
  }
}
