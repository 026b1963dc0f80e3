/*
 * Holds the screen state, which is a UI state, an optional navigation message and a title, and
 * lets Android save and restore it through a Parcel.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class PickupTaskDetailsState(
  override val uiState: PickupTaskDetailsUiState = PickupTaskDetailsUiState(),
  val navData: MviMessage<NavData>? = null,
  val titleText: String = ""
) : MviComposeState, Parcelable {
  /**
   * Reads the fields in the same order writeToParcel writes them; a null title in the parcel
   * throws.
   */
  constructor(parcel: Parcel) : this(
    uiState = PickupTaskDetailsUiState.CREATOR.createFromParcel(parcel),
    navData = parcel.readParcelable<MviMessage<NavData>>(PickupTaskDetailsState::class.java.classLoader),
    titleText = parcel.readString()!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The UI state is written inline, with no class marker, so the constructor must read it first
    // and through its own CREATOR.
    uiState.writeToParcel(parcel, flags)
    parcel.writeParcelable(navData, flags)
    parcel.writeString(titleText)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PickupTaskDetailsState> {
    override fun createFromParcel(parcel: Parcel): PickupTaskDetailsState {
      return PickupTaskDetailsState(parcel)
    }

    override fun newArray(size: Int): Array<PickupTaskDetailsState?> {
      return arrayOfNulls(size)
    }
  }
}
