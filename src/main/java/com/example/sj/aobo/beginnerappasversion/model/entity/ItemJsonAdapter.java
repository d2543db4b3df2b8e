/*
 * Converts between a JSON object with the string keys "id" and "desc" and an Item, using one
 * String adapter from the given Moshi for both values. Reading matches each key against a prebuilt
 * option list, rejects an explicit null for either key and requires both keys once the object
 * ends. Writing emits both keys in a fixed order.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.internal.Util;

public final class ItemJsonAdapter extends JsonAdapter<Item> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  public ItemJsonAdapter(Moshi moshi) {
    JsonReader.Options options = JsonReader.Options.of("id", "desc");
    this.options = options;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    this.stringAdapter = adapter;
  }

  @Override
  public Item fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String id = null;
    String desc = null;
    while (reader.hasNext()) {
      // selectName returns the key's position in options (0 for "id", 1 for "desc") or -1 for any
      // other key; a repeated key overwrites the earlier value.
      int index = reader.selectName(this.options);
      if (index != -1) {
        if (index != 0) {
          if (index == 1) {
            desc = this.stringAdapter.fromJson(reader);
            if (desc == null) {
              JsonDataException exception = Util.unexpectedNull("desc", "desc", reader);
              throw exception;
            }
          }
        } else {
          id = this.stringAdapter.fromJson(reader);
          if (id == null) {
            JsonDataException exception = Util.unexpectedNull("id", "id", reader);
            throw exception;
          }
        }
      } else {
        // An unknown key has to be skipped together with its value so that the reader is left on
        // the next key.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Absence is checked only after endObject, so a missing "id" is reported before a missing
    // "desc".
    if (id == null) {
      JsonDataException exception = Util.missingProperty("id", "id", reader);
      throw exception;
    }
    if (desc != null) {
      return new Item(id, desc);
    }
    JsonDataException exception = Util.missingProperty("desc", "desc", reader);
    throw exception;
  }

  @Override
  public void toJson(JsonWriter writer, Item item) throws IOException {
    // A null Item fails here with a NullPointerException rather than being written as JSON null.
    Objects.requireNonNull(item, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    this.stringAdapter.toJson(writer, item.getId());
    writer.name("desc");
    this.stringAdapter.toJson(writer, item.getDesc());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 26 is the exact length of the result: 21 characters of prefix, 4 for the name and 1 for the
    // closing parenthesis.
    StringBuilder sb = new StringBuilder(26);
    sb.append("GeneratedJsonAdapter(");
    sb.append("Item");
    sb.append(')');
    return sb.toString();
  }
}
