/*
 * Same five constants as TAPTestIssues, but this enum implements Parcelable directly rather than
 * TapIssue. Each constant is written as its name and read back with valueOf through the CREATOR
 * field.
 */
package com.garvotia.driver.views.compose

import android.os.Parcel
import android.os.Parcelable

enum class TestIssues: Parcelable {
   NO_PANTS, EQUINE_ORDER, BRICK_MORTAR_MELTDOWN, THE_OTHER_SILICON_VALLEY, SO_SAD_AND_LONELY;

   override fun describeContents() = 0

   override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(this.name)
   }

   class Creator: Parcelable.Creator<TestIssues> {
      override fun createFromParcel(source: Parcel): TestIssues {
         // A null or unknown name throws here.
         return valueOf(source.readString()!!)
      }

      override fun newArray(size: Int): Array<TestIssues?> {
         return arrayOfNulls(size)
      }
   }

   companion object {
      @JvmField
      val CREATOR = Creator()
   }
}
