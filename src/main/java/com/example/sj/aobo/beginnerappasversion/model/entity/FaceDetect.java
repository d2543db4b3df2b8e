/*
 * Holds an int status and a resourceUrl string that may be null, with equality and hashing over
 * both fields and a readable toString; FaceDetectJsonAdapter converts it to and from JSON.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

/**
 * ClassName:FaceDetect
 */
@JsonClass(generateAdapter = true)
public final class FaceDetect {
    private final String resourceUrl;
    private final int status;

    /**
     * status comes first here, the reverse of the field order, and resourceUrl is not checked for
     * null.
     */
    public FaceDetect(int status, String resourceUrl) {
        this.status = status;
        this.resourceUrl = resourceUrl;
    }

    public final String getResourceUrl() {
        return this.resourceUrl;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FaceDetect)) return false;
        FaceDetect detect = (FaceDetect) other;
        if (this.status != detect.status) return false;
        // Intrinsics.areEqual compares with equals but treats two nulls as equal.
        if (!Intrinsics.areEqual(this.resourceUrl, detect.resourceUrl)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: status 2 with a null resourceUrl gives 2*31 + 0 = 62, because a null url hashes
        // as 0.
        int j = this.status;
        int i = this.resourceUrl == null ? 0 : this.resourceUrl.hashCode();
        return j * 31 + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FaceDetect(status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", resourceUrl=");
        stringBuilder.append(this.resourceUrl);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
