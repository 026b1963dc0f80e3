/*
 * Carries goal-tracker display values: progress, two labels, color resource ids and an
 * illustration. toCookbookState maps these onto the shared widget's view state. For parcelling,
 * writeToParcel writes fields in declaration order, with nullable strings passed straight to
 * writeString and nullable ints encoded as a flag. The private constructor must read in that same
 * order, or every later field shifts.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.cookbook.widget.CookbookGoalTrackerViewState
import com.garvotia.driver.R

data class GoalState(
    val progress: Int,
    val progressLabel: String? = null,
    val goalLabel: String? = null,
    val progressColorId: Int? = null,
    val goalLabelColorId: Int = R.color.cookbook_text_secondary,
    val illustration: Int? = null,
    val innerColorId: Int = R.color.cookbook_text_primary
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt()
    )

    /**
     * progressLabel becomes the inner label and goalLabel the secondary label, with innerColorId
     * and goalLabelColorId as their colors; a null progressColorId or illustration passes through
     * unchanged.
     */
    fun toCookbookState() = CookbookGoalTrackerViewState(
        progress = progress,
        secondaryLabel = goalLabel,
        innerLabel = progressLabel,
        innerLabelColorId = innerColorId,
        progressColorId = progressColorId,
        secondaryLabelColorId = goalLabelColorId,
        illustration = illustration
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the constructor's argument order field for field.
        parcel.writeInt(progress)
        parcel.writeString(progressLabel)
        parcel.writeString(goalLabel)
        // For example, progressColorId 5 writes 1 then 5, and null writes only 0. The reader
        // treats 0 as absent and skips the value read.
        if (progressColorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(progressColorId)
        }
        parcel.writeInt(goalLabelColorId)
        // Same flag scheme. The reader tests != 0 here but == 0 for progressColorId, which agree
        // because only 0 or 1 is written.
        if (illustration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(illustration)
        }
        parcel.writeInt(innerColorId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoalState> = object : Parcelable.Creator<GoalState> {
            override fun createFromParcel(parcel: Parcel): GoalState {
                return GoalState(parcel)
            }

            override fun newArray(size: Int): Array<GoalState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
