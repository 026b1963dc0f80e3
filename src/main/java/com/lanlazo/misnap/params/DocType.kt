package com.lanlazo.misnap.params

/** The document a MiSnap job captures, by the name the job settings give it (MiSnapDocumentType). */
class DocType(@JvmField val name: String)
