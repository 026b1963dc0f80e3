/*
 * Describes a bonus row, with optional goal progress plus colour and divider display flags, and
 * carries it across an Android Parcel. writeToParcel emits fields in declaration order and CREATOR
 * reads them back by position, so both sequences must stay aligned.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.R

data class Bonus(
  val id: String,
  val goalState: GoalState? = null,
  val title: String,
  val titleColorResId: Int = R.color.cookbook_text_primary,
  val useAltTitle: Boolean = false,
  val description: String,
  val miscText: String? = null,
  val miscTextColroResId: Int = R.color.cookbook_text_secondary,
  val displayCaret: Boolean = true,
  val dividerOnBottom: Boolean = true,
  val dividerOnTop: Boolean = false
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    // The nullable goalState is preceded by a presence flag, 0 for absent and 1 for present; only
    // when it is 1 do the GoalState's own fields follow inline, and CREATOR checks the same flag
    // before reading them.
    if (goalState == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      goalState.writeToParcel(dest, flags)
    }
    dest.writeString(title)
    dest.writeInt(titleColorResId)
    dest.writeInt(if (useAltTitle) 1 else 0)
    dest.writeString(description)
    dest.writeString(miscText)
    dest.writeInt(miscTextColroResId)
    dest.writeInt(if (displayCaret) 1 else 0)
    dest.writeInt(if (dividerOnBottom) 1 else 0)
    dest.writeInt(if (dividerOnTop) 1 else 0)
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<Bonus> {
      // Arguments are positional and match constructor order, so swapping two reads of the same
      // type, such as the Int colour ids or the flags, would compile but silently assign values to
      // the wrong fields.
      override fun createFromParcel(parcel: Parcel) = Bonus(
          parcel.readString()!!,
          if (parcel.readInt() != 0) GoalState.CREATOR.createFromParcel(parcel) else null,
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readInt() != 0,
          parcel.readString()!!,
          parcel.readString(),
          parcel.readInt(),
          parcel.readInt() != 0,
          parcel.readInt() != 0,
          parcel.readInt() != 0
      )

      override fun newArray(size: Int) = arrayOfNulls<Bonus>(size)
    }

    /**
     * Empty sets only the required id, title and description and leaves every other field at its
     * default.
     */
    val Empty = Bonus(
        id = "",
        title = "",
        description = ""
    )
  }
}
