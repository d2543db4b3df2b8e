/*
 * Gives the submit check field of PersonalCenterViewModel its own holder on first access, separate
 * from the review holder although both receive replies to the same submitCheck request.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory for the submit check holder, which is fed by submitCheck.
 */
final class SubmitCheckSubjectFactory extends Lambda<MutableLiveData<Resp<String>>> implements Function0<MutableLiveData<Resp<String>>> {
    public static final SubmitCheckSubjectFactory INSTANCE;

    @Override
    public final MutableLiveData<Resp<String>> invoke() {
        return new MutableLiveData<>();
    }

    /**
     * Arity 0: invoke takes no arguments.
     */
    SubmitCheckSubjectFactory() {
        super(0);
    }

    static {
        INSTANCE = new SubmitCheckSubjectFactory();
    }
}
