/*
 * Five fixed TapIssue values that parcel themselves by enum name; the Creator reads the name back
 * with valueOf, and the CREATOR field exposes it to Android's parcel lookup.
 */
package com.garvotia.driver.views.compose

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.helpers.TapIssue

enum class TAPTestIssues : TapIssue {
   NO_PANTS, EQUINE_ORDER, BRICK_MORTAR_MELTDOWN, THE_OTHER_SILICON_VALLEY, SO_SAD_AND_LONELY;

   override fun describeContents() = 0

   override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(this.name)
   }

   class Creator : Parcelable.Creator<TAPTestIssues> {
      override fun createFromParcel(source: Parcel): TAPTestIssues {
         // Throws if the string is null or names no constant, so the writer and reader must use
         // this same enum.
         return valueOf(source.readString()!!)
      }

      override fun newArray(size: Int): Array<TAPTestIssues?> {
         return arrayOfNulls(size)
      }
   }

   companion object {
      @JvmField
      val CREATOR = Creator()
   }
}
