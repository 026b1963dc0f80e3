/*
 * Maps the Details of a malformed-image error to and from JSON as an empty object. Writing a
 * non-null value emits an empty object. Reading requires an object, throws away whatever members
 * it holds and returns a new Details, so the incoming contents of details never reach the model.
 */
package com.jalrador.sdk2.inquiry.network.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;


import org.jetbrains.annotations.NotNull;

public final class GenericFileUploadErrorResponse_DocumentErrorResponse_MalformedImageError_DetailsJsonAdapter extends JsonAdapter<GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError.Details> {
  @NotNull
  private final JsonReader.Options options;

  public GenericFileUploadErrorResponse_DocumentErrorResponse_MalformedImageError_DetailsJsonAdapter(
      @NotNull Moshi moshi) {
    super();
    // No names are registered, so selectName can only report -1 and every member is treated as
    // unknown.
    this.options = JsonReader.Options.of();
  }

  @Override
  public void toJson(@NotNull JsonWriter writer,
      GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError.Details value_) throws IOException {
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();

    writer.endObject();
  }

  @Override
  @NotNull
  public GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError.Details fromJson(
      @NotNull JsonReader reader) throws IOException {
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // Both the name and its value must be skipped, or the reader would be left mid-member
          // and the next hasNext or endObject call would fail.
          reader.skipName();
          reader.skipValue();
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // The result is the same regardless of what the object contained.
    return new GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError.Details();
  }

  @Override
  @NotNull
  public String toString() {
    return "GeneratedJsonAdapter(GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError.Details)";
  }
}
