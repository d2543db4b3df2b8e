package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Action;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import d2.l_2;

import java.util.List;

import ka.a_2;

import la.i_2;

/**
 * Lazy factory for the actions holder; each call to a() returns a fresh holder.
 */
final class ActionsSubjectFactory extends i_2<l_2<Respond<List<Action>>>> implements a_2<l_2<Respond<List<Action>>>> {
    public static final ActionsSubjectFactory INSTANCE;

    @Override
    public final l_2<Respond<List<Action>>> a() {
        return new l_2<>();
    }

    ActionsSubjectFactory() {
        super(0);
    }

    static {
        ActionsSubjectFactory instance = new ActionsSubjectFactory();
        INSTANCE = instance;
    }
}
