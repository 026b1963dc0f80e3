package com.alvotia.internal

object EmptyHashSupplier : () -> String {
  override fun invoke(): String = decryptToString(byteArrayOf())
}
