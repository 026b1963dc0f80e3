package com.alvotia.internal

/**
 * Each call returns CipherUtils.decryptToString applied to an empty byte array.
 */
object EmptyBytesHolder : () -> Any? {
	override fun invoke(): Any? {
		return CipherUtils.decryptToString(byteArrayOf())
	}
}
