/*
 * Models errors reported for UI components as a sealed hierarchy of four variants. Each variant
 * carries a name, a type string and either one message or a string-to-string message map. Every
 * variant can be written to and rebuilt from an Android Parcel. The companion object acts as a
 * Moshi adapter that picks the variant from the JSON "type" field: decoding peeks ahead to read
 * that field without consuming input, then hands the same reader to the matching variant's
 * generated adapter, while encoding dispatches on the runtime class.
 */
package com.jalrador.sdk2.inquiry.network.dto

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
 * name and type are shared by every variant, and type is the value the companion adapter uses to
 * choose which subclass to decode.
 */
sealed class UiComponentError(): Parcelable {
    abstract val name: String
    abstract val type: String

    @JsonClass(generateAdapter = true)
    data class UiInputComponentError(
        override val name: String,
        override val type: String,
        val message: String,
    ) : UiComponentError() {
        companion object CREATOR : Parcelable.Creator<UiInputComponentError> {
            /**
             * Reads the three strings in the same order writeToParcel writes them (name, type,
             * message), so changing either side's order would swap fields; a null string read here
             * throws through the !! operator.
             */
            override fun createFromParcel(parcel: Parcel) = UiInputComponentError(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<UiInputComponentError?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The order of these writes defines the parcel layout that CREATOR.createFromParcel reads
         * back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
            dest.writeString(this.type)
            dest.writeString(this.message)
        }
        override fun describeContents() = 0
    }

    @JsonClass(generateAdapter = true)
    data class UiInputAddressComponentError(
        override val name: String,
        override val type: String,
        var message: Map<String, String>,
    ) : UiComponentError() {
        companion object CREATOR : Parcelable.Creator<UiInputAddressComponentError> {
            override fun createFromParcel(parcel: Parcel): UiInputAddressComponentError {
                val name = parcel.readString()!!
                val type = parcel.readString()!!
                val messageMap = mutableMapOf<String, String>()
                // The count written first decides how many pairs are read; for example, a count of
                // 2 consumes four strings. mutableMapOf keeps insertion order, so the rebuilt map
                // iterates in the order the pairs were written.
                repeat(parcel.readInt()) {
                    messageMap[parcel.readString()!!] = parcel.readString()!!
                }
                return UiInputAddressComponentError(name, type, messageMap)
            }

            override fun newArray(size: Int): Array<UiInputAddressComponentError?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
            dest.writeString(this.type)

            // The size must come before the pairs because createFromParcel reads it first to know
            // how many key/value strings follow.
            dest.writeInt(this.message.size)
            for ((key, value) in this.message) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        override fun describeContents() = 0
    }

    @JsonClass(generateAdapter = true)
    data class UiInputInternationalDbComponentError(
        override val name: String,
        override val type: String,
        var message: Map<String, String>,
    ) : UiComponentError() {
        companion object CREATOR : Parcelable.Creator<UiInputInternationalDbComponentError> {
            override fun createFromParcel(parcel: Parcel): UiInputInternationalDbComponentError {
                val name = parcel.readString()!!
                val type = parcel.readString()!!
                val messageMap = mutableMapOf<String, String>()
                repeat(parcel.readInt()) {
                    messageMap[parcel.readString()!!] = parcel.readString()!!
                }
                return UiInputInternationalDbComponentError(name, type, messageMap)
            }

            override fun newArray(size: Int): Array<UiInputInternationalDbComponentError?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
            dest.writeString(this.type)

            dest.writeInt(this.message.size)
            for ((key, value) in this.message) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        override fun describeContents() = 0
    }

    /**
     * The default type equals the "gov_id_nfc" key that fromJson routes to this class, so an
     * instance built in code without a type serializes to JSON that decodes back to this variant.
     */
    @JsonClass(generateAdapter = true)
    data class UiGovernmentIdNfcScanComponentError(
        override val name: String,
        override val type: String = "gov_id_nfc",
        var message: Map<String, String>,
    ) : UiComponentError() {

        companion object CREATOR : Parcelable.Creator<UiGovernmentIdNfcScanComponentError> {
            override fun createFromParcel(parcel: Parcel): UiGovernmentIdNfcScanComponentError {
                val name = parcel.readString()!!
                // type is restored from the parcel rather than taken from the constructor default,
                // so whatever value was written comes back unchanged.
                val type = parcel.readString()!!
                val messageMap = mutableMapOf<String, String>()
                repeat(parcel.readInt()) {
                    messageMap[parcel.readString()!!] = parcel.readString()!!
                }
                return UiGovernmentIdNfcScanComponentError(name, type, messageMap)
            }

            override fun newArray(size: Int): Array<UiGovernmentIdNfcScanComponentError?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
            dest.writeString(this.type)

            dest.writeInt(this.message.size)
            for ((key, value) in this.message) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        override fun describeContents() = 0
    }

    companion object : JsonAdapter<UiComponentError>() {
        @FromJson
        override fun fromJson(reader: JsonReader): UiComponentError? {
            // A new Moshi instance is built on each call, and the subclass adapters it returns
            // come from the @JsonClass-generated code.
            val moshi = Moshi.Builder().build()
            // getJsonType reads a peeked copy, so the reader is still at the start of the object
            // when the chosen adapter consumes it. For example, {"type":"input_address",...} is
            // decoded whole as UiInputAddressComponentError.
            return when (getJsonType(reader)) {
                "input" -> moshi.adapter(
                    UiInputComponentError::class.java
                ).fromJson(reader)
                "input_address" -> moshi.adapter(
                    UiInputAddressComponentError::class.java
                ).fromJson(reader)
                "input_international_db" -> moshi.adapter(
                    UiInputInternationalDbComponentError::class.java
                ).fromJson(reader)
                "gov_id_nfc" -> moshi.adapter(
                    UiGovernmentIdNfcScanComponentError::class.java
                ).fromJson(reader)
                // When no type field is found, which includes an empty object, the whole value is
                // skipped so the reader stays in step with the enclosing JSON, and null is
                // returned.
                null -> {
                    reader.skipValue()
                    null
                }
                // Unknown types fall back to the plain input error
                else -> moshi.adapter(
                    UiInputComponentError::class.java
                ).fromJson(reader)
            }
        }

        @ToJson
        override fun toJson(writer: JsonWriter, e: UiComponentError?) {
            val moshi = Moshi.Builder().build()
            // The when covers every sealed subclass plus null, so no else branch is needed. Each
            // variant is written by its generated adapter, which includes its type property in the
            // output.
            when (e) {
                is UiInputComponentError ->
                    moshi.adapter(
                        UiInputComponentError::class.java
                    ).toJson(writer, e)
                is UiInputAddressComponentError ->
                    moshi.adapter(
                        UiInputAddressComponentError::class.java
                    ).toJson(writer, e)
                is UiInputInternationalDbComponentError ->
                    moshi.adapter(
                        UiInputInternationalDbComponentError::class.java
                    ).toJson(writer, e)
                is UiGovernmentIdNfcScanComponentError ->
                    moshi.adapter(
                        UiGovernmentIdNfcScanComponentError::class.java
                    ).toJson(writer, e)
                null -> writer.nullValue()
            }
        }

        /**
         * Scans only the top-level keys of the peeked object, skipping the values of other keys,
         * and returns the value of the first "type" key. Returns null if the object ends without
         * one.
         */
        private fun getJsonType(reader: JsonReader) : String? {
            val peeker = reader.peekJson()
            peeker.beginObject()
            while (peeker.hasNext()) {
                if (peeker.nextName() == "type") {
                    return peeker.nextString()
                } else {
                    peeker.skipValue()
                }
            }
            return null
        }
    }
}
