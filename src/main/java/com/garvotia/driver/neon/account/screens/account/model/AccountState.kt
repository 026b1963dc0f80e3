/*
 * Holds the account screen's MVI state: a list of sections, an optional header and an optional
 * navigation message. It parcels them by hand, so writeToParcel and createFromParcel must keep the
 * same order: section count, each section, a header presence flag plus the header, then navAction.
 */
package com.garvotia.driver.neon.account.screens.account.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class AccountState(val settingsItems: List<Section>, val header: DipHeader? = null, val navAction: MviMessage<NavAction>? = null) : MviState,
Parcelable {

    enum class NavAction {
        SHOW_DARK_MODE_WELCOME,
        SHOW_TRANSLATION_PREFERENCES_INTRO
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many sections to read. An empty list
        // writes 0 and is restored as an empty list.
        dest.writeInt(settingsItems.size)
        settingsItems.forEach { section ->
            dest.writeParcelable(section, flags)
        }

        // The header's fields are written inline with no class name, so a 0/1 flag marks null.
        // createFromParcel reads this flag before calling DipHeader.CREATOR.
        header.let { header ->
            if (header == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                header.writeToParcel(dest, flags)
            }
        }

        dest.writeParcelable(navAction, flags)
    }

    companion object CREATOR : Parcelable.Creator<AccountState> {
        override fun createFromParcel(parcel: Parcel): AccountState {
            val sections = mutableListOf<Section>()
            repeat(parcel.readInt()) {
                // readParcelable uses the class name that writeParcelable stored, so each
                // ButtonItem or Category is restored as its own type. The !! throws if a null
                // section was parceled.
                sections.add(parcel.readParcelable<Section>(AccountState::class.java.classLoader)!!)
            }

            val header = if (parcel.readInt() == 0) null else DipHeader.CREATOR.createFromParcel(parcel)
            val navAction: MviMessage<NavAction>? = parcel.readParcelable(AccountState::class.java.classLoader)
            return AccountState(sections, header, navAction)
        }

        override fun newArray(size: Int): Array<AccountState?> {
            return arrayOfNulls(size)
        }
    }
}
