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
 * ClassName:InvoiceJsonAdapter
 */
public final class InvoiceJsonAdapter extends JsonAdapter<Invoice> {

    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Integer> intAdapter;

    public InvoiceJsonAdapter(Moshi moshi) {
        Intrinsics.e(moshi, "moshi");

        JsonReader.Options names = JsonReader.Options.of("orderNumber", "subject");
        Intrinsics.d(names, "of(\"orderNumber\", \"subject\")");
        this.options = names;

        JsonAdapter adapter = moshi.adapter(String.class, Sets.emptySet(), "orderNumber");
        Intrinsics.d(adapter, "moshi.adapter(String::cl\u2026t(),\n      \"orderNumber\")");
        this.stringAdapter = adapter;

        adapter = moshi.adapter(Integer.TYPE, Sets.emptySet(), "subject");
        Intrinsics.d(adapter, "moshi.adapter(Int::class\u2026a, emptySet(), \"subject\")");
        this.intAdapter = adapter;
    }

    @Override
    public Invoice fromJson(JsonReader reader) throws IOException {
        Intrinsics.e(reader, "reader");

        String orderNumber = null;
        Integer subject = null;
        reader.j();

        while (reader.J()) {
            switch (reader.e0(options)) {
                case -1:
                    // Unknown name: skip it together with its value.
                    reader.i0();
                    reader.j0();
                    continue;
                case 0:
                    orderNumber = stringAdapter.fromJson(reader);
                    if (orderNumber == null) {
                        JsonDataException exception = JsonErrors.unexpectedNull("orderNumber",
                                "orderNumber", reader);
                        Intrinsics.d(exception,"unexpectedNull(\"orderNum\u2026\", \"orderNumber\", reader)");
                        throw exception;
                    }
                    continue;
                case 1:
                    subject = intAdapter.fromJson(reader);
                    if (subject == null) {
                        JsonDataException exception = JsonErrors.unexpectedNull("subject",
                                "subject", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"subject\"\u2026       \"subject\", reader)");
                        throw exception;
                    }
            }
        }

        reader.l();
        if (orderNumber == null) {
            JsonDataException exception = JsonErrors.missingProperty("orderNumber",
                    "orderNumber", reader);
            Intrinsics.d(exception, "missingProperty(\"orderNu\u2026ber\",\n            reader)");
            throw exception;
        } else if (subject == null) {
            JsonDataException exception = JsonErrors.missingProperty("subject",
                    "subject", reader);
            Intrinsics.d(exception, "missingProperty(\"subject\", \"subject\", reader)");
            throw exception;
        } else {
            return new Invoice(orderNumber, subject);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Invoice value) throws IOException {
        Intrinsics.e(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.j();
        writer.O("orderNumber");
        stringAdapter.toJson(writer, value.getOrderNumber());
        writer.O("subject");
        intAdapter.toJson(writer, value.getSubject());
        writer.n();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(29);
        String name = "Invoice";
        String result = builder.append("GeneratedJsonAdapter(" + name + ')').toString();
        Intrinsics.d(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
