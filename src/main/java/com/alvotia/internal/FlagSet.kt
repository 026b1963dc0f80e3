/*
 * Holds ten nullable flags and a nullable count; count comes before tenthFlag, so component10()
 * returns count, and @JvmField exposes it to Java as a field.
 */
package com.alvotia.internal

data class FlagSet(val firstFlag: Boolean?, val secondFlag: Boolean?, val thirdFlag: Boolean?, val fourthFlag: Boolean?, val fifthFlag: Boolean?, val sixthFlag: Boolean?, val seventhFlag: Boolean?, val eighthFlag: Boolean?, val ninthFlag: Boolean?, @JvmField val count: Int?, val tenthFlag: Boolean?)
