package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory for the Y string holder, which is read but never posted to.
 */
final class StringSubjectFactoryM extends Lambda<MutableLiveData<Resp<String>>> implements Function0<MutableLiveData<Resp<String>>> {
    public static final StringSubjectFactoryM INSTANCE;

    @Override
    public final MutableLiveData<Resp<String>> invoke() {
        return new MutableLiveData<>();
    }

    StringSubjectFactoryM() {
        super(0);
    }

    static {
        StringSubjectFactoryM instance = new StringSubjectFactoryM();
        INSTANCE = instance;
    }
}
