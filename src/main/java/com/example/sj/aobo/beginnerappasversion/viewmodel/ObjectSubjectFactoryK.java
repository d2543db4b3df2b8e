/*
 * Supplies, through LazyKt.lazy, an empty holder for Resp<Object> replies to the objectSubjectK
 * field of PersonalCenterViewModel; the holder starts with no value.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ObjectSubjectFactoryK extends Lambda<MutableLiveData<Resp<Object>>> implements Function0<MutableLiveData<Resp<Object>>> {
    /**
     * Stateless, so one instance serves every view model.
     */
    public static final ObjectSubjectFactoryK INSTANCE;

    @Override
    public final MutableLiveData<Resp<Object>> invoke() {
        return new MutableLiveData<>();
    }

    ObjectSubjectFactoryK() {
        super(0);
    }

    static {
        INSTANCE = new ObjectSubjectFactoryK();
    }
}
