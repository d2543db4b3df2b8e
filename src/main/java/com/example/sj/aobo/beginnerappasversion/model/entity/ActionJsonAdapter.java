/*
 * Converts Action objects to and from JSON objects with the keys actionCode, actionName,
 * actionType and linkUrl. The constructor builds the key table and fetches String adapters from
 * the given Moshi once, and every call reuses them. fromJson walks the object's members, matching
 * each name against the table, and builds an Action only after the closing brace, once all three
 * required strings have appeared. toJson writes the same four keys in a fixed order and refuses a
 * null Action.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.internal.Util;

public final class ActionJsonAdapter extends JsonAdapter<Action> {
    /**
     * Name table for selectName: its order fixes the indexes 0 to 3 tested in fromJson, so
     * reordering the keys here means renumbering those branches.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    /**
     * Fetched by the same kind of lookup as stringAdapter; it is kept separate because linkUrl is
     * the one field whose null result is accepted rather than rejected.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    public ActionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("actionCode", "actionName", "actionType", "linkUrl");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"actionCode\", \"action\u2026 \"actionType\", \"linkUrl\")");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "actionCode");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026et(),\n      \"actionCode\")");
        this.stringAdapter = adapter;
        JsonAdapter<String> nullableAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "linkUrl");
        Intrinsics.checkNotNullExpressionValue(nullableAdapter, "moshi.adapter(String::cl\u2026   emptySet(), \"linkUrl\")");
        this.nullableStringAdapter = nullableAdapter;
    }

    @Override
    public String toString() {
        // Capacity 28 is the exact length: 21 characters of "GeneratedJsonAdapter(" plus 6 of
        // "Action" plus 1 for ")".
        String result = new StringBuilder(28).append("GeneratedJsonAdapter(").append("Action").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    @Override
    public Action fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local starts as null, so after the loop a null means the key never appeared; if a
        // key appears twice, the later value overwrites the earlier one.
        String actionCode = null;
        String actionName = null;
        String actionType = null;
        String linkUrl = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // selectName returns -1 for a name not in options; skipping both the name and its
            // value lets unknown keys pass without error.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                actionCode = this.stringAdapter.fromJson(reader);
                // A required key that is present but holds JSON null fails here with
                // unexpectedNull, which is a different error from the missingProperty raised after
                // the loop.
                if (actionCode == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("actionCode", "actionCode", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"actionCo\u2026    \"actionCode\", reader)");
                    throw unexpectedNull;
                }
            } else if (selectName == 1) {
                actionName = this.stringAdapter.fromJson(reader);
                if (actionName == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("actionName", "actionName", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"actionNa\u2026    \"actionName\", reader)");
                    throw unexpectedNull;
                }
            } else if (selectName == 2) {
                actionType = this.stringAdapter.fromJson(reader);
                if (actionType == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("actionType", "actionType", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"actionTy\u2026    \"actionType\", reader)");
                    throw unexpectedNull;
                }
            } else if (selectName == 3) {
                // No null check, so an explicit JSON null and an absent key both leave linkUrl
                // null.
                linkUrl = this.nullableStringAdapter.fromJson(reader);
            }
        }
        // endObject is called only after hasNext is false, meaning every member has been consumed;
        // presence is checked after that, so keys may arrive in any order.
        reader.endObject();
        // Checks run in the order code, name, type, so when several keys are missing the error
        // names the first of them; for example, an object holding only linkUrl reports actionCode.
        if (actionCode == null) {
            JsonDataException missingProperty = Util.missingProperty("actionCode", "actionCode", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"actionC\u2026e\", \"actionCode\", reader)");
            throw missingProperty;
        } else if (actionName == null) {
            JsonDataException missingProperty = Util.missingProperty("actionName", "actionName", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"actionN\u2026e\", \"actionName\", reader)");
            throw missingProperty;
        } else if (actionType != null) {
            return new Action(actionCode, actionName, actionType, linkUrl);
        } else {
            JsonDataException missingProperty = Util.missingProperty("actionType", "actionType", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"actionT\u2026e\", \"actionType\", reader)");
            throw missingProperty;
        }
    }

    @Override
    public void toJson(JsonWriter writer, Action value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Action throws instead of producing JSON null; a caller that needs null output
        // wraps this adapter with nullSafe(), as the message says.
        if (value_ != null) {
            writer.beginObject();
            writer.name("actionCode");
            this.stringAdapter.toJson(writer, value_.getActionCode());
            writer.name("actionName");
            this.stringAdapter.toJson(writer, value_.getActionName());
            writer.name("actionType");
            this.stringAdapter.toJson(writer, value_.getActionType());
            writer.name("linkUrl");
            // The link goes through the nullable adapter, so an Action built without a link can
            // still be written.
            this.nullableStringAdapter.toJson(writer, value_.getLinkUrl());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
