/*
 * Supplies the empty Resp<String> holder for the stringSubjectS field of PersonalCenterViewModel
 * through LazyKt.lazy; the holder starts with no value.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class StringSubjectFactoryQ extends Lambda<MutableLiveData<Resp<String>>> implements Function0<MutableLiveData<Resp<String>>> {
    /**
     * Stateless, so this one instance serves every view model.
     */
    public static final StringSubjectFactoryQ INSTANCE;

    @Override
    public final MutableLiveData<Resp<String>> invoke() {
        return new MutableLiveData<>();
    }

    StringSubjectFactoryQ() {
        super(0);
    }

    static {
        INSTANCE = new StringSubjectFactoryQ();
    }
}
