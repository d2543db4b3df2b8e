/*
 * Maps Respond<T> to and from a JSON object with the keys data, message, stateCode, success and
 * total. The payload type T arrives at construction as the single entry of the types array, and
 * Moshi resolves it to an adapter. The other four values use fixed adapters for String, primitive
 * boolean and Object. Reading accepts keys in any order and enforces only what Respond needs:
 * stateCode and success must be present and non-null, while data, message and total default to
 * null.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.internal.Util;

public final class RespondJsonAdapter<T> extends JsonAdapter<Respond<T>> {
    private final JsonReader.Options options;

    private final JsonAdapter<T> dataAdapter;

    private final JsonAdapter<String> messageAdapter;

    private final JsonAdapter<String> stateCodeAdapter;

    private final JsonAdapter<Boolean> successAdapter;

    private final JsonAdapter<Object> totalAdapter;

    /**
     * types holds the type argument for T, so for Respond<RegInfo> it is expected to be [RegInfo]
     * and dataAdapter handles RegInfo. Any other array length, such as 0 or 2, throws
     * IllegalArgumentException naming the count received.
     */
    public RespondJsonAdapter(Moshi moshi, Type[] types) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(types, "types");
        boolean singleType = types.length == 1;
        if (!singleType) {
            String message = "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.length;
            Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply(builderAction).toString()");
            throw new IllegalArgumentException(message.toString());
        }
        JsonReader.Options options = JsonReader.Options.of("data", "message", "stateCode", "success", "total");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"data\", \"message\", \"s…      \"success\", \"total\")");
        this.options = options;
        JsonAdapter<T> dataAdapter = moshi.adapter(types[0], SetsKt.emptySet(), "data");
        Intrinsics.checkNotNullExpressionValue(dataAdapter, "moshi.adapter(types[0], emptySet(),\n      \"data\")");
        this.dataAdapter = dataAdapter;
        JsonAdapter<String> messageAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "message");
        Intrinsics.checkNotNullExpressionValue(messageAdapter, "moshi.adapter(String::cl…   emptySet(), \"message\")");
        this.messageAdapter = messageAdapter;
        JsonAdapter<String> stateCodeAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "stateCode");
        Intrinsics.checkNotNullExpressionValue(stateCodeAdapter, "moshi.adapter(String::cl…Set(),\n      \"stateCode\")");
        this.stateCodeAdapter = stateCodeAdapter;
        // Boolean.TYPE is primitive boolean. Its values still arrive boxed as Boolean, so fromJson
        // can detect a null result.
        JsonAdapter<Boolean> successAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "success");
        Intrinsics.checkNotNullExpressionValue(successAdapter, "moshi.adapter(Boolean::c…tySet(),\n      \"success\")");
        this.successAdapter = successAdapter;
        // With Object.class, Moshi decodes whatever JSON is present into plain Java values: a
        // number such as 5 becomes the Double 5.0, an object a Map and an array a List.
        JsonAdapter<Object> totalAdapter = moshi.adapter(Object.class, SetsKt.emptySet(), "total");
        Intrinsics.checkNotNullExpressionValue(totalAdapter, "moshi.adapter(Any::class…mptySet(),\n      \"total\")");
        this.totalAdapter = totalAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, Respond<T> value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("data");
        this.dataAdapter.toJson(writer, value_.getData());
        writer.name("message");
        this.messageAdapter.toJson(writer, value_.getMessage());
        writer.name("stateCode");
        this.stateCodeAdapter.toJson(writer, value_.getStateCode());
        writer.name("success");
        // The primitive flag is boxed because the adapter's type parameter is Boolean.
        Boolean success = value_.getSuccess();
        this.successAdapter.toJson(writer, success);
        writer.name("total");
        this.totalAdapter.toJson(writer, value_.getTotal());
        writer.endObject();
    }

    /**
     * The capacity 29 equals the length of GeneratedJsonAdapter(Respond).
     */
    @Override
    public String toString() {
        String description = new StringBuilder(29).append("GeneratedJsonAdapter(").append("Respond").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
        return description;
    }

    /**
     * Each case ends with continue, returning to hasNext; the -1 case falls off the end of the
     * switch, which has the same effect. success is held as a Boolean rather than boolean so that
     * null can mean the key was never seen.
     */
    @Override
    public Respond<T> fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean success = null;
        T data = null;
        String message = null;
        String stateCode = null;
        Object total = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0: {
                    data = this.dataAdapter.fromJson(reader);
                    continue;
                }
                case 1: {
                    message = this.messageAdapter.fromJson(reader);
                    continue;
                }
                case 2: {
                    stateCode = this.stateCodeAdapter.fromJson(reader);
                    // A JSON null for stateCode fails at once, whereas a null for data, message or
                    // total is stored as is.
                    if (stateCode == null) {
                        JsonDataException unexpected = Util.unexpectedNull("stateCode", "stateCode", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"stateCod…     \"stateCode\", reader)");
                        throw unexpected;
                    }
                    continue;
                }
                case 3: {
                    success = this.successAdapter.fromJson(reader);
                    if (success == null) {
                        JsonDataException unexpected = Util.unexpectedNull("success", "success", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"success\"…       \"success\", reader)");
                        throw unexpected;
                    }
                    continue;
                }
                case 4: {
                    total = this.totalAdapter.fromJson(reader);
                    continue;
                }
                case -1: {
                    // Consumes the unknown name, which selectName leaves in place when it returns
                    // -1, and then its value.
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        // stateCode is checked before success, so an object missing both reports stateCode.
        // {"stateCode":"x","success":true} alone is enough to build a Respond with null data,
        // message and total.
        if (stateCode == null) {
            JsonDataException missingProperty = Util.missingProperty("stateCode", "stateCode", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"stateCode\", \"stateCode\", reader)");
            throw missingProperty;
        }
        if (success == null) {
            JsonDataException missingProperty = Util.missingProperty("success", "success", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"success\", \"success\", reader)");
            throw missingProperty;
        }
        // success is unboxed for the constructor only after both checks have passed.
        return new Respond<>(data, message, stateCode, success, total);
    }
}
