package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory for the T string holder, which is fed by loadStringDataAlt.
 */
final class StringSubjectFactoryW extends Lambda<MutableLiveData<Resp<String>>> implements Function0<MutableLiveData<Resp<String>>> {
    public static final StringSubjectFactoryW INSTANCE;

    @Override
    public final MutableLiveData<Resp<String>> invoke() {
        return new MutableLiveData<>();
    }

    StringSubjectFactoryW() {
        super(0);
    }

    static {
        StringSubjectFactoryW instance = new StringSubjectFactoryW();
        INSTANCE = instance;
    }
}
