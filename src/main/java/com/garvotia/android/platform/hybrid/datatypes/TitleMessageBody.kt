package com.garvotia.android.platform.hybrid.datatypes

import kotlinx.serialization.Serializable

/**
 * A message whose data simply contains a title for the message event.
 *
 */
@Serializable
public data class TitleMessageBody(
    val title: String,
)
