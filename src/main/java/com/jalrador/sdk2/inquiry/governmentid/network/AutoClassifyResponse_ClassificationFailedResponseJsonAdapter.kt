/*
 * Converts a classification-failed response to and from JSON with Moshi, holding one required list
 * of per-country ID classes. Reading walks the object by name, hands the list to a nested list
 * adapter and skips unknown keys. Writing emits that single field through the same adapter. A
 * missing or null list fails the read instead of producing an object.
 */
package com.jalrador.sdk2.inquiry.governmentid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * AutoClassifyResponse_ClassificationFailedResponseJsonAdapter reads and writes the response returned
 * when classification fails, which lists the ID classes for each country.
 */
internal class AutoClassifyResponse_ClassificationFailedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AutoClassifyResponse.ClassificationFailedResponse>() {

    /**
     * selectName returns index 0 for idClassesByCountries and -1 for any other name.
     */
    private val options = JsonReader.Options.of("idClassesByCountries")
    private val listOfIdClassesForCountryAdapter = moshi.adapter<List<AutoClassifyResponse.IdClassesForCountry>>(
        Types.newParameterizedType(List::class.java, AutoClassifyResponse.IdClassesForCountry::class.java), emptySet(), "idClassesByCountries"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AutoClassifyResponse.ClassificationFailedResponse? {
        var idClassesByCountries1: List<AutoClassifyResponse.IdClassesForCountry>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for the list is rejected here, separately from an absent
                // key.
                0 -> idClassesByCountries1 = listOfIdClassesForCountryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "idClassesByCountries", "idClassesByCountries", reader
                    )
                -1 -> {
                    // Unknown keys are dropped, both name and value, so extra server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject. If the key never appeared, the variable is still null
        // and missingProperty is thrown.
        return AutoClassifyResponse.ClassificationFailedResponse(
            idClassesByCountries1 ?: throw Util.missingProperty("idClassesByCountries", "idClassesByCountries", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AutoClassifyResponse.ClassificationFailedResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idClassesByCountries")
        listOfIdClassesForCountryAdapter.toJson(writer, value.idClassesByCountries)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AutoClassifyResponse.ClassificationFailedResponse)"
    }
}
