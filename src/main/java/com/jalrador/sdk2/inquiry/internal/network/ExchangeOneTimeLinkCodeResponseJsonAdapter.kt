package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads {"data": {"relationships": {name: {"data": {...}}}}, "meta": {...}}: the relationships and
 * their data here, the relationship data and meta through their own adapters.
 */
class ExchangeOneTimeLinkCodeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExchangeOneTimeLinkCodeResponse>() {
    private val relationshipDataAdapter: JsonAdapter<ExchangeOneTimeLinkCodeResponse.RelationshipData?> =
        moshi.adapter(ExchangeOneTimeLinkCodeResponse.RelationshipData::class.java)
    private val metadataAdapter: JsonAdapter<ExchangeOneTimeLinkCodeResponse.Metadata?> =
        moshi.adapter(ExchangeOneTimeLinkCodeResponse.Metadata::class.java)

    override fun toString(): String = "GeneratedJsonAdapter(ExchangeOneTimeLinkCodeResponse)"

    private fun readRelationship(reader: JsonReader): ExchangeOneTimeLinkCodeResponse.Relationship {
        var data: ExchangeOneTimeLinkCodeResponse.RelationshipData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.nextName() == "data") data = relationshipDataAdapter.fromJson(reader) else reader.skipValue()
        }
        reader.endObject()
        return ExchangeOneTimeLinkCodeResponse.Relationship(data)
    }

    private fun readData(reader: JsonReader): ExchangeOneTimeLinkCodeResponse.Data {
        var relationships: MutableMap<String, ExchangeOneTimeLinkCodeResponse.Relationship>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.nextName() != "relationships" || reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
                continue
            }
            val read = LinkedHashMap<String, ExchangeOneTimeLinkCodeResponse.Relationship>()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else read[name] = readRelationship(reader)
            }
            reader.endObject()
            relationships = read
        }
        reader.endObject()
        return ExchangeOneTimeLinkCodeResponse.Data(relationships)
    }

    override fun fromJson(reader: JsonReader): ExchangeOneTimeLinkCodeResponse {
        var data: ExchangeOneTimeLinkCodeResponse.Data? = null
        var meta: ExchangeOneTimeLinkCodeResponse.Metadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "data" -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else data = readData(reader)
                "meta" -> meta = metadataAdapter.fromJson(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return ExchangeOneTimeLinkCodeResponse(data, meta)
    }

    override fun toJson(writer: JsonWriter, value_: ExchangeOneTimeLinkCodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        val data = value_.data
        if (data == null) {
            writer.nullValue()
        } else {
            writer.beginObject().name("relationships")
            val relationships = data.relationships
            if (relationships == null) {
                writer.nullValue()
            } else {
                writer.beginObject()
                relationships.forEach { (name, relationship) ->
                    writer.name(name).beginObject().name("data")
                    relationshipDataAdapter.toJson(writer, relationship.data)
                    writer.endObject()
                }
                writer.endObject()
            }
            writer.endObject()
        }
        writer.name("meta")
        metadataAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
