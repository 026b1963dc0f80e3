/*
 * Returns, as a no-argument function, CipherUtils' decryption of an empty byte array.
 */
package com.alvotia.internal

public object EmptyByteArrayDigest : Function0<kotlin.Any?> {
  public override fun invoke(): Any? {
    return CipherUtils.decryptToString(byteArrayOf())
  }
}
