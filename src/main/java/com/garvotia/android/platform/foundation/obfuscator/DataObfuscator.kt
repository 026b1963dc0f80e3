package com.garvotia.android.platform.foundation.obfuscator

import java.nio.ByteBuffer
import kotlin.reflect.KClass

/**
 * This class can obfuscate/deobfuscate bytes based on the provided key.
 */
class DataObfuscator {

    /**
     * Reads a size stored in one byte from the buffer.
     */
    private val readByteLambda = { byteBuffer: ByteBuffer ->
        readByteFromBuffer(byteBuffer)
    }

    /**
     * Converts a size into its one-byte representation.
     */
    private val byteBytesLambda = { byteValue: Int ->
        byteArrayOfByte(byteValue)
    }

    /**
     * Converts a size into its two-byte representation.
     */
    private val shortBytesLambda = { shortValue: Int ->
        byteArrayOfShort(shortValue)
    }

    /**
     * Converts a size into its four-byte representation.
     */
    private val intBytesLambda = { intValue: Int ->
        byteArrayOfInt(intValue)
    }

    /**
     * Reads a size stored in two bytes from the buffer.
     */
    private val readShortLambda = { byteBuffer: ByteBuffer ->
        readShortFromBuffer(byteBuffer)
    }

    /**
     * Reads a size stored in four bytes from the buffer.
     */
    private val readIntLambda = { byteBuffer: ByteBuffer ->
        readIntFromBuffer(byteBuffer)
    }

    /**
     * Retrieves the next byte from the buffer.
     */
    private fun readByteFromBuffer(byteBuffer: ByteBuffer): Int = byteBuffer.get().toInt()

    /**
     * Retrieves the next two bytes from the buffer.
     */
    private fun readShortFromBuffer(byteBuffer: ByteBuffer): Int = byteBuffer.short.toInt()

    /**
     * Retrieves the next four bytes from the buffer.
     */
    private fun readIntFromBuffer(byteBuffer: ByteBuffer): Int = byteBuffer.int

    /**
     * Creates a byte array of size 1 from the provided byte value.
     */
    private fun byteArrayOfByte(byteValue: Int): ByteArray =
        ByteBuffer.allocate(1).put(byteValue.toByte()).array()

    /**
     * Creates a byte array of size 2 from the provided short value.
     */
    private fun byteArrayOfShort(shortValue: Int): ByteArray =
        ByteBuffer.allocate(2).putShort(shortValue.toShort()).array()

    /**
     * Creates a byte array of size 4 from the provided int value.
     */
    private fun byteArrayOfInt(intValue: Int): ByteArray =
        ByteBuffer.allocate(4)
            .putInt(intValue).array()

    private fun xorWith(input: ByteArray, key: ByteArray) =
        input.mapIndexed { byteIndex, byteValue ->
            val keyIndex = byteIndex % key.size
            (byteValue.toInt() xor key[keyIndex].toInt()).toByte()
        }.toByteArray()

    /**
     * Obfuscates the message based on the key and returns the obfuscated data.
     * Obfuscated data format: | Size of key | Key | Size of message | Message |
     * The sizes take as many bytes as the key and message size types.
     *
     * @param message to be obfuscated.
     * @param key to be used in obfuscating the message.
     * @param messageType type of message. Message size cannot be more than type size.
     * @param keyType type of key. key size cannot be more than type size.
     */
    @Throws(ObfuscationException::class)
    fun <MessageSizeType : Number, KeySizeType : Number> obfuscate(
        message: ByteArray,
        key: ByteArray,
        messageType: KClass<MessageSizeType>,
        keyType: KClass<KeySizeType>
    ): ByteArray {
        val typeSizes = obfuscationSizes(message.size, key.size, messageType, keyType)
        return typeSizes.keyTypeSizeArray + key + typeSizes.messageTypeSizeArray + xorWith(message, key)
    }

    /**
     * Deobfuscates the obfuscated data.
     *
     * @param data obfuscated data.
     * @param messageType type of message. Message size cannot be more than type size.
     * @param keyType type of key. key size cannot be more than type size.
     */
    @Throws(ObfuscationException::class)
    fun <MessageSizeType : Number, KeySizeType : Number> deobfuscate(
        data: ByteArray,
        messageType: KClass<MessageSizeType>,
        keyType: KClass<KeySizeType>
    ): ByteArray {
        val (key, keyBytesCount) = extractData(data, 0, keyType)
            ?: throw InvalidKeyException
        // Any bytes after the message are ignored.
        val (obfuscatedMessage, _) = extractData(data, keyBytesCount, messageType)
            ?: throw InvalidMessageException

        return xorWith(obfuscatedMessage, key)
    }

    /**
     * Returns the bytes that follow a big-endian size field at startIndex, plus the index just
     * past them. Returns null for an unsupported type, a non-positive size or too few bytes.
     * Example: a Short field 00 03 at index 0 yields bytes 2..4 and index 5.
     */
    internal fun <SizeType : Number> extractData(data: ByteArray, startIndex: Int, sizeType: KClass<SizeType>): Pair<ByteArray, Int>? {
        val deobfuscationValueAttributes = bytesForType(sizeType) ?: return null
        val dataStartIndex = startIndex + deobfuscationValueAttributes.byteSize
        // This is checked before copying, since copyOfRange throws when the end is past the array.
        if (dataStartIndex > data.size) return null
        val dataSizeByteArray = data.copyOfRange(startIndex, dataStartIndex)
        val dataSize = deobfuscationValueAttributes.toSize(ByteBuffer.wrap(dataSizeByteArray))
        // Sizes are read as signed values, so a Byte field of 0x80 reads as -128 and is rejected
        // here.
        if (dataSize <= 0) return null
        val dataEndIndex = dataStartIndex + dataSize
        if (dataEndIndex > data.size) return null
        val extracted = data.copyOfRange(dataStartIndex, dataEndIndex)
        return Pair(extracted, dataEndIndex)
    }

    @Suppress("ComplexMethod")
    internal fun <SizeType : Number> bytesForType(sizeType: KClass<SizeType>): DeobfuscationValueAttributes? {
        return when (sizeType) {
            Byte::class -> DeobfuscationValueAttributes(1, readByteLambda)
            Short::class -> DeobfuscationValueAttributes(2, readShortLambda)
            Int::class -> DeobfuscationValueAttributes(4, readIntLambda)
            else -> null
        }
    }

    @Suppress("ComplexMethod")
    @Throws(
        InvalidKeyTypeException::class,
        InvalidMessageTypeException::class,
        KeySizeExceedsMaximumException::class,
        MessageSizeExceedsMaximumException::class
    )
    /**
     * The key is checked before the message, so when both are invalid the key error is thrown.
     */
    internal fun <MessageSizeType : Number, KeySizeType : Number> obfuscationSizes(
        messageSize: Int,
        keySize: Int,
        messageClass: KClass<MessageSizeType>,
        keyClass: KClass<KeySizeType>
    ): TypeSizes {
        val keyAttributes =
            extractAttributes(keyClass, keySize) ?: throw InvalidKeyTypeException
        if (keyAttributes.validSize) throw KeySizeExceedsMaximumException
        val messageAttributes =
            extractAttributes(messageClass, messageSize) ?: throw InvalidMessageTypeException
        if (messageAttributes.validSize) throw MessageSizeExceedsMaximumException
        return TypeSizes(messageAttributes.bufferConverter(messageSize), keyAttributes.bufferConverter(keySize))
    }

    @Suppress("ComplexMethod")
    internal fun <SizeType : Number> extractAttributes(clazz: KClass<SizeType>, size: Int): ObfuscationValueAttributes? {
        if (size <= 0) throw IllegalStateException("Invalid non-positive size; size: $size type: $clazz")
        // validSize is true when the size does not fit into the size type
        return when (clazz) {
            // The limits are the signed maxima (127, 32767) because extractData reads sizes back
            // as signed values, so a larger size would come back negative. Int needs no limit
            // check, since any positive size fits.
            Byte::class ->
                ObfuscationValueAttributes(
                    size > Byte.MAX_VALUE,
                    byteBytesLambda
                )
            Short::class ->
                ObfuscationValueAttributes(
                    size > Short.MAX_VALUE,
                    shortBytesLambda
                )
            Int::class ->
                ObfuscationValueAttributes(
                    false,
                    intBytesLambda
                )
            else -> null
        }
    }

    internal data class ObfuscationValueAttributes(
        val validSize: Boolean,
        val bufferConverter: (Int) -> ByteArray
    )

    /**
     * Encoded sizes of the message and the key, as written into the obfuscated data.
     */
    internal data class TypeSizes(
        val messageTypeSizeArray: ByteArray,
        val keyTypeSizeArray: ByteArray
    )

    internal data class DeobfuscationValueAttributes(val byteSize: Int, val toSize: (ByteBuffer) -> Int)
}
