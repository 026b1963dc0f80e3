/*
 * Holds the screen's stage and optional section list as MVI state, and writes both into a Parcel
 * and reads them back. writeToParcel and createFromParcel must keep the same order: stage name
 * first, then the null flag, then the count and each section.
 */
package com.garvotia.driver.neon.account.screens.pushsettings.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.neon.account.screens.account.model.Section
import com.garvotia.mvi.model.MviState

data class PushSettingsState(
    val stage: PushSettingsStage,
    val settingsItems: List<Section>? = null
) : MviState, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        stage.writeToParcel(dest, flags)
        // A presence flag precedes the size and items of the list
        if (settingsItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(settingsItems.size)
            settingsItems.forEach { dest.writeParcelable(it, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<PushSettingsState> {
        override fun createFromParcel(parcel: Parcel): PushSettingsState {
            // The stage name was written first, so it has to be read first here as well.
            val stage = PushSettingsStage.CREATOR.createFromParcel(parcel)
            val settingItems = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // With a size of 2, two parcelables are read; a null entry makes the !! throw.
                ArrayList<Section>(size).also { list ->
                    repeat(size) { list.add(parcel.readParcelable(PushSettingsState::class.java.classLoader)!!) }
                }
            }
            return PushSettingsState(stage, settingItems)
        }

        override fun newArray(size: Int) = arrayOfNulls<PushSettingsState>(size)
    }
}
