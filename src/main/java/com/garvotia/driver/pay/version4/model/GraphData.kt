/*
 * Holds the earnings chart's column keys, named number series, labeled column indices, maximum
 * value and selected index, and writes them to a Parcel by hand. Each collection is written as a
 * count followed by its entries. CREATOR reads the count, sizes a collection from it and loops
 * that many times, so field order and the count-first layout must stay the same in both
 * directions.
 */
package com.garvotia.driver.pay.version4.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap

data class GraphData(
    val columnKeys: Map<Int, Int> = mapOf(),
    val columns: Map<String, List<Number>> = mapOf(),
    val labeledColumns: List<Int> = listOf(),
    val maxValue: Float = 0f,
    val selectedIndex: Int = -1,
) : Parcelable {

    /**
     * The graph counts as empty with no series, and also when every series exists but maxValue is
     * 0f, for example columns of all zeros.
     */
    fun isEmpty(): Boolean = columns.isEmpty() || maxValue == 0f

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(columnKeys.size)
        columnKeys.forEach {
            dest.writeInt(it.key)
            dest.writeInt(it.value)
        }
        dest.writeInt(columns.size)
        columns.forEach {
            dest.writeString(it.key)
            dest.writeInt(it.value.size)
            // Each value is written as a Serializable, so its exact Number subtype survives. A
            // Number that is not Serializable fails this cast.
            it.value.forEach { value ->
                dest.writeSerializable(value as Serializable)
            }
        }
        dest.writeInt(labeledColumns.size)
        labeledColumns.forEach {
            dest.writeInt(it)
        }
        dest.writeFloat(maxValue)
        dest.writeInt(selectedIndex)
    }

    companion object CREATOR : Parcelable.Creator<GraphData> {
        /**
         * LinkedHashMap keeps entries in the order they were written, so the rebuilt maps iterate
         * in the same order as the originals.
         */
        override fun createFromParcel(parcel: Parcel): GraphData = GraphData(
            parcel.readInt().let { count ->
                LinkedHashMap<Int, Int>(count).apply {
                    (0..<count).forEach { _ ->
                        this[parcel.readInt()] = parcel.readInt()
                    }
                }
            }, parcel.readInt().let { count ->
                LinkedHashMap<String, List<Number>>(count).apply {
                    (0..<count).forEach { _ ->
                        val key = parcel.readString()!!
                        // The series name is read before its value count, matching the write
                        // order. Each element is cast back to Number.
                        this[key] = parcel.readInt().let { valueCount ->
                            ArrayList<Number>(valueCount).apply {
                                (0..<valueCount).forEach { _ ->
                                    this.add(parcel.readSerializable() as Number)
                                }
                            }
                        }
                    }
                }
            },
            parcel.readInt().let { count ->
                ArrayList<Int>(count).apply {
                    (0..<count).forEach { _ ->
                        this.add(parcel.readInt())
                    }
                }
            },
            parcel.readFloat(),
            parcel.readInt(),
        )

        override fun newArray(size: Int): Array<GraphData?> {
            return arrayOfNulls(size)
        }
    }

}
