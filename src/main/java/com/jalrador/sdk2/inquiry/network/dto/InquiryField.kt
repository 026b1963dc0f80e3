package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonClass

/**
 * A field of the inquiry as the server sends it: a value and the name of its kind, which the
 * field's class gives when the server leaves it out.
 */
sealed class InquiryField {
  abstract val value: Any?
  abstract val type: String

  @JsonClass(generateAdapter = true)
  data class StringField(override val value: String?, override val type: String = "string") :
    InquiryField()

  @JsonClass(generateAdapter = true)
  data class BooleanField(override val value: Boolean?, override val type: String = "boolean") :
    InquiryField()

  @JsonClass(generateAdapter = true)
  data class IntegerField(override val value: Int?, override val type: String = "integer") :
    InquiryField()

  @JsonClass(generateAdapter = true)
  data class FloatField(override val value: Float?, override val type: String = "float") :
    InquiryField()

  @JsonClass(generateAdapter = true)
  data class DateField(override val value: String?, override val type: String = "date") :
    InquiryField()

  @JsonClass(generateAdapter = true)
  data class ChoicesField(override val value: String?, override val type: String = "choices") :
    InquiryField()
}
