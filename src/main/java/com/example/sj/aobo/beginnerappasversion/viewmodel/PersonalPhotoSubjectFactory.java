package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory for the personal photo holder; each call to invoke() returns a fresh holder.
 */
final class PersonalPhotoSubjectFactory extends Lambda<MutableLiveData<Resp<String>>> implements Function0<MutableLiveData<Resp<String>>> {
    /**
     * One factory is shared; holders aren't, since invoke makes a new one each call.
     */
    public static final PersonalPhotoSubjectFactory INSTANCE;

    @Override
    public final MutableLiveData<Resp<String>> invoke() {
        return new MutableLiveData<>();
    }

    PersonalPhotoSubjectFactory() {
        // Arity 0: invoke takes no arguments.
        super(0);
    }

    static {
        INSTANCE = new PersonalPhotoSubjectFactory();
    }
}
