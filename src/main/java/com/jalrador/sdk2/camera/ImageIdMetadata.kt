package com.jalrador.sdk2.camera

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/** Metadata associated with an image. */
@Parcelize
public data class ImageIdMetadata(
    /** The text on the image. */
    public val textOnImage: String,
) : Parcelable
