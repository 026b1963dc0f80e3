/*
 * Holds a tag's icon, its label as either literal text or a string resource id, and a forceExpand
 * flag, and makes them Parcelable. The public constructors set exactly one label source, and
 * getText resolves it at composition time.
 */
package com.garvotia.driver.offer_redesign.composables

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/***
 * Icon and label of a tag; the label is given either as literal text or as a string resource.
 */
class TagMeta private constructor(@DrawableRes val iconRes: Int, private val textRes: Int?, private val text: String?, val forceExpand: Boolean) :
    Parcelable {
    constructor(@DrawableRes iconRes: Int, textRes: Int, forceExpand: Boolean = false): this(iconRes, textRes, null, forceExpand)
    constructor(@DrawableRes iconRes: Int, text: String, forceExpand: Boolean = false): this(iconRes, null, text, forceExpand)

    override fun describeContents() = 0

    @Composable
    fun getText(): String {
        // Literal text takes precedence; a resource id needs composition to resolve, hence
        // @Composable.
        return text ?: textRes?.let { stringResource(id = it) } ?: throw IllegalStateException(
            "Should never get here"
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(iconRes)
        // The nullable id is written as a presence flag, then the value only if present: 1 then
        // the id, or just 0.
        if (textRes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(textRes)
        }
        dest.writeString(text)
        dest.writeInt(if (forceExpand) 1 else 0)
    }

    /**
     * Naming the companion CREATOR exposes the static field Android's Parcelable machinery looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<TagMeta> {
        /**
         * Reads must follow writeToParcel's order: icon, flag, optional id, text, forceExpand.
         */
        override fun createFromParcel(parcel: Parcel) =
            TagMeta(
                parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<TagMeta?> = arrayOfNulls(size)
    }
}
