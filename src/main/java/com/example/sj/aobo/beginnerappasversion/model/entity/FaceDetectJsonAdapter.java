/*
 * Converts FaceDetect values to and from a JSON object with the members status and resourceUrl.
 * fromJson reads members into locals and skips unknown names. It requires status and leaves
 * resourceUrl null when that member is absent or null. toJson writes both members in a fixed
 * order.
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
 * ClassName:FaceDetectJsonAdapter
 */
public final class FaceDetectJsonAdapter extends JsonAdapter<FaceDetect> {

    /**
     * Index 0 is status and index 1 is resourceUrl, matching the switch cases in fromJson.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> stringAdapter;

    public FaceDetectJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        JsonReader.Options names = JsonReader.Options.of("status", "resourceUrl");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"status\", \"resourceUrl\")");
        this.options = names;

        // Requested for the primitive int type and used only for status.
        JsonAdapter adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "status");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class\u2026va, emptySet(), \"status\")");
        this.intAdapter = adapter;

        adapter = moshi.adapter(String.class, SetsKt.emptySet(), "resourceUrl");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026mptySet(), \"resourceUrl\")");
        this.stringAdapter = adapter;

    }

    /**
     * Only status is checked for null; resourceUrl is kept as read.
     */
    @Override
    public FaceDetect fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        Integer status = null;
        String resourceUrl = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown name: skip it together with its value.
                    reader.skipName();
                    reader.skipValue();
                    // break leaves the switch, not the loop, so reading goes on with the next
                    // member.
                    break;
                case 0:
                    status = intAdapter.fromJson(reader);
                    if (status == null) {
                        JsonDataException exception = Util.unexpectedNull("status",
                                "status", reader);
                        Intrinsics.checkNotNullExpressionValue(exception,"unexpectedNull(\"status\",\u2026tus\",\n            reader)");
                        throw exception;

                    }
                    break;
                case 1:
                    // Whatever the string adapter returns is kept, null included, and a repeated
                    // member overwrites the earlier value.
                    resourceUrl = stringAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        // status is the only required member: {"resourceUrl":"x"} throws missingProperty for
        // status, while {"status":1} returns FaceDetect(status=1, resourceUrl=null).
        if (status == null) {
            JsonDataException exception = Util.missingProperty("status",
                    "status", reader);
            Intrinsics.checkNotNullExpressionValue(exception,"missingProperty(\"status\", \"status\", reader)");
            throw exception;
        } else {
            // status is unboxed into the int parameter; the null check above keeps that from
            // throwing.
            return new FaceDetect(status, resourceUrl);
        }
    }

    @Override
    public void toJson(JsonWriter writer, FaceDetect value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null FaceDetect throws NullPointerException rather than being written as JSON null.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("status");
        intAdapter.toJson(writer, value.getStatus());
        writer.name("resourceUrl");
        stringAdapter.toJson(writer, value.getResourceUrl());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 32 is the exact length of the result: 21 characters for the prefix, 10 for FaceDetect
        // and 1 for the parenthesis.
        StringBuilder builder = new StringBuilder(32);
        String name = "FaceDetect";
        String result = builder.append("GeneratedJsonAdapter(" + name + ')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
