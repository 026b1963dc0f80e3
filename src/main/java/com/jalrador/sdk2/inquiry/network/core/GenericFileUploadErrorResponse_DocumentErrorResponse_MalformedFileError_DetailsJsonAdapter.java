/*
 * Converts the Details value of a malformed-file error to and from JSON as an object with no
 * members. Writing a non-null value emits an empty object. Reading consumes an object, discards
 * every member inside it and then returns a new Details, so any content the server places under
 * details is lost on a round trip.
 */
package com.jalrador.sdk2.inquiry.network.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;


import org.jetbrains.annotations.NotNull;

public final class GenericFileUploadErrorResponse_DocumentErrorResponse_MalformedFileError_DetailsJsonAdapter extends JsonAdapter<GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedFileError.Details> {
  @NotNull
  private final JsonReader.Options options;

  public GenericFileUploadErrorResponse_DocumentErrorResponse_MalformedFileError_DetailsJsonAdapter(
      @NotNull Moshi moshi) {
    super();
    // With an empty option list, selectName returns -1 for every member name, so each member falls
    // into the skip branch below.
    this.options = JsonReader.Options.of();
  }

  @Override
  public void toJson(@NotNull JsonWriter writer,
      GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedFileError.Details value_) throws IOException {
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();

    writer.endObject();
  }

  @Override
  @NotNull
  public GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedFileError.Details fromJson(
      @NotNull JsonReader reader) throws IOException {
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // skipName and then skipValue discard the unknown key and its whole value, including
          // nested objects or arrays, which leaves the reader at the next member or at the closing
          // brace.
          reader.skipName();
          reader.skipValue();
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Nothing read from the JSON reaches this constructor, which takes no arguments.
    return new GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedFileError.Details();
  }

  @Override
  @NotNull
  public String toString() {
    return "GeneratedJsonAdapter(GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedFileError.Details)";
  }
}
