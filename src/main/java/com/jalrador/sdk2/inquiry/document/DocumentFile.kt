package com.jalrador.sdk2.inquiry.document

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A file of the document step: one captured or picked on the device and not yet uploaded
 * ([Local]), or one the server holds on the document [Remote.documentId] names.
 */
sealed class DocumentFile : Parcelable {

    @Parcelize
    data class Local(val absoluteFilePath: String) : DocumentFile()

    @Parcelize
    data class Remote(val documentId: String, val fileId: String) : DocumentFile()
}
