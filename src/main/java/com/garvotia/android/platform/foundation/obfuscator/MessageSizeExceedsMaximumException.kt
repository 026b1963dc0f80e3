/*
 * Singleton error thrown when the message length exceeds the maximum value of its size type.
 */
package com.garvotia.android.platform.foundation.obfuscator

object MessageSizeExceedsMaximumException : ObfuscationException("Message size exceeds maximum allowed size.")
