package com.example.sj.aobo.beginnerappasversion.model.entity;

import collections.Sets;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import runtime.Intrinsics;

import json.JsonDataException;

import internal.JsonErrors;

/**
 * ClassName:CourseTypeJsonAdapter
 */
public final class CourseTypeJsonAdapter extends JsonAdapter<CourseType> {

    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public CourseTypeJsonAdapter(Moshi moshi) {
        Intrinsics.e(moshi, "moshi");

        JsonReader.Options names = JsonReader.Options.of("typeName", "userType");
        Intrinsics.d(names, "of(\"typeName\", \"userType\")");
        this.options = names;

        JsonAdapter adapter = moshi.adapter(String.class, Sets.emptySet(), "typeName");
        Intrinsics.d(adapter, "moshi.adapter(String::cl\u2026ySet(),\n      \"typeName\")");
        this.stringAdapter = adapter;
    }

    @Override
    public CourseType fromJson(JsonReader reader) throws IOException {
        Intrinsics.e(reader, "reader");

        String typeName = null;
        String userType = null;
        reader.j();
        while (reader.J()) {
            switch (reader.e0(options)) {
                case -1:
                    // Unknown name: skip it together with its value.
                    reader.i0();
                    reader.j0();
                    continue;
                case 0:
                    typeName = stringAdapter.fromJson(reader);
                    if (typeName == null) {
                        JsonDataException exception = JsonErrors.unexpectedNull("typeName",
                                "typeName", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"typeName\u2026      \"typeName\", reader)");
                        throw exception;
                    }
                    continue;
                case 1:
                    userType = stringAdapter.fromJson(reader);
                    if (userType == null) {
                        JsonDataException exception = JsonErrors.unexpectedNull("userType",
                                "userType", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"userType\u2026      \"userType\", reader)");
                        throw exception;
                    }
            }
        }

        reader.l();
        if (typeName == null) {
            JsonDataException exception = JsonErrors.missingProperty("typeName",
                    "typeName", reader);
            Intrinsics.d(exception, "missingProperty(\"typeName\", \"typeName\", reader)");
            throw exception;
        } else if (userType == null) {
            JsonDataException exception = JsonErrors.missingProperty("userType",
                    "userType", reader);
            Intrinsics.d(exception, "missingProperty(\"userType\", \"userType\", reader)");
            throw exception;
        } else {
            return new CourseType(typeName, userType);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CourseType value) throws IOException {
        Intrinsics.e(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.j();
        writer.O("typeName");
        stringAdapter.toJson(writer, value.getTypeName());
        writer.O("userType");
        stringAdapter.toJson(writer, value.getUserType());
        writer.n();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32);
        String name = "CourseType";
        String result = builder.append("GeneratedJsonAdapter(" + name + ')').toString();
        Intrinsics.d(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
