/*
 * Holds the home screen's MVI state, along with the banner and navigation payloads that this state
 * carries. Every type here implements Parcelable by hand, so the state can be written to a Parcel
 * and rebuilt from it. For each type, the reader must consume values in exactly the order and
 * encoding its writeToParcel produces. Enums cross the Parcel as their constant names, and nested
 * values either go through writeParcelable or are written inline behind a presence flag.
 */
package com.garvotia.driver.home

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

sealed class HomeActivityStates : MviState {
    companion object {
        const val PAY_INFO_UPDATE_ACKNOWLEDGED = "PAY_INFO_UPDATE_ACKNOWLEDGED"
    }

    /**
     * Every field has a default, so HomeActivityState() with no arguments yields a state with
     * nothing pending, no flags set and zero unread messages.
     */
    data class HomeActivityState(
        val isPendingOffersIconEnabled: Boolean = false,
        val pendingOffersLabel: String? = null,
        val contentfulEvent: MviMessage<String>? = null,
        val showSoSButton: Boolean = false,
        val countUnreadMessages: Int = 0,
        val isSessionExpired: Boolean = false,
        val navData: MviMessage<NavData>? = null,
        val showAutoAcceptBanner: MviMessage<Boolean>? = null,
        val snackbarMessage: MviMessage<String> = MviMessage.empty(),
        val messageBanner: MessageBannerData? = null
    ) : HomeActivityStates() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<HomeActivityState> {
                override fun createFromParcel(parcel: Parcel): HomeActivityState {
                    // The arguments mirror writeToParcel position by position: booleans arrive as
                    // ints where nonzero means true. The !! on snackbarMessage holds because the
                    // writer always writes that non-null field. The last argument reads the
                    // banner's presence flag, and only on a nonzero flag does it read the banner
                    // itself; otherwise it passes null.
                    return HomeActivityState(
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readParcelable(HomeActivityState::class.java.classLoader),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readParcelable(HomeActivityState::class.java.classLoader),
                        parcel.readParcelable(HomeActivityState::class.java.classLoader),
                        parcel.readParcelable(HomeActivityState::class.java.classLoader)!!,
                        parcel.takeIf { it.readInt() != 0 }?.let { MessageBannerData.CREATOR.createFromParcel(it) },
                    )
                }

                // Returns an array of the requested size with every slot null, as the Creator
                // contract expects.
                override fun newArray(size: Int): Array<HomeActivityState?> = arrayOfNulls(size)
            }
        }

        /**
         * Returns 0 because the written content carries no file descriptors or other special
         * objects.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isPendingOffersIconEnabled) 1 else 0)
            dest.writeString(pendingOffersLabel)
            dest.writeParcelable(contentfulEvent, flags)
            dest.writeInt(if (showSoSButton) 1 else 0)
            dest.writeInt(countUnreadMessages)
            dest.writeInt(if (isSessionExpired) 1 else 0)
            dest.writeParcelable(navData, flags)
            dest.writeParcelable(showAutoAcceptBanner, flags)
            dest.writeParcelable(snackbarMessage, flags)
            // The banner is written inline rather than through writeParcelable, so a 0 or 1 flag
            // goes first to let the reader tell a missing banner from a present one. Dropping this
            // flag would shift every following read.
            if (messageBanner == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                messageBanner.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Message banners inform the user about events that are relevant to the app.
     *
     * @param tag           The source of the message.
     * @param message       The message to show in the banner.
     * @param actionText    The text for the action button.
     */
    data class MessageBannerData(
        val tag: Tag,
        val message: String,
        val actionText: String
    ) : Parcelable {
        /**
         * The Parcel carries these constants by name, so a renamed constant makes Tag.valueOf
         * throw IllegalArgumentException on data written under the old name.
         */
        enum class Tag {
            MAPS_CRASH, PAY_INFO_UPDATED, APP_UPDATE_AVAILABLE, VOLUME_OFF, POWER_SAVER_MODE
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MessageBannerData> {
                // Reads tag, message and actionText in the order they are written. The !! calls
                // hold because all three are non-null in the writer.
                override fun createFromParcel(parcel: Parcel): MessageBannerData {
                    return MessageBannerData(
                        Tag.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<MessageBannerData?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(tag.name)
            dest.writeString(message)
            dest.writeString(actionText)
        }
    }

    /**
     * Data object used to manage navigation for the home activity
     *
     * @param navAction the navigation action to take
     * @param navigationPackageName optional package name for navigation actions that require it
     */
    data class NavData(
        val navAction: NavAction,
        val navigationPackageName: String? = null
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NavData> {
                // navigationPackageName may be null; writeString accepts null and readString
                // returns it unchanged, so no presence flag is needed here.
                override fun createFromParcel(parcel: Parcel): NavData {
                    return NavData(
                        NavAction.valueOf(parcel.readString()!!),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<NavData?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Like Tag, NavAction travels by constant name and is rebuilt through valueOf in
            // createFromParcel.
            dest.writeString(navAction.name)
            dest.writeString(navigationPackageName)
        }

    }

    /**
     * Navigation actions carried by [NavData]
     */
    enum class NavAction {
        SHOW_RETURNED_FROM_NAVIGATION_CHOOSER_DIALOG,
        NOTIFICATION_VOLUME_SETTINGS,
        APP_UPDATE_DIALOG,
        PLAY_STORE_APP_UPDATE,
        PAY_INFO_SCREEN,
        OFFERS_SCREEN,
        BATTERY_SAVER_SETTINGS
    }
}
