/*
 * Reads and writes the Details of a malformed-image document error as an empty JSON object.
 * Parsing consumes the object and drops whatever members it contains. Serialization always writes
 * "{}".
 */
package com.jalrador.sdk2.inquiry.network;

import com.jalrador.sdk2.inquiry.network.core.GenericFileUploadErrorResponse;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class GenericFileUploadErrorResponse_DocumentErrorResponse_MalformedImageError_DetailsJsonAdapter extends JsonAdapter<GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError.Details> {
  /**
   * With no names to match, selectName returns -1 for every member, so every member is skipped.
   */
  private final @NotNull JsonReader.Options options = JsonReader.Options.of();

  public GenericFileUploadErrorResponse_DocumentErrorResponse_MalformedImageError_DetailsJsonAdapter(
      @NotNull Moshi moshi) {
  }

  @Override
  public @NotNull GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError.Details
      fromJson(@NotNull JsonReader reader) throws IOException {
    reader.beginObject();
    while (reader.hasNext()) {
      int _selectName = reader.selectName(options);
      switch (_selectName) {
        case -1: {
          // selectName leaves an unmatched name in place, so the name is skipped first and then
          // its value.
          reader.skipName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    return new GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError.Details(
            );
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
  public @NotNull String toString() {
    // 102 is the exact final length: 21 for the prefix, 80 for the type name and 1 for the
    // parenthesis.
    int capacity = 102;
    StringBuilder stringBuilder = new StringBuilder(capacity);
    stringBuilder.append("GeneratedJsonAdapter(").append("GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError.Details").append(')');
    return stringBuilder.toString();
  }
}
