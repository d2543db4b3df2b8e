/*
 * Reads and writes WxPay as a flat JSON object of eight required string properties, using Moshi.
 * The constructor prepares a key table whose indices drive the switch in fromJson. It also takes
 * one String adapter from the Moshi instance, used for every field. fromJson collects values into
 * locals while scanning keys, then checks that none is missing before building the object. toJson
 * writes the same keys in the same order, and the JSON key "package" maps to the packageX property
 * both ways.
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

public final class WxPayJsonAdapter
extends JsonAdapter<WxPay> {
    /**
     * Key positions are the case numbers in fromJson: sign is 0, package is 5 and extdata is 7.
     */
    private final JsonReader.Options options;
    /**
     * Shared by all fields; the same adapter parses on read and formats on write.
     */
    private final JsonAdapter<String> stringAdapter;

    public WxPayJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Holds the JSON name "package", not the property name packageX, because matching is done
        // against the raw keys.
        JsonReader.Options options = JsonReader.Options.of(new String[]{"sign", "timestamp", "noncestr", "partnerid", "prepayid", "package", "appid", "extdata"});
        Intrinsics.checkNotNullExpressionValue(options, "of(\"sign\", \"timestamp\", \u2026age\", \"appid\", \"extdata\")");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "sign");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026emptySet(),\n      \"sign\")");
        this.stringAdapter = adapter;
    }

    @Override
    public WxPay fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String sign = null;
        String timestamp = null;
        String noncestr = null;
        String partnerid = null;
        String prepayid = null;
        String packageX = null;
        String appid = null;
        String extdata = null;
        while (reader.hasNext()) {
            // -1 means a key outside options; 0 to 7 are indices into it.
            switch (reader.selectName(this.options)) {
                case -1: {
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                case 0: {
                    // The value is assigned before the null test. A null never stays in the slot,
                    // because the code that follows throws.
                    sign = this.stringAdapter.fromJson(reader);
                    if (sign != null) break;
                    JsonDataException exception = Util.unexpectedNull("sign", "sign", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"sign\", \"sign\",\n            reader)");
                    throw exception;
                }
                case 1: {
                    timestamp = this.stringAdapter.fromJson(reader);
                    if (timestamp != null) break;
                    JsonDataException exception = Util.unexpectedNull("timestamp", "timestamp", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"timestam\u2026     \"timestamp\", reader)");
                    throw exception;
                }
                case 2: {
                    noncestr = this.stringAdapter.fromJson(reader);
                    if (noncestr != null) break;
                    JsonDataException exception = Util.unexpectedNull("noncestr", "noncestr", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"noncestr\u2026      \"noncestr\", reader)");
                    throw exception;
                }
                case 3: {
                    partnerid = this.stringAdapter.fromJson(reader);
                    if (partnerid != null) break;
                    JsonDataException exception = Util.unexpectedNull("partnerid", "partnerid", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"partneri\u2026     \"partnerid\", reader)");
                    throw exception;
                }
                case 4: {
                    prepayid = this.stringAdapter.fromJson(reader);
                    // continue here has the same effect as break in the other cases, since the
                    // switch is the last statement in the loop body.
                    if (prepayid != null) continue;
                    JsonDataException exception = Util.unexpectedNull("prepayid", "prepayid", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"prepayid\u2026      \"prepayid\", reader)");
                    throw exception;
                }
                case 5: {
                    packageX = this.stringAdapter.fromJson(reader);
                    if (packageX != null) break;
                    // The error carries two names, the property name packageX and the JSON key
                    // package, so the message can refer to either.
                    JsonDataException exception = Util.unexpectedNull("packageX", "package", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"packageX\u2026       \"package\", reader)");
                    throw exception;
                }
                case 6: {
                    appid = this.stringAdapter.fromJson(reader);
                    if (appid != null) break;
                    JsonDataException exception = Util.unexpectedNull("appid", "appid", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"appid\", \u2026pid\",\n            reader)");
                    throw exception;
                }
                case 7: {
                    extdata = this.stringAdapter.fromJson(reader);
                    if (extdata != null) break;
                    JsonDataException exception = Util.unexpectedNull("extdata", "extdata", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"extdata\"\u2026       \"extdata\", reader)");
                    throw exception;
                }
            }
        }
        // Consumes the closing brace before the required checks run, so a missing property is
        // reported only after the full object has been read.
        reader.endObject();
        // Checks go in declaration order, so if several keys are absent the error names the
        // earliest one, such as sign before timestamp.
        if (sign == null) {
            JsonDataException exception = Util.missingProperty("sign", "sign", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"sign\", \"sign\", reader)");
            throw exception;
        }
        if (timestamp == null) {
            JsonDataException exception = Util.missingProperty("timestamp", "timestamp", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"timestamp\", \"timestamp\", reader)");
            throw exception;
        }
        if (noncestr == null) {
            JsonDataException exception = Util.missingProperty("noncestr", "noncestr", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"noncestr\", \"noncestr\", reader)");
            throw exception;
        }
        if (partnerid == null) {
            JsonDataException exception = Util.missingProperty("partnerid", "partnerid", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"partnerid\", \"partnerid\", reader)");
            throw exception;
        }
        if (prepayid == null) {
            JsonDataException exception = Util.missingProperty("prepayid", "prepayid", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"prepayid\", \"prepayid\", reader)");
            throw exception;
        }
        if (packageX == null) {
            JsonDataException exception = Util.missingProperty("packageX", "package", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"packageX\", \"package\", reader)");
            throw exception;
        }
        if (appid == null) {
            JsonDataException exception = Util.missingProperty("appid", "appid", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"appid\", \"appid\", reader)");
            throw exception;
        }
        if (extdata == null) {
            JsonDataException exception = Util.missingProperty("extdata", "extdata", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"extdata\", \"extdata\", reader)");
            throw exception;
        }
        // Every local is non-null at this point, and the argument order matches the WxPay
        // constructor.
        return new WxPay(sign, timestamp, noncestr, partnerid, prepayid, packageX, appid, extdata);
    }

    @Override
    public void toJson(JsonWriter writer, WxPay value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null WxPay values are refused; wrapping the adapter with nullSafe() allows them.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("sign");
        this.stringAdapter.toJson(writer, value_.getSign());
        writer.name("timestamp");
        this.stringAdapter.toJson(writer, value_.getTimestamp());
        writer.name("noncestr");
        this.stringAdapter.toJson(writer, value_.getNoncestr());
        writer.name("partnerid");
        this.stringAdapter.toJson(writer, value_.getPartnerid());
        writer.name("prepayid");
        this.stringAdapter.toJson(writer, value_.getPrepayid());
        writer.name("package");
        this.stringAdapter.toJson(writer, value_.getPackageX());
        writer.name("appid");
        this.stringAdapter.toJson(writer, value_.getAppid());
        writer.name("extdata");
        this.stringAdapter.toJson(writer, value_.getExtdata());
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(27);
        stringBuilder.append("GeneratedJsonAdapter(").append("WxPay").append(')');
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }
}
