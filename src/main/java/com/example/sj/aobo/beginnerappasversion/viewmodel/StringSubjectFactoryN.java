package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory for the L holder, which receives replies tagged with their destination.
 */
final class StringSubjectFactoryN extends Lambda<MutableLiveData<Resp<String>>> implements Function0<MutableLiveData<Resp<String>>> {
    public static final StringSubjectFactoryN INSTANCE;

    @Override
    public final MutableLiveData<Resp<String>> invoke() {
        return new MutableLiveData<>();
    }

    StringSubjectFactoryN() {
        super(0);
    }

    static {
        StringSubjectFactoryN instance = new StringSubjectFactoryN();
        INSTANCE = instance;
    }
}
