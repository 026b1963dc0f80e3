/*
 * Models the tax information screen as one parcelable MVI state: the opt-in flag, two in-flight
 * request flags, an optional saved file Uri, and messages carrying either a response outcome or a
 * file-chooser Intent.
 */
package com.garvotia.driver.settings.taxInformation.model

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.android.parcel.Parcelize

sealed class TaxInformationStates : MviState {

    @Parcelize
    data class TaxInformationState(
        val optedIn: Boolean,
        val primaryRequestPending: Boolean = false,
        val secondaryRequestPending: Boolean = false,
        val saveFileUri: Uri? = null,
        val responseState: MviMessage<ResponseState>? = null,
        val fileChooserIntent: MviMessage<Intent>? = null
    ) : TaxInformationStates(), Parcelable

    /**
     * Outcomes of opt-in, opt-out and download requests, carried by responseState.
     */
    enum class ResponseState {
        OPT_IN_SUCCESS,
        OPT_OUT_SUCCESS,
        OPT_IN_NETWORK_ERROR,
        OPT_IN_SERVER_ERROR,
        DOWNLOAD_SUCCESS,
        DOWNLOAD_NETWORK_ERROR,
        DOWNLOAD_SERVER_ERROR
    }
}
