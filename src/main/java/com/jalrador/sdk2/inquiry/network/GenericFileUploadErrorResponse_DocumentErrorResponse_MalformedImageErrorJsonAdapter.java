/*
 * Serializes the malformed-image document error to and from a JSON object holding string "title"
 * and "code" and a nested "details" object. The constructor asks Moshi for a String adapter, which
 * is reused for both string fields, and for a Details adapter. Each field is delegated to one of
 * these two. Parsing tolerates any key order and unknown keys. It throws if any of the three
 * fields is null or missing. Writing outputs the three keys in one fixed order.
 */
package com.jalrador.sdk2.inquiry.network;

import com.jalrador.sdk2.inquiry.network.core.GenericFileUploadErrorResponse;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

public final class GenericFileUploadErrorResponse_DocumentErrorResponse_MalformedImageErrorJsonAdapter extends JsonAdapter<GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError> {
  /**
   * The switch below relies on this order: 0 for title, 1 for code and 2 for details.
   */
  private final @NotNull JsonReader.Options options = JsonReader.Options.of("title", "code", "details");

  private final @NotNull JsonAdapter<String> stringAdapter;

  private final @NotNull JsonAdapter<GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError.Details> detailsAdapter;

  public GenericFileUploadErrorResponse_DocumentErrorResponse_MalformedImageErrorJsonAdapter(
      @NotNull Moshi moshi) {
    this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
    this.detailsAdapter = moshi.adapter(GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError.Details.class, SetsKt.emptySet(), "details");
  }

  @Override
  public @NotNull GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError
      fromJson(@NotNull JsonReader reader) throws IOException {
    // Null here marks a field not yet seen, and the checks after the loop depend on that.
    String title = null;
    String code = null;
    GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError.Details details = null;
    reader.beginObject();
    while (reader.hasNext()) {
      // Each occurrence of a known key is parsed, so with duplicates the last value is kept.
      int _selectName = reader.selectName(options);
      switch (_selectName) {
        case 0: {
          title = stringAdapter.fromJson(reader);
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader);
          }
          break;
        }
        case 1: {
          code = stringAdapter.fromJson(reader);
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader);
          }
          break;
        }
        case 2: {
          details = detailsAdapter.fromJson(reader);
          // A details value that the delegate returns as null, such as a JSON null, is rejected
          // here immediately.
          if (details == null) {
            throw Util.unexpectedNull("details", "details", reader);
          }
          break;
        }
        case -1: {
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
        }
      }
    }
    // All members are read before the required-field checks. The checks run title, code, details,
    // so the first absent one in that order is the one reported.
    reader.endObject();
    if (title == null) {
      throw Util.missingProperty("title", "title", reader);
    }
    if (code == null) {
      throw Util.missingProperty("code", "code", reader);
    }
    if (details == null) {
      throw Util.missingProperty("details", "details", reader);
    }
    return new GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError(title, code, details);
  }

  @Override
  public void toJson(@NotNull JsonWriter writer,
      GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError value_) throws IOException {
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    // The keys are emitted as title, code, details regardless of the order they were read in.
    writer.name("title");
    stringAdapter.toJson(writer, value_.getTitle());
    writer.name("code");
    stringAdapter.toJson(writer, value_.getCode());
    writer.name("details");
    detailsAdapter.toJson(writer, value_.getDetails());
    writer.endObject();
  }

  @Override
  public @NotNull String toString() {
    // 94 is 21 prefix characters plus 72 for the type name plus 1 for the parenthesis, the exact
    // resulting length.
    int capacity = 94;
    StringBuilder stringBuilder = new StringBuilder(capacity);
    stringBuilder.append("GeneratedJsonAdapter(").append("GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError").append(')');
    return stringBuilder.toString();
  }
}
