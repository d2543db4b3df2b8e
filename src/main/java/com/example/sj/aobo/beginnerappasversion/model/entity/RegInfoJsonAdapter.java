/*
 * Maps RegInfo to and from a JSON object with the keys deptList and userTypeList, each handled by
 * a list adapter that Moshi builds from a parameterized List type. Unlike the QueryOrder adapter,
 * reading performs no presence or null checks. Absent keys and JSON nulls both leave the matching
 * list null, and RegInfo is constructed anyway. Writing emits both keys in the same order as the
 * options table.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RegInfoJsonAdapter extends JsonAdapter<RegInfo> {
    private final JsonReader.Options options;

    private final JsonAdapter<List<TeachingPoint>> deptListAdapter;

    private final JsonAdapter<List<CourseType>> userTypeListAdapter;

    public RegInfoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("deptList", "userTypeList");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"deptList\", \"userTypeList\")");
        this.options = options;
        // Types.newParameterizedType builds the runtime type List<TeachingPoint>, so Moshi returns
        // an adapter that reads a JSON array element by element through the TeachingPoint adapter.
        // Passing List.class alone would carry no element type.
        JsonAdapter<List<TeachingPoint>> deptListAdapter = moshi.adapter(Types.newParameterizedType(List.class, TeachingPoint.class), SetsKt.emptySet(), "deptList");
        Intrinsics.checkNotNullExpressionValue(deptListAdapter, "moshi.adapter(Types.newP…  emptySet(), \"deptList\")");
        this.deptListAdapter = deptListAdapter;
        JsonAdapter<List<CourseType>> userTypeListAdapter = moshi.adapter(Types.newParameterizedType(List.class, CourseType.class), SetsKt.emptySet(), "userTypeList");
        Intrinsics.checkNotNullExpressionValue(userTypeListAdapter, "moshi.adapter(Types.newP…ptySet(), \"userTypeList\")");
        this.userTypeListAdapter = userTypeListAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, RegInfo value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("deptList");
        this.deptListAdapter.toJson(writer, value_.getDeptList());
        writer.name("userTypeList");
        this.userTypeListAdapter.toJson(writer, value_.getUserTypeList());
        writer.endObject();
    }

    /**
     * The capacity 29 matches the length of GeneratedJsonAdapter(RegInfo): 21 + 7 + 1.
     */
    @Override
    public String toString() {
        String description = new StringBuilder(29).append("GeneratedJsonAdapter(").append("RegInfo").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
        return description;
    }

    @Override
    public RegInfo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<TeachingPoint> deptList = null;
        List<CourseType> userTypeList = null;
        // Keys may arrive in either order. A repeated key replaces the earlier list, and any other
        // key is skipped together with its value.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    deptList = this.deptListAdapter.fromJson(reader);
                    break;
                case 1:
                    userTypeList = this.userTypeListAdapter.fromJson(reader);
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Nothing is validated first, so an empty object {} yields RegInfo(deptList=null,
        // userTypeList=null).
        return new RegInfo(deptList, userTypeList);
    }
}
