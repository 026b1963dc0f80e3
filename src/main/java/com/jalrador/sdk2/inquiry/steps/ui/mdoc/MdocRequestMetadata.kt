/*
 * Holds a parcelable record of a nonce, one of two ID types, and a request JSON string.
 */
package com.jalrador.sdk2.inquiry.steps.ui.mdoc

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

internal class MdocRequestMetadata {
    enum class IdType {
        DL,
        PP,
    }

    @Parcelize
    internal data class GoogleWalletRequestMetadata(
        val nonce: String,
        val idType: IdType,
        val requestJson: String
    ) : Parcelable
}
