/*
 * Holds one immutable action record of four strings (code, name, type and an optional link) that
 * ActionJsonAdapter builds from JSON and writes back out. The constructor rejects null for the
 * first three, while the link may stay null. equals, hashCode and toString each use all four
 * fields, so two Actions match only when every field matches.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

/**
 * With generateAdapter = true, Moshi uses the generated ActionJsonAdapter in this package rather
 * than reflection, so any field added here must also be added to that adapter.
 */
@JsonClass(generateAdapter = true)
public final class Action {
    private final String actionCode;
    private final String actionName;
    private final String actionType;
    private final String linkUrl;

    public Action(String actionCode, String actionName, String actionType, String linkUrl) {
        // checkNotNullParameter throws at once on a null argument, so an Action never holds a null
        // code, name or type; linkUrl is not checked and may be null.
        Intrinsics.checkNotNullParameter(actionCode, "actionCode");
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        this.actionCode = actionCode;
        this.actionName = actionName;
        this.actionType = actionType;
        this.linkUrl = linkUrl;
    }

    public final String getActionCode() {
        return this.actionCode;
    }

    public final String getActionName() {
        return this.actionName;
    }

    public final String getActionType() {
        return this.actionType;
    }

    public final String getLinkUrl() {
        return this.linkUrl;
    }

    @Override
    public boolean equals(Object other) {
        boolean sameCode;
        if (this == other) {
            return true;
        }
        if (other instanceof Action) {
            Action action = (Action) other;
            // Fields are compared in declaration order and the first mismatch returns false;
            // areEqual treats two nulls as equal, which only matters for linkUrl.
            if (!Intrinsics.areEqual(this.actionCode, action.actionCode)) {
                sameCode = false;
            } else {
                sameCode = true;
            }
            if (!sameCode) {
                return false;
            }
            if (!Intrinsics.areEqual(this.actionName, action.actionName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.actionType, action.actionType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.linkUrl, action.linkUrl)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the three required fields with the multiplier 31; the nullable linkUrl adds 0 when
        // absent, so an Action without a link hashes to this result unchanged.
        int result = ((((this.actionCode.hashCode() * 31) + this.actionName.hashCode()) * 31) + this.actionType.hashCode()) * 31;
        String linkUrl = this.linkUrl;
        return result + (linkUrl == null ? 0 : linkUrl.hashCode());
    }

    @Override
    public String toString() {
        return "Action(actionCode=" + this.actionCode + ", actionName=" + this.actionName + ", actionType=" + this.actionType + ", linkUrl=" + this.linkUrl + ")";
    }
}
