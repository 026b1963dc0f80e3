/*
 * Models per-component UI errors as a sealed hierarchy that can be read from and written to JSON
 * and passed through an Android Parcel. Three subtypes carry a map of messages and one carries a
 * single string. Each subtype writes name, type and then its message payload to a Parcel, and its
 * Parcel constructor reads them back in that same order. The companion object acts as a
 * polymorphic Moshi adapter: on read it peeks ahead for the "type" field and hands the untouched
 * reader to the matching subtype's generated adapter; on write it dispatches on the runtime class.
 */
package com.jalrador.sdk2.inquiry.network.core.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

/**
 * Every subtype exposes name and type; type is the value the companion adapter switches on when
 * reading JSON.
 */
sealed class UiComponentError : Parcelable {

    abstract val name: String
    abstract val type: String

    /**
     * The type defaults to "gov_id_nfc", the same string fromJson uses to select this class.
     */
    @JsonClass(generateAdapter = true)
    data class UiGovernmentIdNfcScanComponentError(
        override val name: String,
        override val type: String = "gov_id_nfc",
        var message: Map<String, String>
    ) : UiComponentError(), Parcelable {

        /**
         * Reads in the exact order writeToParcel writes: name, type, entry count, then that many
         * key/value pairs. Reordering either side shifts every later field.
         */
        constructor(parcel: Parcel) :
            this(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    val map = mutableMapOf<String, String>()
                    for (i in 0 until it) {
                        // Keys and values alternate, so a count of 2 reads four strings: key1,
                        // value1, key2, value2. A count of 0 yields an empty map, and a repeated
                        // key keeps the last value read.
                        map[parcel.readString()] = parcel.readString()
                    }
                    map
                }
            )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(name)
                writeString(type)
                // The size goes before the entries so the reading constructor knows how many pairs
                // to consume.
                writeInt(message.size)
                message.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<UiGovernmentIdNfcScanComponentError> {
                    override fun createFromParcel(
                        parcel: Parcel
                    ) = UiGovernmentIdNfcScanComponentError(parcel)

                    override fun newArray(
                        size: Int
                    ): Array<UiGovernmentIdNfcScanComponentError?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Unlike the NFC error, type has no default and must be supplied; the string "input_address"
     * selects this class when reading JSON.
     */
    @JsonClass(generateAdapter = true)
    public data class UiInputAddressComponentError(
        override val name: String,
        override val type: String,
        var message: Map<String, String>
    ) : UiComponentError(), Parcelable {

        constructor(parcel: Parcel) :
            this(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    val map = mutableMapOf<String, String>()
                    for (i in 0 until it) {
                        map[parcel.readString()] = parcel.readString()
                    }
                    map
                }
            )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(name)
                writeString(type)
                writeInt(message.size)
                message.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<UiInputAddressComponentError> {
                    override fun createFromParcel(
                        parcel: Parcel
                    ) = UiInputAddressComponentError(parcel)

                    override fun newArray(
                        size: Int
                    ): Array<UiInputAddressComponentError?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * The only subtype with a single string message, and the fallback for any type string that
     * fromJson does not match.
     */
    @JsonClass(generateAdapter = true)
    data class UiInputComponentError(
        override val name: String,
        override val type: String,
        val message: String
    ) : UiComponentError(), Parcelable {

        /**
         * Reads three strings in the same order writeToParcel emits them.
         */
        constructor(
            parcel: Parcel
        ) : this(parcel.readString(), parcel.readString(), parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(name)
                writeString(type)
                writeString(message)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<UiInputComponentError> {
                    override fun createFromParcel(
                        parcel: Parcel
                    ) = UiInputComponentError(parcel)

                    override fun newArray(
                        size: Int
                    ): Array<UiInputComponentError?> =
                        arrayOfNulls(size)
                }
        }
    }

    /**
     * Selected by the type "input_international_db"; it parcels the same way as the address error.
     */
    @JsonClass(generateAdapter = true)
    public data class UiInputInternationalDbComponentError(
        override val name: String,
        override val type: String,
        var message: Map<String, String>
    ) : UiComponentError(), Parcelable {

        constructor(parcel: Parcel) :
            this(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    val map = mutableMapOf<String, String>()
                    for (i in 0 until it) {
                        map[parcel.readString()] = parcel.readString()
                    }
                    map
                }
            )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(name)
                writeString(type)
                writeInt(message.size)
                message.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<UiInputInternationalDbComponentError> {
                    override fun createFromParcel(
                        parcel: Parcel
                    ) = UiInputInternationalDbComponentError(parcel)

                    override fun newArray(
                        size: Int
                    ): Array<UiInputInternationalDbComponentError?> = arrayOfNulls(size)
                }
        }
    }

    companion object : JsonAdapter<UiComponentError>() {
        // Picks the concrete adapter from the "type" field; unknown types are read as plain input errors.
        @FromJson
        override fun fromJson(reader: JsonReader): UiComponentError? {
            val moshi = Moshi.Builder().build()
            // If no "type" key is found, the whole value is skipped and null is returned, leaving
            // the reader after the object. Otherwise, for example,
            // {"name":"zip","type":"input_address","message":{}} picks the address adapter, which
            // reads from the start of the object because the type lookup used a peeked copy.
            return when (getJsonType(reader) ?: run { reader.skipValue(); return null }) {
                "gov_id_nfc" -> moshi.adapter(UiGovernmentIdNfcScanComponentError::class.java).fromJson(reader)
                "input_address" -> moshi.adapter(UiInputAddressComponentError::class.java).fromJson(reader)
                "input_international_db" -> moshi.adapter(UiInputInternationalDbComponentError::class.java).fromJson(reader)
                else -> moshi.adapter(UiInputComponentError::class.java).fromJson(reader)
            }
        }

        @ToJson
        override fun toJson(writer: JsonWriter, value: UiComponentError?) {
            val moshi = Moshi.Builder().build()
            // The when covers every subclass of the sealed class, so each non-null value maps to
            // exactly one generated adapter.
            when (value) {
                null -> writer.nullValue()
                is UiGovernmentIdNfcScanComponentError -> moshi.adapter(UiGovernmentIdNfcScanComponentError::class.java).toJson(writer, value)
                is UiInputAddressComponentError -> moshi.adapter(UiInputAddressComponentError::class.java).toJson(writer, value)
                is UiInputInternationalDbComponentError -> moshi.adapter(UiInputInternationalDbComponentError::class.java).toJson(writer, value)
                is UiInputComponentError -> moshi.adapter(UiInputComponentError::class.java).toJson(writer, value)
            }
        }

        private fun getJsonType(reader: JsonReader): String? {
            // peekJson returns an independent reader over the same input, so scanning here does
            // not advance the caller's reader. The loop returns at the first "type" key and skips
            // the values of all other keys, including nested objects.
            reader.peekJson().apply {
                beginObject()
                while (hasNext()) {
                    if (nextName() == "type") {
                        return nextString()
                    } else {
                        skipValue()
                    }
                }
            }
            // Reached only when the object has no "type" key.
            return null
        }
    }
}
