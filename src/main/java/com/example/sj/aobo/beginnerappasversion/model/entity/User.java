/*
 * Holds one user's profile and session data as twelve immutable String fields, built either by the
 * constructor or from a Parcel; the @JsonClass annotation asks Moshi to generate a JSON adapter
 * for it. writeToParcel and UserCreator.createFromParcel must visit the fields in the same order
 * as the constructor parameters, because values are matched by position only. Alias getters expose
 * some fields under display names, and getUserTypeLabel maps the userType code to a label. equals,
 * hashCode and toString cover all twelve fields.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

/**
 * 用户类实体类
 */
@JsonClass(generateAdapter = true)
public final class User implements Parcelable {

    /**
     * Android requires this public static CREATOR on every Parcelable class to rebuild instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<User> CREATOR = new UserCreator();
    private final String city;        // opt
    private final String createDate;
    private final String lxdh;
    //                        **--有驾校作为user的属性
    private final String school;        // opt
    private final String sfzmhm;
    private final String teachdept;
    private final String token;
    private final String userId;
    private final String userType;
    private final String username;

    private final String zjcx;
    /**
     * Filled from the constructor parameter isFirstTime and exposed through getIsNew; it is the
     * last value in parcel order.
     */
    private final String isNew;


    /**
     * Arguments are stored as given, with no null checks. Their order is the order
     * createFromParcel reads them back, so adding a field means changing the constructor,
     * writeToParcel and the creator together.
     */
    public User(String city, String createDate, String lxdh, String school,
                String sfzmhm, String teachdept, String token, String userId, String userType,
                String username, String zjcx,
                String isFirstTime) {
        super();
        this.city = city;
        this.createDate = createDate;
        this.lxdh = lxdh;
        this.school = school;
        this.sfzmhm = sfzmhm;
        this.teachdept = teachdept;
        this.token = token;
        this.userId = userId;
        this.userType = userType;
        this.username = username;
        this.zjcx = zjcx;
        this.isNew = isFirstTime;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve strings in constructor order; the flags argument is unused since no nested
     * Parcelables are written.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.city);
        parcel.writeString(this.createDate);
        parcel.writeString(this.lxdh);
        parcel.writeString(this.school);
        parcel.writeString(this.sfzmhm);
        parcel.writeString(this.teachdept);
        parcel.writeString(this.token);
        parcel.writeString(this.userId);
        parcel.writeString(this.userType);
        parcel.writeString(this.username);
        parcel.writeString(this.zjcx);
        parcel.writeString(this.isNew);
    }

    public final String getCity() {
        return city;
    }

    public final String getCreateDate() {
        return createDate;
    }

    public final String getLxdh() {
        return lxdh;
    }

    //                        **--有驾校作为user的属性
    public final String getSchool() {
        return school;
    }

    public final String getSfzmhm() {
        return sfzmhm;
    }

    public final String getTeachdept() {
        return teachdept;
    }

    public final String getToken() {
        return token;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUserType() {
        return userType;
    }

    public final String getUsername() {
        return username;
    }

    public final String getZjcx() {
        return zjcx;
    }

    public final String getIsNew() {
        return isNew;
    }

    /** The names the user cards' bindings read. */
    public final String getName() {
        // Each alias returns an existing field unchanged: name is username, idNumber is sfzmhm,
        // phone is lxdh, studyType is zjcx and teachPoint is teachdept.
        return username;
    }

    public final String getIdNumber() {
        return sfzmhm;
    }

    public final String getPhone() {
        return lxdh;
    }

    public final String getStudyType() {
        return zjcx;
    }

    public final String getTeachPoint() {
        return teachdept;
    }

    // 将userType代码转换为显示文本，未知类型返回空串
    public final String getUserTypeLabel() {
        // Switches on the string's hashCode and then confirms with equals, because different
        // strings can share a hash. For "A1", 'A' is 65 and '1' is 49, so 65*31+49 = 2064.
        // userType must be non-null, since hashCode is called on it directly.
        String userType = this.userType;
        switch (userType.hashCode()) {
            case 2064:
                if (userType.equals("A1")) {
                    return "初次申请科目一";
                }
                break;
            case 2067:
                if (userType.equals("A4")) {
                    return "初次申请科目四";
                }
                break;
            case 2095:
                if (userType.equals("B1")) {
                    return "增驾科目一";
                }
                break;
            // For "B4", 66*31+52 = 2098; this last case needs no break because the switch ends
            // here and control reaches the empty-string return.
            case 2098:
                if (userType.equals("B4")) {
                    return "增驾科目四";
                }
        }
        return "";
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof User)) {
            return false;
        }
        User anotherUser = (User) object;
        return (Intrinsics.areEqual(this.city, anotherUser.city)
                && Intrinsics.areEqual(this.createDate, anotherUser.createDate)
                && Intrinsics.areEqual(this.lxdh, anotherUser.lxdh)
                //                        **--有驾校作为user的属性
                && Intrinsics.areEqual(this.school, anotherUser.school)
                && Intrinsics.areEqual(this.sfzmhm, anotherUser.sfzmhm)
                && Intrinsics.areEqual(this.teachdept, anotherUser.teachdept)
                && Intrinsics.areEqual(this.token, anotherUser.token)
                && Intrinsics.areEqual(this.userId, anotherUser.userId)
                && Intrinsics.areEqual(this.userType, anotherUser.userType)
                && Intrinsics.areEqual(this.username, anotherUser.username)
                && Intrinsics.areEqual(this.zjcx, anotherUser.zjcx)
                && Intrinsics.areEqual(this.isNew, anotherUser.isNew));
    }

    @Override
    public int hashCode() {
        String city = this.city;
        int hashCode = (((((((((((((((((((((city != null ? city.hashCode() : 0) * 31) + this.createDate.hashCode()) * 31) + this.lxdh.hashCode()) * 31) + (this.school != null ? this.school.hashCode() : 0)) * 31) + this.sfzmhm.hashCode()) * 31) + (this.teachdept != null ? this.teachdept.hashCode() : 0)) * 31) + this.token.hashCode()) * 31) + this.userId.hashCode()) * 31) + this.userType.hashCode()) * 31) + this.username.hashCode()) * 31) + this.zjcx.hashCode()) * 31;
        String isNew = this.isNew;
        return hashCode + (isNew != null ? isNew.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder toStringBuilder = new StringBuilder();
        toStringBuilder.append("User(city=");
        toStringBuilder.append(this.city);
        toStringBuilder.append(", createDate=");
        toStringBuilder.append(this.createDate);
        toStringBuilder.append(", lxdh=");
        toStringBuilder.append(this.lxdh);
        //                        **--有驾校作为user的属性
        toStringBuilder.append(", school=");
        toStringBuilder.append(this.school);
        toStringBuilder.append(", sfzmhm=");
        toStringBuilder.append(this.sfzmhm);
        toStringBuilder.append(", teachdept=");
        toStringBuilder.append(this.teachdept);
        toStringBuilder.append(", token=");
        toStringBuilder.append(this.token);
        toStringBuilder.append(", userId=");
        toStringBuilder.append(this.userId);
        toStringBuilder.append(", userType=");
        toStringBuilder.append(this.userType);
        toStringBuilder.append(", username=");
        toStringBuilder.append(this.username);
        toStringBuilder.append(", zjcx=");
        toStringBuilder.append(this.zjcx);
        toStringBuilder.append(", isNew=");
        toStringBuilder.append(this.isNew);
        toStringBuilder.append(")");
        return toStringBuilder.toString();
    }

    /**
     * Rebuilds a User by reading twelve strings; Java evaluates the constructor arguments left to
     * right, so the reads line up with the write order in writeToParcel.
     */
    private static final class UserCreator implements Parcelable.Creator<User> {
        @Override
        public final User createFromParcel(Parcel parcel) {
            return new User(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public final User[] newArray(int size) {
            return new User[size];
        }
    }
}
