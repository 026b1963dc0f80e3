package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonClass

/**
 * A resource the server sends along with an answer. Only the font is named (Included_FontJsonAdapter);
 * no file shows its attributes' fields.
 */
sealed class Included {
  @JsonClass(generateAdapter = true)
  class Font(val attributes: FontAttributes) : Included() {
    class FontAttributes
  }
}
