/*
 * Converts BookPick objects to and from JSON with nine keys: jsfs, yjdz, lxdh, lxdz, createdate
 * and the four book fields. Unlike the other entity adapters it checks neither presence nor null,
 * so any missing or null key simply leaves that field null. fromJson routes the createdate key
 * through a Date adapter from Moshi and every other key through one String adapter. toJson writes
 * all nine names in the same order and rejects a null BookPick.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class BookPickJsonAdapter extends JsonAdapter<BookPick> {
    private final JsonReader.Options options;
    private final JsonAdapter<Date> dateAdapter;
    private final JsonAdapter<String> stringAdapter;

    public BookPickJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Nine names: indexes 0 to 3 are jsfs to lxdz, 4 is createdate, and 5 to 8 are the book
        // fields, which fromJson maps onto array slots 0 to 3.
        JsonReader.Options options = JsonReader.Options.of("jsfs", "yjdz", "lxdh", "lxdz", "createdate", "bookCode", "bookName", "bookPrice", "bookCount");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"jsfs\", \"yjdz\", \"lxdh\u2026xdz\",\n      \"createdate\")");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "jsfs");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026      emptySet(), \"jsfs\")");
        this.stringAdapter = adapter;
        JsonAdapter<Date> dateTypeAdapter = moshi.adapter(Date.class, SetsKt.emptySet(), "createdate");
        Intrinsics.checkNotNullExpressionValue(dateTypeAdapter, "moshi.adapter(Date::clas\u2026et(),\n      \"createdate\")");
        this.dateAdapter = dateTypeAdapter;
    }

    @Override
    public String toString() {
        // Capacity 30 is the exact length: 21 characters of "GeneratedJsonAdapter(" plus 8 of
        // "BookPick" plus 1 for ")".
        String result = new StringBuilder(30).append("GeneratedJsonAdapter(").append("BookPick").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    @Override
    public BookPick fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String jsfs = null;
        // Slots 0 to 3 hold bookCode, bookName, bookPrice and bookCount; any slot whose key never
        // appears stays null.
        String[] book = new String[4];
        String yjdz = null;
        String lxdh = null;
        String lxdz = null;
        Date date = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Unknown names are skipped along with their values.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // No null or presence check here: a JSON null or an absent key leaves the local
                // null, and the constructor accepts that.
                jsfs = this.stringAdapter.fromJson(reader);
            } else if (selectName == 1) {
                yjdz = this.stringAdapter.fromJson(reader);
            } else if (selectName == 2) {
                lxdh = this.stringAdapter.fromJson(reader);
            } else if (selectName == 3) {
                lxdz = this.stringAdapter.fromJson(reader);
            } else if (selectName >= 5) {
                book[selectName - 5] = this.stringAdapter.fromJson(reader);
            } else if (selectName == 4) {
                date = this.dateAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Arguments follow the constructor's parameter order, so an object with no known keys
        // yields a BookPick whose nine fields are all null.
        return new BookPick(jsfs, yjdz, lxdh, lxdz, date, book[0], book[1], book[2], book[3]);
    }

    @Override
    public void toJson(JsonWriter writer, BookPick value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null BookPick throws a NullPointerException; wrap the adapter with nullSafe() to write
        // null.
        if (value_ != null) {
            writer.beginObject();
            writer.name("jsfs");
            this.stringAdapter.toJson(writer, value_.getJsfs());
            writer.name("yjdz");
            this.stringAdapter.toJson(writer, value_.getYjdz());
            writer.name("lxdh");
            this.stringAdapter.toJson(writer, value_.getLxdh());
            writer.name("lxdz");
            this.stringAdapter.toJson(writer, value_.getLxdz());
            writer.name("createdate");
            // Only createdate goes through the Date adapter, mirroring the index-4 branch in
            // fromJson.
            this.dateAdapter.toJson(writer, value_.getCreateDate());
            writer.name("bookCode");
            this.stringAdapter.toJson(writer, value_.getBookCode());
            writer.name("bookName");
            this.stringAdapter.toJson(writer, value_.getBookName());
            writer.name("bookPrice");
            this.stringAdapter.toJson(writer, value_.getBookPrice());
            writer.name("bookCount");
            this.stringAdapter.toJson(writer, value_.getBookCount());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
