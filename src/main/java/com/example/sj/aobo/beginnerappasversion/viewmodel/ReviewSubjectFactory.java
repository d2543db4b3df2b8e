/*
 * Gives the review field of PersonalCenterViewModel its empty holder on first access;
 * getReviewLiveData exposes it read-only, and its value stays null until a submitReview request
 * succeeds.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory for the review holder, which is fed by submitReview.
 */
final class ReviewSubjectFactory extends Lambda<MutableLiveData<Resp<String>>> implements Function0<MutableLiveData<Resp<String>>> {
    public static final ReviewSubjectFactory INSTANCE;

    @Override
    public final MutableLiveData<Resp<String>> invoke() {
        return new MutableLiveData<>();
    }

    /**
     * Arity 0: invoke takes no arguments.
     */
    ReviewSubjectFactory() {
        super(0);
    }

    static {
        INSTANCE = new ReviewSubjectFactory();
    }
}
