/*
 * Supplies an empty holder of Resp<List<VideoInfo>> replies for the videoInfoListSubject field of
 * PersonalCenterViewModel; unlike VideoListSubjectFactory it uses Resp and VideoInfo, not Respond
 * and VideoInfo2.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;
import com.example.sj.aobo.beginnerappasversion.model.entity.VideoInfo;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class VideoInfoListSubjectFactory extends Lambda<MutableLiveData<Resp<List<VideoInfo>>>> implements Function0<MutableLiveData<Resp<List<VideoInfo>>>> {
    public static final VideoInfoListSubjectFactory INSTANCE;

    @Override
    public final MutableLiveData<Resp<List<VideoInfo>>> invoke() {
        return new MutableLiveData<>();
    }

    /**
     * Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
     */
    VideoInfoListSubjectFactory() {
        super(0);
    }

    static {
        INSTANCE = new VideoInfoListSubjectFactory();
    }
}
