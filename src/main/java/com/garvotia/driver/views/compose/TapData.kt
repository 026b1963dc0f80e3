/*
 * Parcelable holding a title and a map from string keys to TapIssue values, both empty by default.
 * The map is written as a count followed by key and parcelable pairs. The Creator reads that same
 * sequence back into a mutable map.
 */
package com.garvotia.driver.views.compose

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.helpers.TapIssue

data class TapData(
   val title: String = "",
   val tapIssues: Map<String, TapIssue> = hashMapOf(),
): Parcelable {
   override fun describeContents() = 0

   override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(title)
      // The count tells the reader how many pairs to read; zero yields an empty map.
      dest.writeInt(tapIssues.size)
      tapIssues.forEach {
         dest.writeString(it.key)
         dest.writeParcelable(it.value, flags)
      }
   }

   class Creator : Parcelable.Creator<TapData> {
      override fun createFromParcel(source: Parcel): TapData {
         val title: String = source.readString()!!
         val numTapIssues: Int = source.readInt()
         val tapIssues: MutableMap<String, TapIssue> = mutableMapOf()

         for (x in 0 until numTapIssues) {
            val key = source.readString()!!
            // TapData's class loader is used to find the concrete TapIssue class; the non-null
            // assertion throws if a null was written.
            val value = source.readParcelable<TapIssue>(TapData::class.java.classLoader)!!
            tapIssues[key] = value
         }

         return TapData(title, tapIssues)
      }

      override fun newArray(size: Int): Array<TapData?> {
         return arrayOfNulls(size)
      }
   }

   companion object {
      @JvmField
      val CREATOR = Creator()
   }
}
