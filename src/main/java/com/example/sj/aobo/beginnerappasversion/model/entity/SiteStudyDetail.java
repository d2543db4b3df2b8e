/*
 * Holds one study session record read from JSON. Moshi builds its adapter from the @JsonClass
 * annotation. There are eleven fields, all set once in the constructor and read through getters.
 * On top of the raw fields, getStatusText turns the studystate code into a coloured label for
 * display, and formatPeriod joins the teaching day with the start and end times into a single
 * line. equals and hashCode both use all eleven fields, so two records with identical content are
 * equal and hash alike.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import util.DateUtils;


import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.squareup.moshi.JsonClass;

/**
 * generateAdapter = true lets Moshi build this class's JSON adapter from the annotation instead of
 * by reflection.
 */
@JsonClass(generateAdapter = true)
public final class SiteStudyDetail {

    private final String endtime;
    private final String kejianid;
    private final String photo1;
    private final String photo2;
    private final String roomaddress;
    private final String roomname;
    private final String starttime;
    private final String studystate;
    /**
     * This Date is the package's own Date type; java.util.Date is written out in full wherever it
     * is meant.
     */
    private final Date teachdate;
    private final String teachdetailid;
    private final String yuyue_id;

    public SiteStudyDetail(@NotNull String endtime, @NotNull String kejianid, @NotNull String photo1, @NotNull String photo2, @NotNull String roomaddress, @NotNull String roomname,
                           @NotNull String starttime, @NotNull String studystate, @NotNull Date teachdate, @NotNull String teachdetailid, @NotNull String yuyue_id) {
        this.endtime = endtime;
        this.kejianid = kejianid;
        this.photo1 = photo1;
        this.photo2 = photo2;
        this.roomaddress = roomaddress;
        this.roomname = roomname;
        this.starttime = starttime;
        this.studystate = studystate;
        this.teachdate = teachdate;
        this.teachdetailid = teachdetailid;
        this.yuyue_id = yuyue_id;
    }

    @NotNull
    public final String getEndtime() {
        return endtime;
    }

    @NotNull
    public final String getKejianid() {
        return kejianid;
    }

    @NotNull
    public final String getPhoto1() {
        return photo1;
    }

    @NotNull
    public final String getPhoto2() {
        return photo2;
    }

    @NotNull
    public final String getRoomaddress() {
        return roomaddress;
    }

    @NotNull
    public final String getRoomname() {
        return roomname;
    }

    @NotNull
    public final String getStarttime() {
        return starttime;
    }

    /**
     * Colored label for the study state; empty for unknown states.
     */
    @NotNull
    public final CharSequence getStatusText() {
        // Only the exact codes "0", "1" and "2" produce a label, coloured yellow, green and red in
        // that order; any other code falls through to the empty string.
        switch (studystate) {
            case "0":
                SpannableString spannableString0 = new SpannableString("未完成");
                // The span covers the whole label, from 0 to its length, and the
                // inclusive-inclusive flag also colours text inserted later at either end.
                spannableString0.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, spannableString0.length() , Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                return spannableString0;
            case "1":
                SpannableString spannableString1 = new SpannableString("已完成");
                spannableString1.setSpan(new ForegroundColorSpan(Color.GREEN), 0, spannableString1.length() , Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                return spannableString1;
            case "2":
                SpannableString spannableString2 = new SpannableString("旷课");
                spannableString2.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString2.length() , Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                return spannableString2;
            default:
        }
        return "";
    }

    @NotNull
    public final String getStudystate() {
        return studystate;
    }

    @NotNull
    public final String formatPeriod() {
        // The result has the form "<day> <start>至<end>"; for example, with starttime "08:00" and
        // endtime "10:00" it gives "<day> 08:00至10:00".
        String format = "%s %s至%s";
        // teachdate is turned into a java.util.Date from its getTime() value so that DateUtils can
        // format it; the "yyyy-MM-dd" pattern drops the time of day.
        return String.format(format, DateUtils.INSTANCE.format(new java.util.Date(teachdate.getTime()), "yyyy-MM-dd"), starttime, this.endtime);
    }

    @NotNull
    public final Date getTeachdate() {
        return teachdate;
    }

    @NotNull
    public final String getTeachdetailid() {
        return teachdetailid;
    }

    @NotNull
    public final String getYuyueId() {
        // The getter name is camel case, while the field and the toString label keep the
        // underscore form yuyue_id.
        return yuyue_id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }

        // The class is final, so the instanceof check accepts only SiteStudyDetail itself, and
        // equality stays symmetric.
        if (!(o instanceof SiteStudyDetail)){
            return false;
        }
        SiteStudyDetail that = (SiteStudyDetail) o;

        // Intrinsics.areEqual is a null-tolerant equals, so each of these comparisons treats two
        // nulls as equal.
        if (!Intrinsics.areEqual(endtime, that.endtime)){
            return false;
        }
        if (!Intrinsics.areEqual(kejianid, that.kejianid)){
            return false;
        }
        if (!Intrinsics.areEqual(photo1, that.photo1)){
            return false;
        }
        if (!Intrinsics.areEqual(photo2, that.photo2)){
            return false;
        }
        if (!Intrinsics.areEqual(roomaddress, that.roomaddress)){
            return false;
        }

        if (!Intrinsics.areEqual(roomname, that.roomname)){
            return false;
        }

        if (!Intrinsics.areEqual(starttime, that.starttime)){
            return false;
        }

        if (!Intrinsics.areEqual(studystate, that.studystate)){
            return false;
        }

        if (!Intrinsics.areEqual(teachdate, that.teachdate)){
            return false;
        }
        if (!Intrinsics.areEqual(teachdetailid, that.teachdetailid)){
            return false;
        }
        if (!Intrinsics.areEqual(yuyue_id, that.yuyue_id)){
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same eleven fields that equals compares, in declaration order, with the
        // usual multiplier of 31, so objects that are equal always have the same hash.
        int result = endtime.hashCode();

        result = 31 * result + kejianid.hashCode();
        result = 31 * result + photo1.hashCode();
        result = 31* result + photo2.hashCode();
        result = 31 * result + roomaddress.hashCode();
        result = 31 * result + roomname.hashCode();
        result = 31 * result + starttime.hashCode();
        result = 31 * result + studystate.hashCode();

        result = 31 * result + teachdate.hashCode();
        result = 31 * result + teachdetailid.hashCode();
      return 31 * result + yuyue_id.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field by name in declaration order; teachdate appears as its own toString
        // result.
        return "SiteStudyDetail(" +
                "endtime=" + endtime +
                ", kejianid=" + kejianid +
                ", photo1=" + photo1 +
                ", photo2=" + photo2 +
                ", roomaddress=" + roomaddress +
                ", roomname=" + roomname +
                ", starttime=" + starttime +
                ", studystate=" + studystate +
                ", teachdate=" + teachdate +
                ", teachdetailid=" + teachdetailid +
                ", yuyue_id=" + yuyue_id +
                ")";
    }
}
