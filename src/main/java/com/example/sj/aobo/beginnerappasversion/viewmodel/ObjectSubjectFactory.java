package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory for the object holder; each call to a() returns a fresh holder.
 */
final class ObjectSubjectFactory extends Lambda<MutableLiveData<Resp<Object>>> implements Function0<MutableLiveData<Resp<Object>>> {
    public static final ObjectSubjectFactory INSTANCE;

    @Override
    public final MutableLiveData<Resp<Object>> invoke() {
        return new MutableLiveData<>();
    }

    ObjectSubjectFactory() {
        super(0);
    }

    static {
        ObjectSubjectFactory instance = new ObjectSubjectFactory();
        INSTANCE = instance;
    }
}
