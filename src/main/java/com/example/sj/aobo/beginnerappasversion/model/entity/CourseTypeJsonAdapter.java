/*
 * Converts CourseType values to and from JSON objects with two string members, typeName and
 * userType. The constructor builds a name table and one string adapter that both members share.
 * fromJson reads the members into locals, skips names it does not know, and builds a CourseType
 * only after both members are present. toJson writes both members back in a fixed order. A null or
 * missing member ends a read with a JsonDataException.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.internal.Util;

/**
 * ClassName:CourseTypeJsonAdapter
 */
public final class CourseTypeJsonAdapter extends JsonAdapter<CourseType> {

    /**
     * Index 0 is typeName and index 1 is userType, and the switch cases in fromJson rely on that
     * order; inserting a name would shift the cases.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public CourseTypeJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        JsonReader.Options names = JsonReader.Options.of("typeName", "userType");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"typeName\", \"userType\")");
        this.options = names;

        // One String adapter serves both members; the trailing "typeName" only labels it in
        // Moshi's messages.
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "typeName");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026ySet(),\n      \"typeName\")");
        this.stringAdapter = adapter;
    }

    /**
     * A member that appears twice keeps its later value, because each case just reassigns its
     * local.
     */
    @Override
    public CourseType fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        String typeName = null;
        String userType = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown name: skip it together with its value.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    typeName = stringAdapter.fromJson(reader);
                    // A null value is rejected at once, so the exception names the member and the
                    // reader path at that point.
                    if (typeName == null) {
                        JsonDataException exception = Util.unexpectedNull("typeName",
                                "typeName", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"typeName\u2026      \"typeName\", reader)");
                        throw exception;
                    }
                    continue;
                // This last case has no continue; leaving the switch returns to the loop test just
                // the same.
                case 1:
                    userType = stringAdapter.fromJson(reader);
                    if (userType == null) {
                        JsonDataException exception = Util.unexpectedNull("userType",
                                "userType", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"userType\u2026      \"userType\", reader)");
                        throw exception;
                    }
            }
        }

        reader.endObject();
        // Checks run in a fixed order, so {} reports typeName, {"typeName":"a"} reports userType,
        // and only when both are present is a CourseType built.
        if (typeName == null) {
            JsonDataException exception = Util.missingProperty("typeName",
                    "typeName", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"typeName\", \"typeName\", reader)");
            throw exception;
        } else if (userType == null) {
            JsonDataException exception = Util.missingProperty("userType",
                    "userType", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"userType\", \"userType\", reader)");
            throw exception;
        } else {
            return new CourseType(typeName, userType);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CourseType value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null CourseType throws NullPointerException instead of being written as JSON null.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("typeName");
        stringAdapter.toJson(writer, value.getTypeName());
        writer.name("userType");
        stringAdapter.toJson(writer, value.getUserType());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 32 is the exact length of the result: 21 characters for the prefix, 10 for CourseType
        // and 1 for the closing parenthesis.
        StringBuilder builder = new StringBuilder(32);
        String name = "CourseType";
        String result = builder.append("GeneratedJsonAdapter(" + name + ')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
