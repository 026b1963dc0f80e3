/*
 * Describes one selectable entry in a tab: a label, a checked flag, an optional subtitle, and
 * ClickData that says whether to show the day date picker and which date range, if any, applies.
 * The Utils companion builds entries from literal strings or string resource ids. Parceling writes
 * text, checked, subtitle and then the ClickData fields inline, and each CREATOR reads them back
 * in that same order.
 */
package com.garvotia.driver.pay.version4.dateFilter.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class TabOption(
        val text: String,                                           // Main label for this item
        var isChecked: Boolean,                                     // Whether or not this is currently selected
        val subtitle: String? = null,                               // (Optional) subtitle text
        val clickData: Utils.ClickData                              // Data associated with this item
) : Parcelable {

    companion object Utils {
        /**
         * Resolves text through context.getString, and resolves the subtitle only when an id is
         * given, so a null id gives a null subtitle.
         */
        fun new(
                context: Context,
                @StringRes textId: Int,
                @StringRes subtitle: Int? = null,
                isChecked: Boolean = false,
                clickData: ClickData
        ): TabOption =
                TabOption(context.getString(textId), isChecked, subtitle?.let(context::getString), clickData)

        fun new(
                text: String,
                subtitle: String? = null,
                isChecked: Boolean = false,
                clickData: ClickData
        ): TabOption =
                TabOption(text, isChecked, subtitle, clickData)

        /**
         * Both range ends are nullable and mutable, so the range can be left open or filled in
         * later.
         */
        data class ClickData(
                val showDayDatePicker: Boolean = false,         // Whether this should show the day date picker
                var dateRangeStart: Long?,                      // Start of date range
                var dateRangeEnd: Long?                         // End of date range
        ): Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Booleans are stored as 1 or 0 because they are written with writeInt.
                dest.writeInt(if (showDayDatePicker) 1 else 0)
                // Each nullable Long gets an int marker, 0 for null or 1 followed by the value.
                // For example, (false, null, 5) writes 0, 0, 1, 5.
                if (dateRangeStart == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dateRangeStart?.let(dest::writeLong)
                }

                if (dateRangeEnd == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dateRangeEnd?.let(dest::writeLong)
                }

            }

            companion object {
                /**
                 * Shared default with no picker and no date range.
                 */
                val EMPTY = ClickData(false, null, null)

                @JvmField
                val CREATOR: Parcelable.Creator<ClickData> = object : Parcelable.Creator<ClickData> {
                    // Kotlin evaluates named arguments in the order they are written, so these
                    // reads follow the write order of picker, start and end.
                    override fun createFromParcel(parcel: Parcel) =
                        ClickData(
                                showDayDatePicker = parcel.readInt() != 0,
                                dateRangeStart = if (parcel.readInt() == 0) null else parcel.readLong(),
                                dateRangeEnd = if (parcel.readInt() == 0) null else parcel.readLong()
                        )

                    override fun newArray(size: Int) = arrayOfNulls<ClickData>(size)
                }
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TabOption> = object : Parcelable.Creator<TabOption> {
            override fun createFromParcel(parcel: Parcel) =
                    TabOption(
                            text = parcel.readString()!!,
                            isChecked = parcel.readInt() != 0,
                            subtitle = parcel.readString(),
                            clickData = Utils.ClickData.CREATOR.createFromParcel(parcel)
                    )

            override fun newArray(size: Int) = arrayOfNulls<TabOption>(size)
        }
    }

    /**
     * Returns 0 because no special content such as file descriptors is written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(if (isChecked) 1 else 0)
        dest.writeString(subtitle)
        // ClickData is appended with no marker of its own, so the reader calls ClickData's CREATOR
        // directly after reading subtitle.
        clickData.writeToParcel(dest, flags)
    }
}
