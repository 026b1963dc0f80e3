/*
 * Reads protobuf-style tagged fields from a stream. Each call decodes a varint header into a field
 * number (the bits above the low 3) and a wire type (the low 3 bits), then reads that type's
 * payload into a ProtoField. A single ByteArrayOutputStream is reused for every varint read and
 * reset after each one, so calls must not overlap.
 */
package com.alvotia.internal

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

internal class VarintStreamReader(inStream: InputStream) {
    private companion object {
        /**
         * Returned at end of stream and for unhandled wire types; every such return is this same
         * instance.
         */
        val EMPTY_BYTES = ByteArray(0)
        const val CHUNK_SIZE = 8192L
    }

    private val buffer = ByteArrayOutputStream(4)
    private val input: InputStream = if (inStream.markSupported()) inStream else BufferedInputStream(inStream)

    fun hasAvailable(): Boolean {
        return input.available() > 0
    }

    private fun readVarintBytes(buffer: ByteArrayOutputStream): ByteArray {
        var datum = this.input.read()
        // Continuation bytes are stored with the high bit cleared; the final byte, whose high bit
        // is already 0, is stored unchanged.
        while ((datum and 0x80) != 0) {
            buffer.write(datum and 0x7f)
            datum = this.input.read()
        }
        buffer.write(datum)
        return buffer.toByteArray().also { buffer.reset() }
    }

    private fun readDelimitedBytes(length: Long): ByteArray {
        if (length < 0 || length > Int.MAX_VALUE) throw IOException("Invalid field length: $length")
        // Reads in chunks of at most 8192 bytes; for example, length 10000 reads up to 8192 and
        // then up to 1808. Reading stops early at end of stream or when available() reports
        // nothing, so the result can be shorter than length.
        val chunk = ByteArray(minOf(length, CHUNK_SIZE).toInt())
        val out = ByteArrayOutputStream(chunk.size)
        var total = 0L
        while (total < length) {
            val count = input.read(chunk, 0, minOf(chunk.size.toLong(), length - total).toInt())
            if (count == -1) break
            out.write(chunk, 0, count)
            total += count
            if (input.available() <= 0) break
        }
        return out.toByteArray()
    }

    fun readTaggedField(): ProtoField {
        val header = readVarintBytes(buffer)
        // The 7-bit groups are combined little-endian: a single byte 0x12 gives 18, which is field
        // 2 with wire type 2.
        val header_int = header.foldIndexed(0L) { i, acc, datum -> acc + (datum.toUByte().toLong() shl (7 * i)) }
        val data_num = (header_int shr 3).toInt()
        val wire_type = (header_int and 0x7).toByte()
        // A wire-type code that matches no entry is read as a varint.
        val wire_code = WireType.entries.find { it.code == wire_type } ?: WireType.VARINT
        val data_bytes = when (wire_code) {
            WireType.VARINT -> readVarintBytes(buffer)
            // One read may return fewer than 8 bytes; only the bytes actually read are kept.
            WireType.FIXED_64_BIT -> ByteArray(8).let { array ->
                val count = input.read(array)
                if (count == -1) EMPTY_BYTES else array.sliceArray(0 until count)
            }
            WireType.FIXED_32_BIT -> ByteArray(4).let { array ->
                val count = input.read(array)
                if (count == -1) EMPTY_BYTES else array.sliceArray(0 until count)
            }
            // The length prefix is itself a varint, converted to a number by
            // ByteUtils.decodeNumber.
            WireType.LENGTH_DELIMITED -> readDelimitedBytes(ByteUtils.decodeNumber(readVarintBytes(buffer)).toLong())
            else -> EMPTY_BYTES
        }
        return ProtoField(data_num, data_bytes)
    }
}
