package com.garvotia.android.platform.hybrid.datatypes

import kotlinx.serialization.Serializable

/**
 * A message with no contents or information.  Only the fact that a message was received or sent is
 * of importance with this type of message.  The body is serialized to JSON but the JSON
 * has no fields.
 */
@Serializable
public class EmptyMessageBody
