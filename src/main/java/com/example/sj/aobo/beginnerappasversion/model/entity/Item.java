/*
 * Immutable pair of two required strings, id and desc, compared and hashed by both fields.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

/**
 * ClassName:Item
 */
@JsonClass(generateAdapter = true)
public final class Item {
    private final String id;
    private final String desc;

    public Item(String id, String desc) {
        // Both arguments are null-checked, so equals and hashCode can use the fields without null
        // tests.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.id = id;
        this.desc = desc;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public String toString() {
        // Returns only desc, so two Items with different ids but the same desc print the same.
        return this.desc;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Item)) return false;
        if (!Intrinsics.areEqual(this.id, ((Item) other).id)) return false;
        if (!Intrinsics.areEqual(this.desc, ((Item) other).desc)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id "a" (97) and desc "b" (98) give 97*31 + 98 = 3105.
        int i = this.id.hashCode();
        int j = this.desc.hashCode();
        return i * 31 + j;
    }
}
