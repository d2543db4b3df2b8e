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
 * ClassName:FaceDetectJsonAdapter
 */
public final class FaceDetectJsonAdapter extends JsonAdapter<FaceDetect> {

    private final JsonReader.Options options;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> stringAdapter;

    public FaceDetectJsonAdapter(Moshi moshi) {
        Intrinsics.e(moshi, "moshi");

        JsonReader.Options names = JsonReader.Options.of("status", "resourceUrl");
        Intrinsics.d(names, "of(\"status\", \"resourceUrl\")");
        this.options = names;

        JsonAdapter adapter = moshi.adapter(Integer.TYPE, Sets.emptySet(), "status");
        Intrinsics.d(adapter, "moshi.adapter(Int::class\u2026va, emptySet(), \"status\")");
        this.intAdapter = adapter;

        adapter = moshi.adapter(String.class, Sets.emptySet(), "resourceUrl");
        Intrinsics.d(adapter, "moshi.adapter(String::cl\u2026mptySet(), \"resourceUrl\")");
        this.stringAdapter = adapter;

    }

    @Override
    public FaceDetect fromJson(JsonReader reader) throws IOException {
        Intrinsics.e(reader, "reader");

        Integer status = null;
        String resourceUrl = null;
        reader.j();
        while (reader.J()) {
            switch (reader.e0(options)) {
                case -1:
                    // Unknown name: skip it together with its value.
                    reader.i0();
                    reader.j0();
                    break;
                case 0:
                    status = intAdapter.fromJson(reader);
                    if (status == null) {
                        JsonDataException exception = JsonErrors.unexpectedNull("status",
                                "status", reader);
                        Intrinsics.d(exception,"unexpectedNull(\"status\",\u2026tus\",\n            reader)");
                        throw exception;

                    }
                    break;
                case 1:
                    resourceUrl = stringAdapter.fromJson(reader);
            }
        }

        reader.l();
        if (status == null) {
            JsonDataException exception = JsonErrors.missingProperty("status",
                    "status", reader);
            Intrinsics.d(exception,"missingProperty(\"status\", \"status\", reader)");
            throw exception;
        } else {
            return new FaceDetect(status, resourceUrl);
        }
    }

    @Override
    public void toJson(JsonWriter writer, FaceDetect value) throws IOException {
        Intrinsics.e(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.j();
        writer.O("status");
        intAdapter.toJson(writer, value.getStatus());
        writer.O("resourceUrl");
        stringAdapter.toJson(writer, value.getResourceUrl());
        writer.n();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32);
        String name = "FaceDetect";
        String result = builder.append("GeneratedJsonAdapter(" + name + ')').toString();
        Intrinsics.d(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
