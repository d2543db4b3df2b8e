/*
 * Converts Area objects to and from JSON objects with the two required string keys DATAKEY and
 * DATANAME, using one String adapter from the Moshi passed to the constructor. fromJson reads
 * every member, skips unknown ones, and builds an Area after the closing brace only if both keys
 * arrived with non-null values. toJson writes both keys in the same order and rejects a null Area.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.internal.Util;

public final class AreaJsonAdapter extends JsonAdapter<Area> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public AreaJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns 0 for DATAKEY and 1 for DATANAME, matching the branches in fromJson.
        JsonReader.Options options = JsonReader.Options.of("DATAKEY", "DATANAME");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"DATAKEY\", \"DATANAME\")");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "DATAKEY");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026tySet(),\n      \"DATAKEY\")");
        this.stringAdapter = adapter;
    }

    @Override
    public String toString() {
        // Capacity 26 is the exact length: 21 characters of "GeneratedJsonAdapter(" plus 4 of
        // "Area" plus 1 for ")".
        String result = new StringBuilder(26).append("GeneratedJsonAdapter(").append("Area").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    @Override
    public Area fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Both start as null, so null after the loop means the key was absent; a repeated key
        // keeps its last value.
        String dataKey = null;
        String dataName = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // An unknown name and its value are both skipped, whatever the value's shape.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                dataKey = this.stringAdapter.fromJson(reader);
                // An explicit JSON null for a required key fails at once with unexpectedNull.
                if (dataKey == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("DATAKEY", "DATAKEY", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"DATAKEY\"\u2026       \"DATAKEY\", reader)");
                    throw unexpectedNull;
                }
            } else if (selectName == 1) {
                dataName = this.stringAdapter.fromJson(reader);
                if (dataName == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("DATANAME", "DATANAME", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"DATANAME\u2026      \"DATANAME\", reader)");
                    throw unexpectedNull;
                }
            }
        }
        reader.endObject();
        // DATAKEY is checked before DATANAME, so an empty object {} reports DATAKEY as the missing
        // property.
        if (dataKey == null) {
            JsonDataException missingProperty = Util.missingProperty("DATAKEY", "DATAKEY", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"DATAKEY\", \"DATAKEY\", reader)");
            throw missingProperty;
        } else if (dataName != null) {
            return new Area(dataKey, dataName);
        } else {
            JsonDataException missingProperty = Util.missingProperty("DATANAME", "DATANAME", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"DATANAME\", \"DATANAME\", reader)");
            throw missingProperty;
        }
    }

    @Override
    public void toJson(JsonWriter writer, Area value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Area throws a NullPointerException; wrap the adapter with nullSafe() to write
        // null.
        if (value_ != null) {
            writer.beginObject();
            writer.name("DATAKEY");
            this.stringAdapter.toJson(writer, value_.getDataKey());
            writer.name("DATANAME");
            this.stringAdapter.toJson(writer, value_.getDataName());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
