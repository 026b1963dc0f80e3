package com.lanlazo.misnap.params

/** The document a MiSnap job captures, by the name the job settings give it (MiSnapDocumentType). */
class DocType(@JvmField val name: String) {

    /** A barcode job: PDF417, the barcode document type the tree names (success code SuccessPDF417). */
    val isBarcode: Boolean
        get() = name == "PDF417"
}
