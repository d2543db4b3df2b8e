/*
 * An immutable value holding eight non-null strings about a video, with field-by-field equality
 * and hashing and the ability to travel in an Android Parcel. The @JsonClass annotation tells
 * Moshi to use a dedicated adapter class for this type rather than reflection. writeToParcel and
 * the nested creator form a pair. Strings are written in constructor order and read back in that
 * same order into the constructor, so the two must change together.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class VideoInfo implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<VideoInfo> CREATOR = new VideoInfoCreator();

    private final String contentId;

    private final String description;

    private final String groupnum;

    private final String isLearn;

    private final String mediaPath;

    private final String url;

    private final String mediaTime;

    private final String title;

    /**
     * Every argument is checked, and a null one makes construction throw, so every getter returns
     * a non-null value. The media_path and media_time arguments are stored as mediaPath and
     * mediaTime.
     */
    public VideoInfo(String contentId, String description, String groupnum, String isLearn, String media_path, String url, String media_time, String title) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(groupnum, "groupnum");
        Intrinsics.checkNotNullParameter(isLearn, "isLearn");
        Intrinsics.checkNotNullParameter(media_path, "media_path");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(media_time, "media_time");
        Intrinsics.checkNotNullParameter(title, "title");
        this.contentId = contentId;
        this.description = description;
        this.groupnum = groupnum;
        this.isLearn = isLearn;
        this.mediaPath = media_path;
        this.url = url;
        this.mediaTime = media_time;
        this.title = title;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getGroupnum() {
        return this.groupnum;
    }

    public final String getMediaPath() {
        return this.mediaPath;
    }

    public final String getMediaTime() {
        return this.mediaTime;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getIsLearn() {
        return this.isLearn;
    }

    /**
     * 0 means no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference short-circuits to true; otherwise all eight strings must be equal,
        // compared in declaration order.
        if (this != obj) {
            if (!(obj instanceof VideoInfo)) {
                return false;
            }
            VideoInfo videoinfo = (VideoInfo) obj;
            if (!Intrinsics.areEqual(this.contentId, videoinfo.contentId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, videoinfo.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.groupnum, videoinfo.groupnum)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isLearn, videoinfo.isLearn)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mediaPath, videoinfo.mediaPath)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, videoinfo.url)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mediaTime, videoinfo.mediaTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, videoinfo.title)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the eight string hashes with multiplier 31 in field order (h = h*31 + next),
        // letting int overflow wrap. Equal objects get equal hashes because equals compares the
        // same fields.
        return ((((((this.contentId.hashCode() * 31 + this.description.hashCode()) * 31 + this.groupnum.hashCode()) * 31 + this.isLearn.hashCode()) * 31 + this.mediaPath.hashCode()) * 31 + this.url.hashCode()) * 31 + this.mediaTime.hashCode()) * 31 + this.title.hashCode();
    }

    @Override
    public String toString() {
        // Labels the path and time fields media_path and media_time, after the constructor
        // parameters rather than the field names.
        return "VideoInfo(contentId=" + this.contentId + ", description=" + this.description + ", groupnum=" + this.groupnum + ", isLearn=" + this.isLearn + ", media_path=" + this.mediaPath + ", url=" + this.url + ", media_time=" + this.mediaTime + ", title=" + this.title + ')';
    }

    /**
     * The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order is contentId, description, groupnum, isLearn, mediaPath, url, mediaTime,
        // title, and it must mirror the read order in createFromParcel.
        parcel.writeString(this.contentId);
        parcel.writeString(this.description);
        parcel.writeString(this.groupnum);
        parcel.writeString(this.isLearn);
        parcel.writeString(this.mediaPath);
        parcel.writeString(this.url);
        parcel.writeString(this.mediaTime);
        parcel.writeString(this.title);
    }

    private static final class VideoInfoCreator implements Parcelable.Creator<VideoInfo> {
        @Override
        public final VideoInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the eight readString calls consume the
            // strings in the order writeToParcel wrote them. A null string read from the parcel
            // makes the constructor throw.
            return new VideoInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final VideoInfo[] newArray(int i) {
            // Returns an array of i null slots for Parcel to fill when reading arrays of this
            // type.
            return new VideoInfo[i];
        }
    }
}
