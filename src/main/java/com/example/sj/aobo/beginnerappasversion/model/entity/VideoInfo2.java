/*
 * An immutable record of one course-ware video: an id and a name, three int counters or codes, and
 * two URLs, with field-by-field equality and Parcel support. Through the @JsonClass annotation,
 * Moshi uses the VideoInfo2JsonAdapter class in this package for JSON. Parcel writes and the
 * creator's reads follow constructor order, mixing writeString and writeInt, so both sides must
 * stay aligned type by type.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class VideoInfo2 implements Parcelable {

    /**
     * The static Parcelable entry point that Android finds by the name CREATOR.
     */
    public static final Parcelable.Creator<VideoInfo2> CREATOR = new VideoInfo2Creator();

    private final String courseWareId;

    private final String courseWareName;

    private final int faceCheckCount;

    private final int playResult;

    private final String videoPlayUrl;

    private final String videoSurfaceUrl;

    private final int videoDuration;

    /**
     * Only the four strings are null-checked; the three ints are primitives and accept any value,
     * negatives included.
     */
    public VideoInfo2(String courseWareId, String courseWareName, int faceCheckCount, int playResult, String videoPlayUrl, String videoSurfaceUrl, int videoDuration) {
        Intrinsics.checkNotNullParameter(courseWareId, "courseWareId");
        Intrinsics.checkNotNullParameter(courseWareName, "courseWareName");
        Intrinsics.checkNotNullParameter(videoPlayUrl, "videoPlayUrl");
        Intrinsics.checkNotNullParameter(videoSurfaceUrl, "videoSurfaceUrl");
        this.courseWareId = courseWareId;
        this.courseWareName = courseWareName;
        this.faceCheckCount = faceCheckCount;
        this.playResult = playResult;
        this.videoPlayUrl = videoPlayUrl;
        this.videoSurfaceUrl = videoSurfaceUrl;
        this.videoDuration = videoDuration;
    }

    public final String getCourseWareId() {
        return this.courseWareId;
    }

    public final String getCourseWareName() {
        return this.courseWareName;
    }

    public final int getFaceCheckCount() {
        return this.faceCheckCount;
    }

    public final int getPlayResult() {
        return this.playResult;
    }

    public final int getVideoDuration() {
        return this.videoDuration;
    }

    public final String getVideoPlayUrl() {
        return this.videoPlayUrl;
    }

    public final String getVideoSurfaceUrl() {
        return this.videoSurfaceUrl;
    }

    /**
     * True only when playResult is exactly 1; 0, 2 or -1 all give false.
     */
    public final boolean isPlayResult() {
        if (this.playResult == 1) {
            return true;
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // An identical reference returns true at once; otherwise strings are compared with
        // null-tolerant equality and ints with !=.
        if (this != obj) {
            if (!(obj instanceof VideoInfo2)) {
                return false;
            }
            VideoInfo2 videoinfo2 = (VideoInfo2) obj;
            if (!Intrinsics.areEqual(this.courseWareId, videoinfo2.courseWareId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.courseWareName, videoinfo2.courseWareName)) {
                return false;
            }
            if (this.faceCheckCount != videoinfo2.faceCheckCount) {
                return false;
            }
            if (this.playResult != videoinfo2.playResult) {
                return false;
            }
            if (!Intrinsics.areEqual(this.videoPlayUrl, videoinfo2.videoPlayUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.videoSurfaceUrl, videoinfo2.videoSurfaceUrl)) {
                return false;
            }
            if (this.videoDuration != videoinfo2.videoDuration) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode(x) is x itself, so each int enters the 31-based fold as its raw value;
        // for example, a faceCheckCount of 3 adds 3 at its step.
        return (((((this.courseWareId.hashCode() * 31 + this.courseWareName.hashCode()) * 31 + Integer.hashCode(this.faceCheckCount)) * 31 + Integer.hashCode(this.playResult)) * 31 + this.videoPlayUrl.hashCode()) * 31 + this.videoSurfaceUrl.hashCode()) * 31 + Integer.hashCode(this.videoDuration);
    }

    @Override
    public String toString() {
        return "VideoInfo2(courseWareId=" + this.courseWareId + ", courseWareName=" + this.courseWareName + ", faceCheckCount=" + this.faceCheckCount + ", playResult=" + this.playResult + ", videoPlayUrl=" + this.videoPlayUrl + ", videoSurfaceUrl=" + this.videoSurfaceUrl + ", videoDuration=" + this.videoDuration + ')';
    }

    /**
     * Writes strings with writeString and ints with writeInt in constructor order;
     * createFromParcel must read the same types in the same order or later fields come back
     * shifted. The flags argument is unused.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.courseWareId);
        parcel.writeString(this.courseWareName);
        parcel.writeInt(this.faceCheckCount);
        parcel.writeInt(this.playResult);
        parcel.writeString(this.videoPlayUrl);
        parcel.writeString(this.videoSurfaceUrl);
        parcel.writeInt(this.videoDuration);
    }

    private static final class VideoInfo2Creator implements Parcelable.Creator<VideoInfo2> {
        @Override
        public final VideoInfo2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads string, string, int, int, string, string, int from left to right, matching
            // writeToParcel; a null string makes the constructor throw.
            return new VideoInfo2(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final VideoInfo2[] newArray(int i) {
            // Returns an array of i empty slots for Parcel to fill.
            return new VideoInfo2[i];
        }
    }
}
