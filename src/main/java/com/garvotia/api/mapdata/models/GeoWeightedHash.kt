/*
 * Holds one geohash cell and its count. Gson reads "geo_hash" and, with no serialized name, the
 * key "count". The cell is parceled as the string then the int, and createFromParcel reads them
 * back in that order.
 */
package com.garvotia.api.mapdata.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GeoWeightedHash(
  @SerializedName("geo_hash")
  val geoHash: String,
  val count: Int
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(geoHash)
    parcel.writeInt(count)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GeoWeightedHash> = object : Parcelable.Creator<GeoWeightedHash> {
      override fun createFromParcel(parcel: Parcel): GeoWeightedHash {
        return GeoWeightedHash(parcel.readString()!!, parcel.readInt())
      }
      override fun newArray(size: Int): Array<GeoWeightedHash?> {
        return arrayOfNulls(size)
      }
    }
  }
}
