/*
 * Creates the empty holder behind the video list field of PersonalCenterViewModel; loadVideoList
 * sets it with the courseware list reply and getVideoListLiveData exposes it read-only.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;
import com.example.sj.aobo.beginnerappasversion.model.entity.VideoInfo2;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class VideoListSubjectFactory extends Lambda<MutableLiveData<Respond<List<VideoInfo2>>>> implements Function0<MutableLiveData<Respond<List<VideoInfo2>>>> {
    public static final VideoListSubjectFactory INSTANCE;

    @Override
    public final MutableLiveData<Respond<List<VideoInfo2>>> invoke() {
        return new MutableLiveData<>();
    }

    /**
     * Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
     */
    VideoListSubjectFactory() {
        super(0);
    }

    static {
        INSTANCE = new VideoListSubjectFactory();
    }
}
