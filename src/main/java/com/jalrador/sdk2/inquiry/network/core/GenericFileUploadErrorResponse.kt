package com.jalrador.sdk2.inquiry.network.core

import com.squareup.moshi.JsonClass

/** The errors the inquiry API answers a rejected file upload with. */
sealed interface GenericFileUploadErrorResponse {
    sealed class DocumentErrorResponse : GenericFileUploadErrorResponse {
        @JsonClass(generateAdapter = true)
        data class DisabledFileTypeError(val title: String, val code: String, val details: Details) : DocumentErrorResponse() {
            data class Details(val uploadedFileType: String, val enabledFileTypes: List<String>)
        }

        data class FileLimitExceededError(val title: String, val code: String, val details: Details) : DocumentErrorResponse() {
            @JsonClass(generateAdapter = true)
            class Details
        }

        @JsonClass(generateAdapter = true)
        data class PageLimitExceededError(val title: String, val code: String, val details: Details) : DocumentErrorResponse() {
            data class Details(val pageLimit: Int)
        }

        @JsonClass(generateAdapter = true)
        data class MalformedFileError(val title: String, val code: String, val details: Details) : DocumentErrorResponse() {
            @JsonClass(generateAdapter = true)
            class Details
        }

        @JsonClass(generateAdapter = true)
        data class MalformedImageError(val title: String, val code: String, val details: Details) : DocumentErrorResponse() {
            @JsonClass(generateAdapter = true)
            class Details
        }

        data class MalformedPdfError(val title: String, val code: String, val details: Details) : DocumentErrorResponse() {
            @JsonClass(generateAdapter = true)
            class Details
        }

        @JsonClass(generateAdapter = true)
        data class GovernmentIdDimensionSizeError(val title: String, val code: String, val details: Details) : DocumentErrorResponse() {
            data class Details(val minDimensionSize: Int)
        }

        object UnknownError : DocumentErrorResponse()
    }
}
