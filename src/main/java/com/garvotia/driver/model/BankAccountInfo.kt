/*
 * Holds bank account details that Gson parses into nullable private fields, and exposes non-null
 * views of them: a missing string reads as "" and a missing account type reads as
 * BankAccountType.CHECKING. It is also Parcelable, writing those defaulted views and reading them
 * back through the Parcel constructor.
 */
package com.garvotia.driver.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BankAccountInfo(
        @SerializedName("account_holder_name") private val _accountHolderName: String?,
        @SerializedName("account_number") private val _accountNumber: String?,
        @SerializedName("routing_number") private val _routingNumber: String?,
        @SerializedName("account_type") private val _accountType: BankAccountType?) : Parcelable {

    val accountHolderName: String
        get() = _accountHolderName ?: ""

    val accountNumber: String
        get() = _accountNumber ?: ""

    val routingNumber: String
        get() = _routingNumber ?: ""

    val accountType: BankAccountType
        get() = _accountType ?: BankAccountType.CHECKING

    /**
     * Writes the defaulted getters, not the raw fields, so a round trip turns a null holder name
     * into "" and a null type into CHECKING. Such a copy is then unequal to the original, because
     * the data-class equals compares the raw fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountHolderName)
        dest.writeString(accountNumber)
        dest.writeString(routingNumber)
        dest.writeValue(accountType)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankAccountInfo> = object : Parcelable.Creator<BankAccountInfo> {
            override fun createFromParcel(parcel: Parcel): BankAccountInfo {
                return BankAccountInfo(parcel)
            }

            override fun newArray(size: Int): Array<BankAccountInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads in the same order that writeToParcel writes. The cast to BankAccountType holds for
     * these parcels because writeToParcel never writes a null accountType.
     */
    constructor(parcel: Parcel): this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(BankAccountType::class.java.classLoader) as BankAccountType
    )
}
