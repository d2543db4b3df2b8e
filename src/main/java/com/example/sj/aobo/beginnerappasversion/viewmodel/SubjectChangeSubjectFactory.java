/*
 * Creates the empty holder behind the subject change field of PersonalCenterViewModel, which
 * applyChangeSubject sets with the server reply and getSubjectChangeLiveData exposes.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SubjectChangeSubjectFactory extends Lambda<MutableLiveData<Respond<String>>> implements Function0<MutableLiveData<Respond<String>>> {
    public static final SubjectChangeSubjectFactory INSTANCE;

    @Override
    public final MutableLiveData<Respond<String>> invoke() {
        return new MutableLiveData<>();
    }

    /**
     * Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
     */
    SubjectChangeSubjectFactory() {
        super(0);
    }

    static {
        INSTANCE = new SubjectChangeSubjectFactory();
    }
}
