/*
 * Wraps bank account details read from JSON and passed between Android components as a Parcelable.
 * Gson may leave the nullable backing fields null, and the public getters turn null into empty
 * strings or CHECKING. writeToParcel and the Parcel constructor must handle the same four values
 * in the same order, and CREATOR builds every unparcelled instance through that constructor.
 */
package com.garvotia.api.bankaccount.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class BankAccountInfo(
    @SerializedName("account_holder_name") private var _accountHolderName: String?,
    @SerializedName("account_number") private var _accountNumber: String?,
    @SerializedName("routing_number") private var _routingNumber: String?,
    @SerializedName("account_type") private var _accountType: BankAccountType?
) : Parcelable {

    /**
     * The non-null cast on the type holds because writeToParcel always writes the defaulted,
     * non-null value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(BankAccountType::class.java.classLoader) as BankAccountType
    )

    val accountHolderName: String get() = _accountHolderName.orEmpty()
    val accountNumber: String get() = _accountNumber.orEmpty()
    val routingNumber: String get() = _routingNumber.orEmpty()
    val accountType: BankAccountType get() = _accountType ?: BankAccountType.CHECKING

    override fun describeContents(): Int = 0

    // Writes the defaulted values, so missing fields travel as empty strings / CHECKING
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountHolderName)
        dest.writeString(accountNumber)
        dest.writeString(routingNumber)
        dest.writeValue(accountType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankAccountInfo> = object : Parcelable.Creator<BankAccountInfo> {
            override fun createFromParcel(`in`: Parcel): BankAccountInfo = BankAccountInfo(`in`)

            override fun newArray(size: Int): Array<BankAccountInfo?> = arrayOfNulls(size)
        }
    }
}
