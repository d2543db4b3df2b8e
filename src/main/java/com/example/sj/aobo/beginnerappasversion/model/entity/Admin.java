/*
 * Holds an immutable admin record of four required strings, read from JSON under the uppercase
 * keys ID, USERNAME, USERNAME2 and DEPTID, that Android components can pass to each other as a
 * Parcelable. writeToParcel and AdminCreator.createFromParcel must keep the same field order,
 * because a parcel carries the values without names. The account, name and teaching-point getters
 * return the same fields as the username, username2 and deptId getters.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Admin implements Parcelable {
    /**
     * Android looks up this field by the name CREATOR when it rebuilds an Admin from a parcel, so
     * it has to stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Admin> CREATOR = new AdminCreator();
    private final String id;
    private final String username;
    private final String username2;
    private final String deptId;

    public Admin(String id, String username, String username2, String deptId) {
        // The check messages use the JSON key names. Any null argument throws, including one read
        // back from a parcel.
        Intrinsics.checkNotNullParameter(id, "ID");
        Intrinsics.checkNotNullParameter(username, "USERNAME");
        Intrinsics.checkNotNullParameter(username2, "USERNAME2");
        Intrinsics.checkNotNullParameter(deptId, "DEPTID");
        this.id = id;
        this.username = username;
        this.username2 = username2;
        this.deptId = deptId;
    }

    public final String getDeptId() {
        return this.deptId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getUsername2() {
        return this.username2;
    }

    /** The names the admin screen's binding reads: account, name and teaching point. */
    public final String getAccount() {
        return this.username;
    }

    /**
     * getName mirrors getUsername2 and getTeachPoint mirrors getDeptId, so renaming a field
     * changes two getters.
     */
    public final String getName() {
        return this.username2;
    }

    public final String getTeachPoint() {
        return this.deptId;
    }

    @Override
    public String toString() {
        return "Admin(ID=" + this.id + ", USERNAME=" + this.username + ", USERNAME2=" + this.username2 + ", DEPTID=" + this.deptId + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is id, username, username2, deptId, and createFromParcel reads in the
        // same order; changing one side without the other swaps field values silently.
        out.writeString(this.id);
        out.writeString(this.username);
        out.writeString(this.username2);
        out.writeString(this.deptId);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        boolean sameId;
        if (this == other) {
            return true;
        }
        if (other instanceof Admin) {
            Admin admin = (Admin) other;
            if (!Intrinsics.areEqual(this.id, admin.id)) {
                sameId = false;
            } else {
                sameId = true;
            }
            if (!sameId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.username, admin.username)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.username2, admin.username2)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deptId, admin.deptId)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // All four fields are non-null by construction, so there are no null guards; each step
        // multiplies the running total by 31 and adds the next field's hash.
        return (((((this.id.hashCode() * 31) + this.username.hashCode()) * 31) + this.username2.hashCode()) * 31) + this.deptId.hashCode();
    }

    private static final class AdminCreator implements Parcelable.Creator<Admin> {
        @Override
        public Admin createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates arguments left to right, so the four readString calls take the values
            // in the order they were written; a null string from the parcel makes the constructor
            // throw.
            return new Admin(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public Admin[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Android fills it when
            // unparcelling arrays of Admin.
            return new Admin[size];
        }
    }
}
