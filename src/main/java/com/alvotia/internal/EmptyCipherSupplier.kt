package com.alvotia.internal

object EmptyCipherSupplier : () -> String {
  override fun invoke(): String = decryptToString(byteArrayOf())
}
