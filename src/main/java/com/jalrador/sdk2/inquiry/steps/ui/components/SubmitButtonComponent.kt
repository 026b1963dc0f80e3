/*
 * Holds a submit button's name, hidden and disabled values and optional auto-submit settings,
 * built from a SubmitButton config and carried across a Parcel. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: name, hidden, disabled, countdown text,
 * then the flagged interval. wasTapped and associatedViews are not parcelled, so a restored
 * instance starts with wasTapped false and no views.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.components.SubmitButton

internal data class SubmitButtonComponent(
    override val name: String,
    override val hidden: JsonLogicBoolean?,
    override val disabled: JsonLogicBoolean?,
    override val autoSubmitCountdownText: String?,
    override val autoSubmitIntervalSeconds: Int?,
) : ButtonComponent {
    /**
     * Declared in the body rather than the constructor, so it is left out of the data-class
     * equals, hashCode and copy.
     */
    override var wasTapped: Boolean = false
    /**
     * Also outside the constructor, so it is excluded from data-class equality and is not written
     * to the Parcel.
     */
    override val associatedViews: ArrayList<View> = arrayListOf()

    /**
     * If config.attributes is null, all four optional fields become null.
     */
    constructor(config: SubmitButton) : this(
        config.name,
        config.attributes?.hidden,
        config.attributes?.disabled,
        config.attributes?.autoSubmitCountdownText,
        config.attributes?.autoSubmitIntervalSeconds
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeParcelable(hidden, flags)
        dest.writeParcelable(disabled, flags)
        dest.writeString(autoSubmitCountdownText)
        // A presence flag precedes the optional interval
        if (autoSubmitIntervalSeconds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, an interval of 5 writes 1 then 5, while null writes only 0.
            dest.writeInt(autoSubmitIntervalSeconds)
        }
    }

    companion object CREATOR : Parcelable.Creator<SubmitButtonComponent> {
        override fun createFromParcel(parcel: Parcel) : SubmitButtonComponent {
            // The !! throws if the name string is null; writeToParcel always writes the non-null
            // name first.
            val name = parcel.readString()!!
            // This class's class loader is used to resolve the JsonLogicBoolean type while
            // unparcelling.
            val hidden = parcel.readParcelable<JsonLogicBoolean>(SubmitButtonComponent::class.java.classLoader)
            val disabled = parcel.readParcelable<JsonLogicBoolean>(SubmitButtonComponent::class.java.classLoader)
            val autoSubmitCountdownText = parcel.readString()
            // A flag of 0 yields null without reading another int; any other flag means the next
            // int is the interval.
            val autoSubmitIntervalSeconds = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            return SubmitButtonComponent(
                name,
                hidden,
                disabled,
                autoSubmitCountdownText,
                autoSubmitIntervalSeconds,
            )
        }

        override fun newArray(size: Int): Array<SubmitButtonComponent?> {
            return arrayOfNulls(size)
        }
    }
}
