/*
 * Describes one navigation request with optional diner contact details, TAP options keyed by
 * string, and a contact-free flag, and parcels itself field by field. The reader in CREATOR
 * mirrors writeToParcel's sequence exactly, so any change to one side needs the same change on the
 * other.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.helpers.DeliveryCodeContactIssues
import kotlinx.parcelize.parcelableCreator

data class NavData(
    val navAction: NavAction,
    val contactDinerInfo: ContactDinerInfo? = null,
    val tapOptions: Map<String, DeliveryCodeContactIssues> = hashMapOf(),
    val isContactFree: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored by name and restored with valueOf, so renaming a constant makes older parcels
        // fail to read.
        parcel.writeString(navAction.name)
        // A leading 0 or 1 marks whether diner info follows, letting the reader skip it when
        // absent.
        if (contactDinerInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            contactDinerInfo.writeToParcel(parcel, flags)
        }
        // Count first, then key and value pairs: two entries become 2, key, issue, key, issue.
        parcel.writeInt(tapOptions.size)
        for ((key, tapIssue) in tapOptions) {
            parcel.writeString(key)
            tapIssue.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isContactFree) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavData> = object : Parcelable.Creator<NavData> {
            override fun createFromParcel(parcel: Parcel): NavData {
                return NavData(
                    NavAction.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else ContactDinerInfo.CREATOR.createFromParcel(parcel),
                    LinkedHashMap<String, DeliveryCodeContactIssues>().let { map ->
                        val size = parcel.readInt()
                        (0 until size).forEach { _ ->
                            val key: String = parcel.readString()!!
                            val value: DeliveryCodeContactIssues = parcelableCreator<DeliveryCodeContactIssues>().createFromParcel(parcel)
                            map[key] = value
                        }
                        map
                    },
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<NavData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
