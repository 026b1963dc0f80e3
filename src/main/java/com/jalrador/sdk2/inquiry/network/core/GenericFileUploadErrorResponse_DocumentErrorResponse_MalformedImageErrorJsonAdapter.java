/*
 * Reads and writes a malformed-image error as a JSON object with string members title and code and
 * an object member details. The constructor gets a String adapter and a Details adapter from the
 * Moshi instance once, and toJson and fromJson reuse them on every call. Reading accepts the
 * members in any order and skips unknown ones. It fails if any of the three is JSON null or
 * absent, so a returned error always carries all three values.
 */
package com.jalrador.sdk2.inquiry.network.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import com.squareup.moshi.internal.Util;


import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

public final class GenericFileUploadErrorResponse_DocumentErrorResponse_MalformedImageErrorJsonAdapter extends JsonAdapter<GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError> {
  @NotNull
  private final JsonReader.Options options;

  @NotNull
  private final JsonAdapter<String> stringAdapter;

  @NotNull
  private final JsonAdapter<GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError.Details> detailsAdapter;

  public GenericFileUploadErrorResponse_DocumentErrorResponse_MalformedImageErrorJsonAdapter(
      @NotNull Moshi moshi) {
    super();
    // The order of these names fixes the indices 0, 1 and 2 that fromJson switches on, and
    // reordering them without changing the cases would store values in the wrong fields.
    this.options = JsonReader.Options.of("title", "code", "details");
    // A single String adapter serves both title and code.
    this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
    this.detailsAdapter = moshi.adapter(GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError.Details.class, SetsKt.emptySet(), "details");
  }

  @Override
  public void toJson(@NotNull JsonWriter writer,
      GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError value_) throws IOException {
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("title");
    this.stringAdapter.toJson(writer, value_.getTitle());
    writer.name("code");
    this.stringAdapter.toJson(writer, value_.getCode());
    writer.name("details");
    this.detailsAdapter.toJson(writer, value_.getDetails());
    writer.endObject();
  }

  @Override
  @NotNull
  public GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError fromJson(
      @NotNull JsonReader reader) throws IOException {
    reader.beginObject();
    String title = null;
    String code = null;
    GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError.Details details = null;
    while (reader.hasNext()) {
      // For example, a member named "code" selects index 1, while an unlisted name such as
      // "status" yields -1 and is skipped.
      switch (reader.selectName(this.options)) {
        case 0:
          title = this.stringAdapter.fromJson(reader);
          // An explicit JSON null is rejected here, naming the property, instead of being left for
          // the missing-property checks after the loop.
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader);
          }
          break;
        case 1:
          code = this.stringAdapter.fromJson(reader);
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader);
          }
          break;
        case 2:
          details = this.detailsAdapter.fromJson(reader);
          if (details == null) {
            throw Util.unexpectedNull("details", "details", reader);
          }
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // These checks catch members that never appeared, while a duplicate member just overwrites the
    // earlier value.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader);
    }
    if (code == null) {
      throw Util.missingProperty("code", "code", reader);
    }
    if (details == null) {
      throw Util.missingProperty("details", "details", reader);
    }
    return new GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError(title, code,
        details);
  }

  @Override
  @NotNull
  public String toString() {
    return "GeneratedJsonAdapter(GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError)";
  }
}
