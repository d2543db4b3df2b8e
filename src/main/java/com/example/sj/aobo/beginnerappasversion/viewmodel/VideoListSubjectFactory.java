package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;
import com.example.sj.aobo.beginnerappasversion.model.entity.VideoInfo2;

import d2.l_2;

import java.util.List;

import ka.a_2;

import la.i_2;

/**
 * Lazy factory for the video list holder, which is fed by loadVideoList.
 */
final class VideoListSubjectFactory extends i_2<l_2<Respond<List<VideoInfo2>>>> implements a_2<l_2<Respond<List<VideoInfo2>>>> {
    public static final VideoListSubjectFactory INSTANCE;

    @Override
    public final l_2<Respond<List<VideoInfo2>>> a() {
        return new l_2<>();
    }

    VideoListSubjectFactory() {
        super(0);
    }

    static {
        VideoListSubjectFactory instance = new VideoListSubjectFactory();
        INSTANCE = instance;
    }
}
