/*
 * Singleton error thrown when the key length exceeds the maximum value of its size type.
 */
package com.garvotia.android.platform.foundation.obfuscator

object KeySizeExceedsMaximumException : ObfuscationException("Key size exceeds maximum allowed size.")
