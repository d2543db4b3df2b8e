/*
 * Converts between JSON objects and VideoInfo values through Moshi, treating all eight properties
 * as required non-null strings. The constructor builds a fixed key table and takes one String
 * adapter from the Moshi instance. fromJson matches each incoming key against that table by index
 * and parses the value with the shared adapter. It builds a VideoInfo only once the object is
 * closed and every slot has been filled. toJson writes the same eight keys in the same order, and
 * keys unknown to the table are dropped on read.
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

public final class VideoInfoJsonAdapter extends JsonAdapter<VideoInfo> {
    /**
     * Key table read by selectName. The position of each name is its case number in fromJson, so
     * reordering the array in the constructor without changing the switch would store values in
     * the wrong slots.
     */
    private final JsonReader.Options options;
    /**
     * One String adapter serves all eight fields, both when reading and when writing.
     */
    private final JsonAdapter<String> stringAdapter;

    public VideoInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here fixes the indices: contentId is 0, media_path is 4 and title is 7.
        JsonReader.Options options = JsonReader.Options.of(new String[]{"contentId", "description", "groupnum", "isLearn", "media_path", "url", "media_time", "title"});
        Intrinsics.checkNotNullExpressionValue(options, "of(\"contentId\", \"descrip\u2026\", \"media_time\", \"title\")");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "contentId");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026Set(),\n      \"contentId\")");
        this.stringAdapter = adapter;
    }

    @Override
    public VideoInfo fromJson(JsonReader reader) throws IOException {
        // Shared by every case; it holds the string just parsed before it is stored in its slot.
        String value;
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null means "not seen yet". Because null values are rejected as they are read, a slot
        // still null after the loop means the key was absent.
        String contentId = null;
        String description = null;
        String groupnum = null;
        String isLearn = null;
        String mediaPath = null;
        String url = null;
        String mediaTime = null;
        String title = null;
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for any other
            // key.
            switch (reader.selectName(this.options)) {
                default: {
                    continue;
                }
                case -1: {
                    // Both the name and the value of an unknown key are consumed, so the reader
                    // stays positioned on the next key.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                // Each numbered case parses the value, stores it in its slot and continues the
                // loop. A JSON null throws with the reader's current path instead of storing null.
                case 0: {
                    value = this.stringAdapter.fromJson(reader);
                    if (value != null) {
                        contentId = value;
                        continue;
                    }
                    JsonDataException exception = Util.unexpectedNull("contentId", "contentId", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"contentI\u2026     \"contentId\", reader)");
                    throw exception;
                }
                case 1: {
                    value = this.stringAdapter.fromJson(reader);
                    if (value != null) {
                        description = value;
                        continue;
                    }
                    JsonDataException exception = Util.unexpectedNull("description", "description", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"descript\u2026\", \"description\", reader)");
                    throw exception;
                }
                case 2: {
                    value = this.stringAdapter.fromJson(reader);
                    if (value != null) {
                        groupnum = value;
                        continue;
                    }
                    JsonDataException exception = Util.unexpectedNull("groupnum", "groupnum", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"groupnum\u2026      \"groupnum\", reader)");
                    throw exception;
                }
                case 3: {
                    value = this.stringAdapter.fromJson(reader);
                    if (value != null) {
                        isLearn = value;
                        continue;
                    }
                    JsonDataException exception = Util.unexpectedNull("isLearn", "isLearn", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"isLearn\"\u2026       \"isLearn\", reader)");
                    throw exception;
                }
                case 4: {
                    value = this.stringAdapter.fromJson(reader);
                    if (value != null) {
                        mediaPath = value;
                        continue;
                    }
                    JsonDataException exception = Util.unexpectedNull("media_path", "media_path", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"media_pa\u2026    \"media_path\", reader)");
                    throw exception;
                }
                case 5: {
                    value = this.stringAdapter.fromJson(reader);
                    if (value != null) {
                        url = value;
                        continue;
                    }
                    JsonDataException exception = Util.unexpectedNull("url", "url", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"url\", \"url\", reader)");
                    throw exception;
                }
                case 6: {
                    value = this.stringAdapter.fromJson(reader);
                    if (value != null) {
                        mediaTime = value;
                        continue;
                    }
                    JsonDataException exception = Util.unexpectedNull("media_time", "media_time", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"media_ti\u2026    \"media_time\", reader)");
                    throw exception;
                }
                // Index 7 has no body and falls out of the switch into the title handling below.
                // Every other path inside the switch ends in continue or throw, so only this case
                // reaches that code.
                case 7: 
            }
            value = this.stringAdapter.fromJson(reader);
            if (value != null) {
                title = value;
                continue;
            }
            JsonDataException exception = Util.unexpectedNull("title", "title", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"title\", \u2026tle\",\n            reader)");
            throw exception;
        }
        // The closing brace is consumed before the required-field checks, so those checks see the
        // whole object.
        reader.endObject();
        // The required checks run in declaration order, so when several keys are missing the error
        // names the first of them.
        if (contentId == null) {
            JsonDataException exception = Util.missingProperty("contentId", "contentId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"contentId\", \"contentId\", reader)");
            throw exception;
        }
        if (description == null) {
            JsonDataException exception = Util.missingProperty("description", "description", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"descrip\u2026ion\",\n            reader)");
            throw exception;
        }
        if (groupnum == null) {
            JsonDataException exception = Util.missingProperty("groupnum", "groupnum", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"groupnum\", \"groupnum\", reader)");
            throw exception;
        }
        if (isLearn == null) {
            JsonDataException exception = Util.missingProperty("isLearn", "isLearn", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"isLearn\", \"isLearn\", reader)");
            throw exception;
        }
        if (mediaPath == null) {
            JsonDataException exception = Util.missingProperty("media_path", "media_path", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"media_p\u2026h\", \"media_path\", reader)");
            throw exception;
        }
        if (url == null) {
            JsonDataException exception = Util.missingProperty("url", "url", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"url\", \"url\", reader)");
            throw exception;
        }
        if (mediaTime == null) {
            JsonDataException exception = Util.missingProperty("media_time", "media_time", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"media_t\u2026e\", \"media_time\", reader)");
            throw exception;
        }
        if (title == null) {
            JsonDataException exception = Util.missingProperty("title", "title", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"title\", \"title\", reader)");
            throw exception;
        }
        // The argument order must match VideoInfo's constructor, and every argument is non-null at
        // this point.
        return new VideoInfo(contentId, description, groupnum, isLearn, mediaPath, url, mediaTime, title);
    }

    @Override
    public void toJson(JsonWriter writer, VideoInfo videoInfo) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null VideoInfo is rejected with this message; callers that need null support wrap the
        // adapter with nullSafe().
        Objects.requireNonNull(videoInfo, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("contentId");
        this.stringAdapter.toJson(writer, videoInfo.getContentId());
        writer.name("description");
        this.stringAdapter.toJson(writer, videoInfo.getDescription());
        writer.name("groupnum");
        this.stringAdapter.toJson(writer, videoInfo.getGroupnum());
        writer.name("isLearn");
        this.stringAdapter.toJson(writer, videoInfo.getIsLearn());
        writer.name("media_path");
        this.stringAdapter.toJson(writer, videoInfo.getMediaPath());
        writer.name("url");
        this.stringAdapter.toJson(writer, videoInfo.getUrl());
        writer.name("media_time");
        this.stringAdapter.toJson(writer, videoInfo.getMediaTime());
        writer.name("title");
        this.stringAdapter.toJson(writer, videoInfo.getTitle());
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(31);
        stringBuilder.append("GeneratedJsonAdapter(").append("VideoInfo").append(')');
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }
}
