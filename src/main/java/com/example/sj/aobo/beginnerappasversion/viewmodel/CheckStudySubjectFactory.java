package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory for the check study holder; each call to invoke() returns a fresh holder.
 */
final class CheckStudySubjectFactory extends Lambda<MutableLiveData<Resp<Object>>> implements Function0<MutableLiveData<Resp<Object>>> {
    /**
     * One factory is shared; holders aren't, since invoke makes a new one each call.
     */
    public static final CheckStudySubjectFactory INSTANCE;

    @Override
    public final MutableLiveData<Resp<Object>> invoke() {
        return new MutableLiveData<>();
    }

    CheckStudySubjectFactory() {
        // Arity 0: invoke takes no arguments.
        super(0);
    }

    static {
        INSTANCE = new CheckStudySubjectFactory();
    }
}
