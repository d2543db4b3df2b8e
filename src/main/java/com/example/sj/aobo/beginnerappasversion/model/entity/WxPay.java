/*
 * Immutable value class holding eight required strings, read from and written to JSON by
 * WxPayJsonAdapter. Every field is checked for null at construction, so equals, hashCode and
 * toString use the fields without null checks.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * generateAdapter=true makes Moshi look up WxPayJsonAdapter by name for this type instead of using
 * reflection.
 */
@JsonClass(generateAdapter=true)
public final class WxPay {
    private final String sign;
    private final String timestamp;
    private final String noncestr;
    private final String partnerid;
    private final String prepayid;
    private final String packageX;
    private final String appid;
    private final String extdata;

    /**
     * Each argument is checked before any field is set, so no partly built instance is produced. A
     * null argument throws an error that names the parameter.
     */
    public WxPay(String sign, String timestamp, String noncestr, String partnerid, String prepayid, @Json(name="package") String packageX, String appid, String extdata) {
        Intrinsics.checkNotNullParameter(sign, "sign");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(noncestr, "noncestr");
        Intrinsics.checkNotNullParameter(partnerid, "partnerid");
        Intrinsics.checkNotNullParameter(prepayid, "prepayid");
        Intrinsics.checkNotNullParameter(packageX, "packageX");
        Intrinsics.checkNotNullParameter(appid, "appid");
        Intrinsics.checkNotNullParameter(extdata, "extdata");
        this.sign = sign;
        this.timestamp = timestamp;
        this.noncestr = noncestr;
        this.partnerid = partnerid;
        this.prepayid = prepayid;
        this.packageX = packageX;
        this.appid = appid;
        this.extdata = extdata;
    }

    public final String getAppid() {
        return this.appid;
    }

    public final String getExtdata() {
        return this.extdata;
    }

    public final String getNoncestr() {
        return this.noncestr;
    }

    public final String getPackageX() {
        return this.packageX;
    }

    public final String getPartnerid() {
        return this.partnerid;
    }

    public final String getPrepayid() {
        return this.prepayid;
    }

    public final String getSign() {
        return this.sign;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    /**
     * Every value must be passed in, with no defaults. It runs the same null checks and returns a
     * new instance, leaving this one unchanged.
     */
    public final WxPay copy(String sign, String timestamp, String noncestr, String partnerid, String prepayid, @Json(name="package") String packageX, String appid, String extdata) {
        Intrinsics.checkNotNullParameter(sign, "sign");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(noncestr, "noncestr");
        Intrinsics.checkNotNullParameter(partnerid, "partnerid");
        Intrinsics.checkNotNullParameter(prepayid, "prepayid");
        Intrinsics.checkNotNullParameter(packageX, "packageX");
        Intrinsics.checkNotNullParameter(appid, "appid");
        Intrinsics.checkNotNullParameter(extdata, "extdata");
        return new WxPay(sign, timestamp, noncestr, partnerid, prepayid, packageX, appid, extdata);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WxPay)) {
            return false;
        }
        WxPay wxPay = (WxPay)object;
        if (!Intrinsics.areEqual(this.sign, wxPay.sign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, wxPay.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noncestr, wxPay.noncestr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerid, wxPay.partnerid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prepayid, wxPay.prepayid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageX, wxPay.packageX)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appid, wxPay.appid)) {
            return false;
        }
        return Intrinsics.areEqual(this.extdata, wxPay.extdata);
    }

    @Override
    public int hashCode() {
        return ((((((this.sign.hashCode() * 31 + this.timestamp.hashCode()) * 31 + this.noncestr.hashCode()) * 31 + this.partnerid.hashCode()) * 31 + this.prepayid.hashCode()) * 31 + this.packageX.hashCode()) * 31 + this.appid.hashCode()) * 31 + this.extdata.hashCode();
    }

    @Override
    public String toString() {
        return "WxPay(sign=" + this.sign + ", timestamp=" + this.timestamp + ", noncestr=" + this.noncestr + ", partnerid=" + this.partnerid + ", prepayid=" + this.prepayid + ", packageX=" + this.packageX + ", appid=" + this.appid + ", extdata=" + this.extdata + ")";
    }
}
