/*
 * Each call runs CipherUtils.decryptToString on a new empty byte array and returns its result.
 */
package com.alvotia.internal


internal class EmptyKeyProviderO : Function0<Any> by { CipherUtils.decryptToString(byteArrayOf()) }
