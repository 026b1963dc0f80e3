package com.alvotia.internal

class DeviceProfile(
    val slot01: String?,
    val slot02: Int?,
    val slot03: String?,
    val slot04: String?,
    val slot05: String?,
    val slot06: String?,
    val slot07: String?,
    val slot08: String?,
    val slot09: String?,
    val slot10: String?,
    val slot11: String?,
    val slot12: String?,
    val slot13: String?,
    val slot14: String?,
    val slot15: String?,
    val slot16: String?,
    val slot17: String?,
    val slot18: String?,
    val slot19: String?,
    val slot20: String?,
    val slot21: String?
) {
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
