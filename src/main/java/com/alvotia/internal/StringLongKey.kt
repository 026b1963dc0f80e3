/*
 * Pairs a string key with a timestamp and gives the pair value equality. Two instances are equal
 * only when both key and timestamp match, and hashCode combines the same two fields, so the pair
 * works as a hash map or set key.
 */
package com.alvotia.internal

public class StringLongKey public constructor(
    @JvmField public val key: String,
    @JvmField public val timestamp: Long,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringLongKey) {
            return false
        }
        if (this.key != other.key) {
            return false
        }
        if (this.timestamp != other.timestamp) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return run {
            var result: Int = this.key.hashCode()
            // Multiplies by 31 and adds; for example, a key hash of 1 and a timestamp of 2 give
            // 1*31+2 = 33.
            result = result * 31 + this.timestamp.hashCode()
            result
        }
    }

}
