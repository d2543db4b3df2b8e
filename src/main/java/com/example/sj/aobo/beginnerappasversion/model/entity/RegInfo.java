/*
 * Immutable holder of two lists, TeachingPoint entries under deptList and CourseType entries under
 * userTypeList, with value equality over both; RegInfoJsonAdapter reads and writes it as JSON.
 * Either list may be null, and the constructor stores the caller's list references as given, so
 * later changes to those lists show through the getters.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(
        generateAdapter = true
)
public final class RegInfo {
    private final List<TeachingPoint> deptList;

    private final List<CourseType> userTypeList;

    public RegInfo(List<TeachingPoint> deptList, List<CourseType> userTypeList) {
        this.deptList = deptList;
        this.userTypeList = userTypeList;
    }

    public final List<TeachingPoint> getDeptList() {
        return this.deptList;
    }

    public final List<CourseType> getUserTypeList() {
        return this.userTypeList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegInfo)) {
            return false;
        }
        RegInfo that = (RegInfo) other;
        if (!Intrinsics.areEqual(this.deptList, that.deptList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userTypeList, that.userTypeList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null lists hash as 0, so a RegInfo with both lists null hashes to 31 * 0 + 0 = 0. It
        // also equals any other such RegInfo, because areEqual treats two nulls as equal.
        int result = this.deptList == null ? 0 : this.deptList.hashCode();
        return 31 * result + (this.userTypeList != null ? this.userTypeList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RegInfo(deptList=" + this.deptList + ", userTypeList=" + this.userTypeList + ')';
    }
}
