/*
 * Holds the help screen's MVI state (its section list plus optional messages to open the learning
 * hub or a care action) and writes it to and rebuilds it from a Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, and CREATOR is how Android
 * recreates instances.
 */
package com.garvotia.driver.neon.account.screens.help

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.neon.account.screens.account.model.Section
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class HelpState(
    val settingsItems: List<Section>,
    val navigateToLearningHub: MviMessage<Intent>? = null,
    val navAction: MviMessage<HelpNavAction>? = null,
) : MviState, Parcelable {
    // The list is stored as its size followed by each item
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcel.readParcelable<Section>(HelpState::class.java.classLoader) as Section },
        parcel.readParcelable(HelpState::class.java.classLoader),
        parcel.readParcelable(HelpState::class.java.classLoader)
    ) {
    }

    /**
     * Writes sections, then the learning-hub message, then the nav action, which is the order the
     * Parcel constructor reads them; changing one side alone would misread the data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableList(settingsItems, flags)
        parcel.writeParcelable(navigateToLearningHub, flags)
        parcel.writeParcelable(navAction, flags)
    }

    /**
     * Returns 0, declaring that no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HelpState> {
            override fun createFromParcel(parcel: Parcel): HelpState {
                return HelpState(parcel)
            }

            override fun newArray(size: Int): Array<HelpState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
