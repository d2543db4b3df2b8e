/*
 * Creates, on the first call to getSubmitResultLiveData in PersonalCenterViewModel, the
 * Resp<String> holder that method returns; a MutableLiveData built with no argument holds null
 * until set.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory for the submit result holder, which is read but never posted to.
 */
final class SubmitResultSubjectFactory extends Lambda<MutableLiveData<Resp<String>>> implements Function0<MutableLiveData<Resp<String>>> {
    public static final SubmitResultSubjectFactory INSTANCE;

    @Override
    public final MutableLiveData<Resp<String>> invoke() {
        return new MutableLiveData<>();
    }

    /**
     * Arity 0: invoke takes no arguments.
     */
    SubmitResultSubjectFactory() {
        super(0);
    }

    static {
        INSTANCE = new SubmitResultSubjectFactory();
    }
}
