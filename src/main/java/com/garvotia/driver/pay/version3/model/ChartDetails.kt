/*
 * Chart view data: a time range label, navigation flags, column keys, named value series, labeled
 * columns, the maximum value, the selected index and the pay period start. It is written to a
 * Parcel field by field, and CREATOR reads the fields back by position in the same order, so any
 * change to one side must be mirrored in the other.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class ChartDetails(
    val timeRange: String = "",
    val canGoBack: Boolean = false,
    val canGoForward: Boolean = false,
    val columnKeys: Map<Int, Int> = emptyMap(),
    val columns: Map<String, List<Number>> = emptyMap(),
    val labeledColumns: List<Int> = emptyList(),
    val maxValue: Float = 0f,
    val selectedIndex: Int = -1,
    val canSelectDateRange: Boolean = false,
    val payPeriodStartDate: Long = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timeRange)
        // Booleans are written as ints, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        dest.writeInt(if (canGoBack) 1 else 0)
        dest.writeInt(if (canGoForward) 1 else 0)
        // Maps and lists are written as a size followed by their entries, and the reader uses that
        // size to know how many entries to consume.
        dest.writeInt(columnKeys.size)
        columnKeys.forEach {
            dest.writeInt(it.key)
            dest.writeInt(it.value)
        }
        dest.writeInt(columns.size)
        columns.forEach {
            dest.writeString(it.key)
            dest.writeInt(it.value.size)
            // Each value must be Serializable; boxed Int, Float and Double are, and
            // readSerializable returns the same runtime type, so 3 comes back as an Int.
            it.value.forEach { measure ->
                dest.writeSerializable(measure as Serializable)
            }
        }
        dest.writeInt(labeledColumns.size)
        labeledColumns.forEach {
            dest.writeInt(it)
        }
        dest.writeFloat(maxValue)
        dest.writeInt(selectedIndex)
        dest.writeInt(if (canSelectDateRange) 1 else 0)
        dest.writeLong(payPeriodStartDate)
    }

    companion object CREATOR: Parcelable.Creator<ChartDetails> {
        override fun createFromParcel(parcel: Parcel): ChartDetails {
            return ChartDetails(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                mutableMapOf<Int, Int>().apply {
                    repeat(parcel.readInt()) {
                        // The key is read before the value because the index argument is evaluated
                        // before the assigned one.
                        this[parcel.readInt()] = parcel.readInt()
                    }
                },
                mutableMapOf<String, List<Number>>().apply {
                    repeat(parcel.readInt()) {
                        this[parcel.readString()!!] = mutableListOf<Number>().apply {
                            repeat(parcel.readInt()) {
                                add(parcel.readSerializable() as Number)
                            }
                        }
                    }
                },
                mutableListOf<Int>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readInt())
                    }
                },
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ChartDetails?>(size)
    }
}
