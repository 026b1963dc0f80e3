/*
 * Wraps the app-info section list as MVI state and makes it Parcelable. It writes the count first,
 * then each section, and the parcel constructor reads them back in that order.
 */
package com.garvotia.driver.neon.account.screens.appinfo.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.neon.account.screens.account.model.Section
import com.garvotia.mvi.model.MviState

data class AppInfoState(val appInfoItems: List<Section>) : MviState, Parcelable {
  /**
   * Reads the count, then that many sections; !! throws if any read returns null.
   */
  constructor(parcel: Parcel) : this(
    MutableList(parcel.readInt()) { parcel.readParcelable<Section>(AppInfoState::class.java.classLoader)!! })

  /**
   * Zero means the parcel holds no special objects such as file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Size first, read back by the parcel constructor
    dest.writeInt(appInfoItems.size)
    appInfoItems.forEach { section ->
      dest.writeParcelable(section, flags)
    }
  }

  /**
   * The Android parcel framework looks up this CREATOR to rebuild the state.
   */
  companion object CREATOR : Parcelable.Creator<AppInfoState> {
    override fun createFromParcel(parcel: Parcel): AppInfoState {
      return AppInfoState(parcel)
    }

    override fun newArray(size: Int): Array<AppInfoState?> {
      return arrayOfNulls(size)
    }
  }
}
