/*
 * Holds a pair of strings, typeName and userType, that together define equality and hashing.
 * toString shows only typeName. equals and hashCode call methods on both fields, so both must be
 * non-null.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import com.squareup.moshi.JsonClass;

@JsonClass(
        generateAdapter = true
)
public final class CourseType {
    private final String typeName;
    private final String userType;

    public CourseType(String typeName, String userType) {
        this.typeName = typeName;
        this.userType = userType;
    }

    public final String getTypeName() {
        return typeName;
    }

    public final String getUserType() {
        return userType;
    }

    @Override
    public String toString() {
        // Only typeName is returned, so two instances that differ only in userType print the same
        // text while still being unequal.
        return typeName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseType)) {
            return false;
        }

        CourseType typeToBeCompared = (CourseType) obj;

        if (!typeName.equals(typeToBeCompared.typeName)) {
            return false;
        }
        if (!userType.equals(typeToBeCompared.userType)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // With the same multiplier-31 scheme as ClassOrder, typeName is weighted by 31 and
        // userType is added last, so swapping the two values generally changes the hash.
        int hash = 0;

        hash = 31 * hash + typeName.hashCode();
      return 31 * hash + userType.hashCode();
    }
}
