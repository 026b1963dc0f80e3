/*
 * Holds eleven values: three Long times, two Int counters, four nullable texts or flags and two
 * nullable snapshots. Equality and hashing both cover all of them.
 */
package com.alvotia.internal

class TrackingRecord(
    @JvmField val startMillis: Long,
    @JvmField val endMillis: Long,
    @JvmField val sequence: Int,
    @JvmField val attempts: Int,
    @JvmField val durationMillis: Long,
    @JvmField val label: String?,
    @JvmField val token: String?,
    @JvmField val succeeded: Boolean?,
    @JvmField val category: String?,
    @JvmField val client: SignalSnapshot2?,
    @JvmField val device: DeviceInfoSnapshot?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingRecord) return false
        if (startMillis != other.startMillis) return false
        if (endMillis != other.endMillis) return false
        if (sequence != other.sequence) return false
        if (attempts != other.attempts) return false
        if (durationMillis != other.durationMillis) return false
        if (label != other.label) return false
        if (token != other.token) return false
        if (succeeded != other.succeeded) return false
        if (category != other.category) return false
        // client and device are compared through their own equals, so two records match only as
        // far as SignalSnapshot2 and DeviceInfoSnapshot define equality.
        if (client != other.client) return false
        if (device != other.device) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are mixed in the same order as equals checks them. A Long hashes as its two
        // 32-bit halves XORed, so startMillis 5 gives 5.
        var result = startMillis.hashCode()
        result = 31 * result + endMillis.hashCode()
        result = 31 * result + sequence
        result = 31 * result + attempts
        result = 31 * result + durationMillis.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        // A null succeeded adds 0, while true and false add Boolean's hash values 1231 and 1237.
        result = 31 * result + (succeeded?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (client?.hashCode() ?: 0)
        result = 31 * result + (device?.hashCode() ?: 0)
        return result
    }
}
