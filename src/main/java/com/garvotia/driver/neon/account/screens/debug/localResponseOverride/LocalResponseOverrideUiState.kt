/*
 * Holds the endpoint, params, method, response code and response body strings, a list of cached
 * endpoints and a started flag, and writes them to a Parcel by hand. The Parcel carries no field
 * names, so writeToParcel and createFromParcel must go through the fields in the same order. A new
 * field has to be added at the same position in both.
 */
package com.garvotia.driver.neon.account.screens.debug.localResponseOverride

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState

data class LocalResponseOverrideUiState(
    val cachedEndpoints: List<CachedEndpoint>? = null,
    val endpoint: String? = null,
    val params: String? = null,
    val method: String? = null,
    val responseCode: String? = null,
    val responseBody: String? = null,
    val isSimulationStarted: Boolean = false
): ComposeUiState, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading int flag tells a null list (0) apart from a present one (1), so an empty list
        // comes back as empty rather than null.
        if (this.cachedEndpoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count tells the reader how many endpoint records follow. For example, two
            // endpoints write 1, then 2, then each endpoint's fields in turn.
            dest.writeInt(this.cachedEndpoints.size)
            this.cachedEndpoints.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(endpoint)
        dest.writeString(params)
        dest.writeString(method)
        dest.writeString(responseCode)
        dest.writeString(responseBody)
        // The boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        dest.writeInt(if (isSimulationStarted) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalResponseOverrideUiState> = object : Parcelable.Creator<LocalResponseOverrideUiState> {
            override fun createFromParcel(parcel: Parcel): LocalResponseOverrideUiState {
                return LocalResponseOverrideUiState(
                    cachedEndpoints = if (parcel.readInt() == 0) null else
                        mutableListOf<CachedEndpoint>().also {
                            // Runs only when the flag was nonzero. It reads the count written
                            // after the flag, then decodes that many endpoints from the current
                            // position.
                            val size = parcel.readInt()
                            repeat(times = size) { _ ->
                                it.add(CachedEndpoint.CREATOR.createFromParcel(parcel))
                            }
                        },
                    endpoint = parcel.readString(),
                    params = parcel.readString(),
                    method = parcel.readString(),
                    responseCode = parcel.readString(),
                    responseBody = parcel.readString(),
                    isSimulationStarted = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<LocalResponseOverrideUiState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
