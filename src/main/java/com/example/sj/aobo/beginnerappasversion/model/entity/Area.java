/*
 * Holds an immutable pair of a key and a display name, read from the JSON keys DATAKEY and
 * DATANAME, both required non-null by the constructor.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Area {
    private final String dataKey;
    private final String dataName;

    public Area(String dataKey, String dataName) {
        Intrinsics.checkNotNullParameter(dataKey, "DATAKEY");
        Intrinsics.checkNotNullParameter(dataName, "DATANAME");
        this.dataKey = dataKey;
        this.dataName = dataName;
    }

    public final String getDataKey() {
        return this.dataKey;
    }

    public final String getDataName() {
        return this.dataName;
    }

    @Override
    public String toString() {
        // Returns only the name, so anything that renders an Area through toString(), such as
        // string concatenation, shows the name without the key.
        return this.dataName;
    }

    @Override
    public boolean equals(Object other) {
        boolean sameKey;
        if (this == other) {
            return true;
        }
        if (other instanceof Area) {
            Area area = (Area) other;
            // Key first, then name; both must match for two Areas to be equal.
            if (!Intrinsics.areEqual(this.dataKey, area.dataKey)) {
                sameKey = false;
            } else {
                sameKey = true;
            }
            if (!sameKey) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dataName, area.dataName)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: key "a" (hash 97) and name "b" (hash 98) give 97 * 31 + 98 = 3105.
        return (this.dataKey.hashCode() * 31) + this.dataName.hashCode();
    }
}
