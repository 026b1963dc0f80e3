/*
 * Holds the debug region-config screen's state, which is a UI state plus four optional one-shot
 * messages, and writes it to a Parcel by hand. writeToParcel writes the UI state inline and then
 * the four messages. CREATOR reads them back in that same order, so both sides must change
 * together.
 */
package com.garvotia.driver.neon.account.screens.debug.regionConfig

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class RegionConfigState(
    override val uiState: RegionConfigUiState = RegionConfigUiState.empty(),
    val showErrorSnackbar: MviMessage<String>? = null,
    val showLocalConfigFileDialog: MviMessage<String>? = null,
    val showNewRegionSelectedDialog: MviMessage<String>? = null,
    val showPleaseWaitDialog: MviMessage<Boolean>? = null
) : MviComposeState, Parcelable {

  override fun describeContents(): Int = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The UI state is written inline with no class name or null marker, so the reader must call
    // RegionConfigUiState.CREATOR directly rather than readParcelable.
    uiState.writeToParcel(dest, flags)
    dest.writeParcelable(showErrorSnackbar, flags)
    dest.writeParcelable(showLocalConfigFileDialog, flags)
    dest.writeParcelable(showNewRegionSelectedDialog, flags)
    dest.writeParcelable(showPleaseWaitDialog, flags)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<RegionConfigState> {
      override fun createFromParcel(parcel: Parcel) =
          RegionConfigState(
              RegionConfigUiState.CREATOR.createFromParcel(parcel),
              parcel.readParcelable(RegionConfigState::class.java.classLoader),
              parcel.readParcelable(RegionConfigState::class.java.classLoader),
              parcel.readParcelable(RegionConfigState::class.java.classLoader),
              parcel.readParcelable(RegionConfigState::class.java.classLoader)
          )

      override fun newArray(size: Int): Array<RegionConfigState?> = arrayOfNulls(size)
    }
  }
}
