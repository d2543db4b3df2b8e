package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;
import com.example.sj.aobo.beginnerappasversion.model.entity.VideoInfo;

import d2.l_2;

import java.util.List;

import ka.a_2;

import la.i_2;

/**
 * Lazy factory for the VideoInfo list holder, which no method here posts to or exposes.
 */
final class VideoInfoListSubjectFactory extends i_2<l_2<Resp<List<VideoInfo>>>> implements a_2<l_2<Resp<List<VideoInfo>>>> {
    public static final VideoInfoListSubjectFactory INSTANCE;

    @Override
    public final l_2<Resp<List<VideoInfo>>> a() {
        return new l_2<>();
    }

    VideoInfoListSubjectFactory() {
        super(0);
    }

    static {
        VideoInfoListSubjectFactory instance = new VideoInfoListSubjectFactory();
        INSTANCE = instance;
    }
}
