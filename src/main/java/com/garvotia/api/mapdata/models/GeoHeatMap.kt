/*
 * Holds a heat map of weighted geohash cells with its maximum count, read from JSON by Gson
 * through the serialized names and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR must keep the same order: maxCount, then the list size, then each
 * cell.
 */
package com.garvotia.api.mapdata.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

data class GeoHeatMap(
  @SerializedName("max_count")
  val maxCount: Int,
  @SerializedName("heat_maps")
  val weightedHashes: List<GeoWeightedHash>
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(maxCount)
    // The size goes before the cells so createFromParcel knows how many to read; three cells write
    // 3, then three cell records.
    dest.writeInt(weightedHashes.size)
    weightedHashes.forEach { it.writeToParcel(dest, flags) }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GeoHeatMap> = object : Parcelable.Creator<GeoHeatMap> {
      override fun createFromParcel(parcel: Parcel): GeoHeatMap {
        val maxCount = parcel.readInt()
        val geoWeightedHashes = mutableListOf<GeoWeightedHash>()
        repeat(
          times = parcel.readInt(),
          action = { geoWeightedHashes.add(GeoWeightedHash.CREATOR.createFromParcel(parcel)) }
        )

        return GeoHeatMap(maxCount, geoWeightedHashes)
      }

      override fun newArray(size: Int): Array<GeoHeatMap?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * Gives null for null or empty text and for malformed JSON instead of throwing.
     */
    fun fromJson(json: String?) : GeoHeatMap? {
      return if(json.isNullOrEmpty()) {
        null
      } else {
        Gson().run {
          try {
            fromJson(json, GeoHeatMap::class.java)
          } catch(e: JsonSyntaxException) {
            null
          }

        }
      }
    }

    fun GeoHeatMap.toJson() : String = Gson().toJson(this)
  }
}
