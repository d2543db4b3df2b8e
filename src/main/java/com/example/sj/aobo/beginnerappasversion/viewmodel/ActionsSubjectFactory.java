/*
 * Supplies the actions field of PersonalCenterViewModel, through LazyKt.lazy, with an empty
 * MutableLiveData that loadActionList later sets with the menu list reply.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Action;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory for the actions holder; each call to invoke() returns a fresh holder.
 */
final class ActionsSubjectFactory extends Lambda<MutableLiveData<Respond<List<Action>>>> implements Function0<MutableLiveData<Respond<List<Action>>>> {
    /**
     * Single stateless instance shared by every PersonalCenterViewModel.
     */
    public static final ActionsSubjectFactory INSTANCE;

    @Override
    public final MutableLiveData<Respond<List<Action>>> invoke() {
        return new MutableLiveData<>();
    }

    /**
     * Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
     */
    ActionsSubjectFactory() {
        super(0);
    }

    static {
        INSTANCE = new ActionsSubjectFactory();
    }
}
