/*
 * Serializes the Details of a malformed-PDF error as an empty JSON object and parses one back.
 * toJson rejects null and otherwise writes an empty object. fromJson walks the object, discarding
 * each member, closes it and builds a new Details with no arguments, so nothing from the input
 * survives.
 */
package com.jalrador.sdk2.inquiry.network.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;


import org.jetbrains.annotations.NotNull;

public final class GenericFileUploadErrorResponse_DocumentErrorResponse_MalformedPdfError_DetailsJsonAdapter extends JsonAdapter<GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedPdfError.Details> {
  @NotNull
  private final JsonReader.Options options;

  public GenericFileUploadErrorResponse_DocumentErrorResponse_MalformedPdfError_DetailsJsonAdapter(
      @NotNull Moshi moshi) {
    super();
    // An empty option list means no member name ever matches, and the loop below skips all of
    // them.
    this.options = JsonReader.Options.of();
  }

  @Override
  public void toJson(@NotNull JsonWriter writer,
      GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedPdfError.Details value_) throws IOException {
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();

    writer.endObject();
  }

  @Override
  @NotNull
  public GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedPdfError.Details fromJson(
      @NotNull JsonReader reader) throws IOException {
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // Skipping the value as well as the name consumes nested arrays or objects entirely,
          // keeping the reader aligned for the closing brace.
          reader.skipName();
          reader.skipValue();
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Because the loop stored nothing, an empty object and one full of members give the same
    // result.
    return new GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedPdfError.Details();
  }

  @Override
  @NotNull
  public String toString() {
    return "GeneratedJsonAdapter(GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedPdfError.Details)";
  }
}
