/*
 * Holds a mission's id, display strings and an optional typed payload, and flattens them into an
 * Android Parcel and back. The outer class writes its four strings, then hands the payload to
 * whichever MissionData variant it holds. Reading mirrors that order exactly. Each variant has its
 * own CREATOR, so Parcel can rebuild the right one from the class name that writeParcelable
 * records.
 */
package com.garvotia.driver.pay.version4.model

import android.os.Parcel
import android.os.Parcelable

data class MissionDetails(
    val missionId: String,
    val rewardTitle: String,
    val missionText: String,
    val timeInterval: String,
    val missionData: Companion.MissionData? = null
) : Parcelable {

    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is a contract with Creator.createFromParcel, which reads the same five
     * values in the same sequence; reordering either side shifts every later read onto the wrong
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(missionId)
        parcel.writeString(rewardTitle)
        parcel.writeString(missionText)
        parcel.writeString(timeInterval)
        // writeParcelable records the payload's class name before its fields, or a null marker
        // when missionData is null, so the reader can pick the matching variant.
        parcel.writeParcelable(missionData, flags)
    }

    class Creator : Parcelable.Creator<MissionDetails> {
        /**
         * A null in any of the four string slots throws NullPointerException at the !!. The
         * payload is resolved with this class's loader and comes back null when none was written.
         */
        override fun createFromParcel(parcel: Parcel): MissionDetails {
            return MissionDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(MissionDetails::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<MissionDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MissionDetails> = Creator()

        /**
         * Sealed, so a payload is always one of the three nested variants; each writes the shared
         * completedCount and repeatability first, then its own fields.
         */
        sealed class MissionData(
            open val completedCount: Int,
            open val repeatability: String?
        ) : Parcelable {
            data class BasicData(
                override val completedCount: Int,
                override val repeatability: String?,
            ) : MissionData(completedCount, repeatability) {

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(completedCount)
                    parcel.writeString(repeatability)
                }

                /**
                 * Naming the companion CREATOR gives BasicData the static CREATOR field that
                 * Parcel looks for.
                 */
                companion object CREATOR : Parcelable.Creator<BasicData> {
                    override fun createFromParcel(parcel: Parcel): BasicData {
                        return BasicData(
                            parcel.readInt(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<BasicData?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            data class ProgressBarData(
                override val completedCount: Int,
                override val repeatability: String?,
                val totalCount: Int,
                val goalProgress: String,
                val missedProgress: String
            ) : MissionData(completedCount, repeatability) {

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * For completedCount 3, repeatability null and totalCount 5, the parcel holds int
                 * 3, a null string and int 5, then the two progress strings; createFromParcel
                 * reads them back in that order.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(completedCount)
                    parcel.writeString(repeatability)
                    parcel.writeInt(totalCount)
                    parcel.writeString(goalProgress)
                    parcel.writeString(missedProgress)
                }

                companion object CREATOR : Parcelable.Creator<ProgressBarData> {
                    /**
                     * Only repeatability may be null here; the two progress strings are asserted
                     * non-null.
                     */
                    override fun createFromParcel(parcel: Parcel): ProgressBarData {
                        return ProgressBarData(
                            parcel.readInt(),
                            parcel.readString(),
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<ProgressBarData?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            public data class CountData(
                override val completedCount: Int,
                override val repeatability: String?,
                val totalEarnedAmount: String
            ) : MissionData(completedCount, repeatability) {

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * The shared leading pair comes first, followed by totalEarnedAmount, which the
                 * reader asserts non-null.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(completedCount)
                    parcel.writeString(repeatability)
                    parcel.writeString(totalEarnedAmount)
                }

                companion object CREATOR : Parcelable.Creator<CountData> {
                    override fun createFromParcel(parcel: Parcel): CountData {
                        return CountData(
                            parcel.readInt(),
                            parcel.readString(),
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<CountData?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
