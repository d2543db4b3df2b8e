/*
 * Converts Admin objects to and from JSON objects keyed ID, USERNAME, USERNAME2 and DEPTID, all
 * four required non-null strings. A single String adapter, fetched from Moshi in the constructor,
 * serves every field in both directions. fromJson reads the whole object, skipping keys it does
 * not know, and builds an Admin only when each of the four keys has appeared with a non-null
 * value. toJson writes the four keys back in the same order and rejects a null Admin.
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

public final class AdminJsonAdapter extends JsonAdapter<Admin> {
    private final JsonReader.Options options;
    /**
     * One adapter is enough here, because every field is a required String handled the same way.
     */
    private final JsonAdapter<String> stringAdapter;

    public AdminJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name in this list is the index selectName returns, and that index
        // picks one of the branches 0 to 3 in fromJson.
        JsonReader.Options options = JsonReader.Options.of("ID", "USERNAME", "USERNAME2", "DEPTID");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"ID\", \"USERNAME\", \"USERNAME2\",\n      \"DEPTID\")");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "ID");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026, emptySet(),\n      \"ID\")");
        this.stringAdapter = adapter;
    }

    @Override
    public String toString() {
        // Capacity 27 is the exact length: 21 characters of "GeneratedJsonAdapter(" plus 5 of
        // "Admin" plus 1 for ")".
        String result = new StringBuilder(27).append("GeneratedJsonAdapter(").append("Admin").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    @Override
    public Admin fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null in these locals means the key has not been seen yet; a key that appears twice keeps
        // its last value.
        String id = null;
        String username = null;
        String username2 = null;
        String deptId = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Keys outside the option list are skipped together with their values, so extra server
            // fields do no harm.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                id = this.stringAdapter.fromJson(reader);
                // A key present with a JSON null fails here with unexpectedNull; a key that never
                // appears is caught after the loop instead.
                if (id == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("ID", "ID", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"ID\", \"ID\", reader)");
                    throw unexpectedNull;
                }
            } else if (selectName == 1) {
                username = this.stringAdapter.fromJson(reader);
                if (username == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("USERNAME", "USERNAME", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"USERNAME\u2026      \"USERNAME\", reader)");
                    throw unexpectedNull;
                }
            } else if (selectName == 2) {
                username2 = this.stringAdapter.fromJson(reader);
                if (username2 == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("USERNAME2", "USERNAME2", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"USERNAME\u2026     \"USERNAME2\", reader)");
                    throw unexpectedNull;
                }
            } else if (selectName == 3) {
                deptId = this.stringAdapter.fromJson(reader);
                if (deptId == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("DEPTID", "DEPTID", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"DEPTID\",\u2026        \"DEPTID\", reader)");
                    throw unexpectedNull;
                }
            }
        }
        // The object is closed first, so every member has been read before presence is judged.
        reader.endObject();
        // Checked in the order ID, USERNAME, USERNAME2, DEPTID, so only the first missing key is
        // reported; for example, {"USERNAME":"a"} fails on ID.
        if (id == null) {
            JsonDataException missingProperty = Util.missingProperty("ID", "ID", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"ID\", \"ID\", reader)");
            throw missingProperty;
        } else if (username == null) {
            JsonDataException missingProperty = Util.missingProperty("USERNAME", "USERNAME", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"USERNAME\", \"USERNAME\", reader)");
            throw missingProperty;
        } else if (username2 == null) {
            JsonDataException missingProperty = Util.missingProperty("USERNAME2", "USERNAME2", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"USERNAME2\", \"USERNAME2\", reader)");
            throw missingProperty;
        } else if (deptId != null) {
            return new Admin(id, username, username2, deptId);
        } else {
            JsonDataException missingProperty = Util.missingProperty("DEPTID", "DEPTID", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"DEPTID\", \"DEPTID\", reader)");
            throw missingProperty;
        }
    }

    @Override
    public void toJson(JsonWriter writer, Admin value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Admin throws rather than writing JSON null; wrap the adapter with nullSafe()
        // where null must be written.
        if (value_ != null) {
            writer.beginObject();
            writer.name("ID");
            this.stringAdapter.toJson(writer, value_.getId());
            writer.name("USERNAME");
            this.stringAdapter.toJson(writer, value_.getUsername());
            writer.name("USERNAME2");
            this.stringAdapter.toJson(writer, value_.getUsername2());
            writer.name("DEPTID");
            this.stringAdapter.toJson(writer, value_.getDeptId());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
