package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory for the R string holder, which is fed by loadBookPickData.
 */
final class StringSubjectFactoryU extends Lambda<MutableLiveData<Resp<String>>> implements Function0<MutableLiveData<Resp<String>>> {
    public static final StringSubjectFactoryU INSTANCE;

    @Override
    public final MutableLiveData<Resp<String>> invoke() {
        return new MutableLiveData<>();
    }

    StringSubjectFactoryU() {
        super(0);
    }

    static {
        StringSubjectFactoryU instance = new StringSubjectFactoryU();
        INSTANCE = instance;
    }
}
