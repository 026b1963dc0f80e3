/*
 * Parcelable tag description holding a type, drawable icon, text and a clickable flag.
 * writeToParcel and Creator.createFromParcel must use the same field order: type name, icon, text,
 * then the flag.
 */
package com.garvotia.driver.views.compose

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class TagData(
    val tagType: TagType,
    @DrawableRes val iconRes: Int,
    val tagText: String,
    val clickable: Boolean = false
): Parcelable {
   override fun describeContents(): Int = 0

   override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(tagType.name)
      dest.writeInt(iconRes)
      dest.writeString(tagText)
      // The boolean is written as an int, 1 for true and 0 for false; the reader treats any
      // nonzero value as true.
      dest.writeInt(if (clickable) 1 else 0)
   }

   class Creator : Parcelable.Creator<TagData> {
      override fun createFromParcel(source: Parcel): TagData {
         // Reads run top to bottom in the order written, matching writeToParcel; a null type name
         // or text throws.
         return TagData(
             tagType = TagType.valueOf(source.readString()!!),
             iconRes = source.readInt(),
             tagText = source.readString()!!,
             clickable = source.readInt() != 0
         )
      }

      override fun newArray(size: Int): Array<TagData?> {
         return arrayOfNulls(size)
      }
   }
   companion object {
      @JvmField
      val CREATOR = Creator()
   }
}
