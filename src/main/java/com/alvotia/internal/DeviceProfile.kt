/*
 * Holds twenty-one nullable values, one Int and twenty Strings, exposed as Java fields, and
 * compares and hashes instances by all of them in declaration order. equals and hashCode walk the
 * same slots, so two profiles with matching values in every slot are interchangeable as map keys
 * or set members.
 */
package com.alvotia.internal

/**
 * Slots are read-only once constructed, so a profile's hash stays stable while it sits in a hashed
 * collection.
 */
class DeviceProfile(
    @JvmField val slot01: String?,
    @JvmField val slot02: Int?,
    @JvmField val slot03: String?,
    @JvmField val slot04: String?,
    @JvmField val slot05: String?,
    @JvmField val slot06: String?,
    @JvmField val slot07: String?,
    @JvmField val slot08: String?,
    @JvmField val slot09: String?,
    @JvmField val slot10: String?,
    @JvmField val slot11: String?,
    @JvmField val slot12: String?,
    @JvmField val slot13: String?,
    @JvmField val slot14: String?,
    @JvmField val slot15: String?,
    @JvmField val slot16: String?,
    @JvmField val slot17: String?,
    @JvmField val slot18: String?,
    @JvmField val slot19: String?,
    @JvmField val slot20: String?,
    @JvmField val slot21: String?
) {
    /**
     * A null slot equals only a null slot in the other profile, and the first differing slot ends
     * the check early.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceProfile) return false
        if (slot01 != other.slot01) return false
        if (slot02 != other.slot02) return false
        if (slot03 != other.slot03) return false
        if (slot04 != other.slot04) return false
        if (slot05 != other.slot05) return false
        if (slot06 != other.slot06) return false
        if (slot07 != other.slot07) return false
        if (slot08 != other.slot08) return false
        if (slot09 != other.slot09) return false
        if (slot10 != other.slot10) return false
        if (slot11 != other.slot11) return false
        if (slot12 != other.slot12) return false
        if (slot13 != other.slot13) return false
        if (slot14 != other.slot14) return false
        if (slot15 != other.slot15) return false
        if (slot16 != other.slot16) return false
        if (slot17 != other.slot17) return false
        if (slot18 != other.slot18) return false
        if (slot19 != other.slot19) return false
        if (slot20 != other.slot20) return false
        if (slot21 != other.slot21) return false
        return true
    }

    /**
     * Folds each slot into a running total as r*31 plus the slot's hash, counting null as 0 and
     * letting Int overflow wrap silently. With every slot null the result is 0, and with only
     * slot21 set it is exactly slot21's own hash, since every earlier term is 0. Any slot added to
     * equals must be added here too.
     */
    override fun hashCode(): Int {
        var r = 0
        r = r * 31 + (slot01?.hashCode() ?: 0)
        r = r * 31 + (slot02?.hashCode() ?: 0)
        r = r * 31 + (slot03?.hashCode() ?: 0)
        r = r * 31 + (slot04?.hashCode() ?: 0)
        r = r * 31 + (slot05?.hashCode() ?: 0)
        r = r * 31 + (slot06?.hashCode() ?: 0)
        r = r * 31 + (slot07?.hashCode() ?: 0)
        r = r * 31 + (slot08?.hashCode() ?: 0)
        r = r * 31 + (slot09?.hashCode() ?: 0)
        r = r * 31 + (slot10?.hashCode() ?: 0)
        r = r * 31 + (slot11?.hashCode() ?: 0)
        r = r * 31 + (slot12?.hashCode() ?: 0)
        r = r * 31 + (slot13?.hashCode() ?: 0)
        r = r * 31 + (slot14?.hashCode() ?: 0)
        r = r * 31 + (slot15?.hashCode() ?: 0)
        r = r * 31 + (slot16?.hashCode() ?: 0)
        r = r * 31 + (slot17?.hashCode() ?: 0)
        r = r * 31 + (slot18?.hashCode() ?: 0)
        r = r * 31 + (slot19?.hashCode() ?: 0)
        r = r * 31 + (slot20?.hashCode() ?: 0)
        r = r * 31 + (slot21?.hashCode() ?: 0)
        return r
    }
}
