package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.jalrador.sdk2.inquiry.internal.Environment
import com.jalrador.sdk2.inquiry.network.dto.InquiryField

/** Writes and reads {"data": {"attributes": {...}}, "meta": {"fallbackInquiryId": ...}}. */
class CreateInquiryRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateInquiryRequest>() {
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)
    private val environmentAdapter: JsonAdapter<Environment?> = moshi.adapter(Environment::class.java)
    private val fieldsAdapter: JsonAdapter<Map<String, InquiryField>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, InquiryField::class.java))
    private val names = listOf(
        "inquiryTemplateId", "inquiryTemplateVersionId", "environment", "environmentId", "accountId",
        "referenceId", "fields", "themeSetId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CreateInquiryRequest)"

    override fun fromJson(reader: JsonReader): CreateInquiryRequest {
        val strings = mutableMapOf<String, String?>()
        var environment: Environment? = null
        var fields: Map<String, InquiryField>? = null
        var fallbackInquiryId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "data" -> {
                    reader.beginObject()
                    while (reader.hasNext()) {
                        if (reader.nextName() != "attributes") { reader.skipValue(); continue }
                        reader.beginObject()
                        while (reader.hasNext()) {
                            when (val name = reader.nextName()) {
                                "environment" -> environment = environmentAdapter.fromJson(reader)
                                "fields" -> fields = fieldsAdapter.fromJson(reader)
                                in names -> strings[name] = stringAdapter.fromJson(reader)
                                else -> reader.skipValue()
                            }
                        }
                        reader.endObject()
                    }
                    reader.endObject()
                }
                "meta" -> {
                    reader.beginObject()
                    while (reader.hasNext()) {
                        if (reader.nextName() == "fallbackInquiryId") fallbackInquiryId = stringAdapter.fromJson(reader)
                        else reader.skipValue()
                    }
                    reader.endObject()
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return CreateInquiryRequest(
            CreateInquiryRequest.Attributes(
                strings["inquiryTemplateId"], strings["inquiryTemplateVersionId"], environment,
                strings["environmentId"], strings["accountId"], strings["referenceId"], fields, strings["themeSetId"]
            ),
            fallbackInquiryId
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateInquiryRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val attributes = value_.attributes
        writer.beginObject()
        writer.name("data").beginObject().name("attributes").beginObject()
        writer.name("inquiryTemplateId"); stringAdapter.toJson(writer, attributes.inquiryTemplateId)
        writer.name("inquiryTemplateVersionId"); stringAdapter.toJson(writer, attributes.inquiryTemplateVersionId)
        writer.name("environment"); environmentAdapter.toJson(writer, attributes.environment)
        writer.name("environmentId"); stringAdapter.toJson(writer, attributes.environmentId)
        writer.name("accountId"); stringAdapter.toJson(writer, attributes.accountId)
        writer.name("referenceId"); stringAdapter.toJson(writer, attributes.referenceId)
        writer.name("fields"); fieldsAdapter.toJson(writer, attributes.fields)
        writer.name("themeSetId"); stringAdapter.toJson(writer, attributes.themeSetId)
        writer.endObject().endObject()
        writer.name("meta").beginObject()
        writer.name("fallbackInquiryId"); stringAdapter.toJson(writer, value_.fallbackInquiryId)
        writer.endObject()
        writer.endObject()
    }
}
