/*
 * Converts Invoice values to and from a JSON object with a string orderNumber and an int subject.
 * The constructor prepares a name table and one adapter per type. fromJson reads members into
 * locals, skips unknown names and builds the Invoice only when both members are present and
 * non-null. toJson writes both members in a fixed order. Any null or missing member ends a read
 * with a JsonDataException.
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
 * ClassName:InvoiceJsonAdapter
 */
public final class InvoiceJsonAdapter extends JsonAdapter<Invoice> {

    /**
     * Index 0 is orderNumber and index 1 is subject, matching the switch cases in fromJson.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Integer> intAdapter;

    public InvoiceJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        JsonReader.Options names = JsonReader.Options.of("orderNumber", "subject");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"orderNumber\", \"subject\")");
        this.options = names;

        // The "orderNumber" label only names the member in Moshi's messages.
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "orderNumber");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026t(),\n      \"orderNumber\")");
        this.stringAdapter = adapter;

        // The same local is reused to hold the int adapter, which is requested for the primitive
        // int type and used for subject.
        adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "subject");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class\u2026a, emptySet(), \"subject\")");
        this.intAdapter = adapter;
    }

    /**
     * A member that appears twice keeps its later value, since each case only reassigns its local.
     */
    @Override
    public Invoice fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        String orderNumber = null;
        Integer subject = null;
        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown name: skip it together with its value.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    orderNumber = stringAdapter.fromJson(reader);
                    // A null is rejected at once, so the error names orderNumber with the reader
                    // path at that point.
                    if (orderNumber == null) {
                        JsonDataException exception = Util.unexpectedNull("orderNumber",
                                "orderNumber", reader);
                        Intrinsics.checkNotNullExpressionValue(exception,"unexpectedNull(\"orderNum\u2026\", \"orderNumber\", reader)");
                        throw exception;
                    }
                    continue;
                // This last case has no continue; leaving the switch reaches the loop test just
                // the same.
                case 1:
                    subject = intAdapter.fromJson(reader);
                    if (subject == null) {
                        JsonDataException exception = Util.unexpectedNull("subject",
                                "subject", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"subject\"\u2026       \"subject\", reader)");
                        throw exception;
                    }
            }
        }

        reader.endObject();
        // orderNumber is checked first, so {} reports orderNumber, {"orderNumber":"A"} reports
        // subject, and {"orderNumber":"A","subject":3} returns Invoice(orderNumber=A, subject=3).
        if (orderNumber == null) {
            JsonDataException exception = Util.missingProperty("orderNumber",
                    "orderNumber", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"orderNu\u2026ber\",\n            reader)");
            throw exception;
        } else if (subject == null) {
            JsonDataException exception = Util.missingProperty("subject",
                    "subject", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"subject\", \"subject\", reader)");
            throw exception;
        } else {
            // subject is unboxed into the int parameter; the null check above keeps that from
            // throwing.
            return new Invoice(orderNumber, subject);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Invoice value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Invoice throws NullPointerException instead of being written as JSON null.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("orderNumber");
        stringAdapter.toJson(writer, value.getOrderNumber());
        writer.name("subject");
        intAdapter.toJson(writer, value.getSubject());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 29 is the exact length of the result: 21 characters for the prefix, 7 for Invoice and 1
        // for the parenthesis.
        StringBuilder builder = new StringBuilder(29);
        String name = "Invoice";
        String result = builder.append("GeneratedJsonAdapter(" + name + ')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
