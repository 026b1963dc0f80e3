/*
 * Data class pairing a nullable name with a nullable value.
 */
package com.alvotia.internal

data class StringPair2(val name: String?, val value: String?)
