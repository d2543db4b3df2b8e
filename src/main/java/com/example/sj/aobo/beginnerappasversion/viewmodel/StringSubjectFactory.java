package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory for the C string holder; each call to a() returns a fresh holder.
 */
final class StringSubjectFactory extends Lambda<MutableLiveData<Resp<String>>> implements Function0<MutableLiveData<Resp<String>>> {
    public static final StringSubjectFactory INSTANCE;

    @Override
    public final MutableLiveData<Resp<String>> invoke() {
        return new MutableLiveData<>();
    }

    StringSubjectFactory() {
        super(0);
    }

    static {
        StringSubjectFactory instance = new StringSubjectFactory();
        INSTANCE = instance;
    }
}
