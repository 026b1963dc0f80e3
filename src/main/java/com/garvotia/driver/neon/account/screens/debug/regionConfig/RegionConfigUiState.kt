/*
 * Holds the current region and the locally available region configs, written to a Parcel field by
 * field. The nullable region gets an int flag in front of it and the list gets its length in
 * front, so the reader knows what follows.
 */
package com.garvotia.driver.neon.account.screens.debug.regionConfig

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.ComposeUiState

data class RegionConfigUiState(
    val currentRegion: CurrentRegionConfigInfo? = null,
    val localRegionConfigs: List<RegionConfigInfo> = emptyList()
) : ComposeUiState, Parcelable {

  override fun describeContents(): Int = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (currentRegion == null) {
      // 0 marks a missing region; the reader treats any other value as present.
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      currentRegion.writeToParcel(dest, flags)
    }
    // The count comes before the items, so two configs write 2 and then two records.
    dest.writeInt(localRegionConfigs.size)
    localRegionConfigs.forEach { config ->
      config.writeToParcel(dest, flags)
    }
  }

  companion object {
    fun empty() = RegionConfigUiState()

    @JvmField val CREATOR = object : Parcelable.Creator<RegionConfigUiState> {
      override fun createFromParcel(parcel: Parcel): RegionConfigUiState {
        val currentRegion = if (parcel.readInt() == 0) null else CurrentRegionConfigInfo.CREATOR.createFromParcel(parcel)
        val localRegionConfigs = mutableListOf<RegionConfigInfo>()
        val localRegionCount = parcel.readInt()
        // A count of 0 reads nothing and gives an empty list.
        repeat(localRegionCount) {
          localRegionConfigs.add(RegionConfigInfo.CREATOR.createFromParcel(parcel))
        }
        return RegionConfigUiState(currentRegion, localRegionConfigs)
      }

      override fun newArray(size: Int): Array<RegionConfigUiState?> = arrayOfNulls(size)
    }
  }
}
