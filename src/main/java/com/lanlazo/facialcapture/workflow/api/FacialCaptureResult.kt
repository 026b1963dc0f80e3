/*
 * Models the outcome of a facial capture as a parcelable sealed type: Success carries the image
 * bytes, a result code and warnings, while Failure carries only a result code.
 */
package com.lanlazo.facialcapture.workflow.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FacialCaptureResult : Parcelable {

    @Parcelize
    data class Success(
        val image: ByteArray,
        val resultCode: String,
        val warnings: ArrayList<String>
    ) : FacialCaptureResult() {

        /**
         * Arrays compare by identity by default, so equality checks the image contents; two
         * Successes with distinct arrays holding the same bytes are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other is Success
                && image.contentEquals(other.image)
                && resultCode == other.resultCode
                && warnings == other.warnings
            ) {
                return true
            }
            return false
        }

        override fun hashCode(): Int {
            var result = image.contentHashCode()
            result = 31 * result + resultCode.hashCode()
            result = 31 * result + warnings.hashCode()
            return result
        }
    }

    @Parcelize
    data class Failure(val resultCode: String) : FacialCaptureResult()
}
