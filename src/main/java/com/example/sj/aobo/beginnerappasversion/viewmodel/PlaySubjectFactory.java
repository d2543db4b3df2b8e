/*
 * Creates, on first access to the play field of PersonalCenterViewModel, the empty holder that
 * submitOperation sets with the playCourseWare reply.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class PlaySubjectFactory extends Lambda<MutableLiveData<Respond<Object>>> implements Function0<MutableLiveData<Respond<Object>>> {
    public static final PlaySubjectFactory INSTANCE;

    @Override
    public final MutableLiveData<Respond<Object>> invoke() {
        // A new holder on each call; the lazy field calls this once.
        return new MutableLiveData<>();
    }

    PlaySubjectFactory() {
        super(0);
    }

    static {
        INSTANCE = new PlaySubjectFactory();
    }
}
