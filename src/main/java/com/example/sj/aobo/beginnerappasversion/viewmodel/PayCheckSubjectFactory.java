/*
 * Gives the pay check field of PersonalCenterViewModel an empty holder on first access;
 * submitDestination sets it and getPayCheckLiveData exposes it read-only.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory for the pay check holder, which receives replies tagged with their destination.
 */
final class PayCheckSubjectFactory extends Lambda<MutableLiveData<Resp<String>>> implements Function0<MutableLiveData<Resp<String>>> {
    public static final PayCheckSubjectFactory INSTANCE;

    @Override
    public final MutableLiveData<Resp<String>> invoke() {
        return new MutableLiveData<>();
    }

    /**
     * Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
     */
    PayCheckSubjectFactory() {
        super(0);
    }

    static {
        INSTANCE = new PayCheckSubjectFactory();
    }
}
