/*
 * Generic response envelope holding a payload of type T, a message, a state code, a success flag
 * and an untyped total, with value equality over all five. Only stateCode must be non-null; the
 * constructor rejects null for it, while data, message and total may be null. RespondJsonAdapter
 * builds instances from JSON and writes them back.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(
        generateAdapter = true
)
public final class Respond<T> {
    private final T data;

    private final String message;

    private final String stateCode;

    private final boolean success;

    /**
     * Typed as Object, so its runtime class depends on how the JSON value was decoded.
     */
    private final Object total;

    public Respond(T data, String message, String stateCode, boolean success, Object total) {
        Intrinsics.checkNotNullParameter(stateCode, "stateCode");
        this.data = data;
        this.message = message;
        this.stateCode = stateCode;
        this.success = success;
        this.total = total;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStateCode() {
        return this.stateCode;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final Object getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Respond)) {
            return false;
        }
        Respond that = (Respond) other;
        if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateCode, that.stateCode)) {
            return false;
        }
        if (this.success != that.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, that.total)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting success as 1 or 0 and
        // null fields as 0. With null data and message and success true, the result is 31 * (31 *
        // s + 1) + t, where s and t are the hash codes of stateCode and total.
        int result = this.data == null ? 0 : this.data.hashCode();
        int partial = 31 * ((31 * result + (this.message == null ? 0 : this.message.hashCode())) * 31 + this.stateCode.hashCode());
        boolean bl = this.success;
        int n = bl ? 1 : 0;
        result = partial + n;
        return 31 * result + (this.total != null ? this.total.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Respond(data=" + this.data + ", message=" + this.message + ", stateCode=" + this.stateCode + ", success=" + this.success + ", total=" + this.total + ')';
    }
}
