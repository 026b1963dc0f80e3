package com.jalrador.sdk2.inquiry.network.dto.ui

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.components.Button

/**
 * The attributes of the plain buttons (complete, submit, action, cancel, combined step). The
 * buttons write it inline into their own parcel, so it has its own CREATOR.
 */
@JsonClass(generateAdapter = true)
class BasicButtonAttributes(
    val text: String?,
    val buttonType: Button.ButtonType?,
    override val autoSubmitCountdownText: String?,
    override val autoSubmitIntervalSeconds: Int?,
    override val hidden: JsonLogicBoolean?,
    override val disabled: JsonLogicBoolean?,
) : BaseButtonAttributes {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(buttonType?.name)
        dest.writeString(autoSubmitCountdownText)
        dest.writeValue(autoSubmitIntervalSeconds)
        dest.writeParcelable(hidden, flags)
        dest.writeParcelable(disabled, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasicButtonAttributes> =
            object : Parcelable.Creator<BasicButtonAttributes> {
                override fun createFromParcel(parcel: Parcel): BasicButtonAttributes {
                    val loader = BasicButtonAttributes::class.java.classLoader
                    return BasicButtonAttributes(
                        text = parcel.readString(),
                        buttonType = parcel.readString()?.let { Button.ButtonType.valueOf(it) },
                        autoSubmitCountdownText = parcel.readString(),
                        autoSubmitIntervalSeconds = parcel.readValue(loader) as Int?,
                        hidden = parcel.readParcelable(loader),
                        disabled = parcel.readParcelable(loader),
                    )
                }

                override fun newArray(size: Int): Array<BasicButtonAttributes?> = arrayOfNulls(size)
            }
    }
}
