package com.alvotia.internal

// Protobuf wire types of a field header's low three bits, as VarintStreamReader reads them.
internal enum class WireType(val code: Byte) {
    VARINT(0),
    FIXED_64_BIT(1),
    LENGTH_DELIMITED(2),
    FIXED_32_BIT(5),
}
