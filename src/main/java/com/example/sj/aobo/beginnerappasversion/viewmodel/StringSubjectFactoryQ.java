package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import d2.l_2;

import ka.a_2;

import la.i_2;

/**
 * Lazy factory for the S string holder, which this view model never posts to.
 */
final class StringSubjectFactoryQ extends i_2<l_2<Resp<String>>> implements a_2<l_2<Resp<String>>> {
    public static final StringSubjectFactoryQ INSTANCE;

    @Override
    public final l_2<Resp<String>> a() {
        return new l_2<>();
    }

    StringSubjectFactoryQ() {
        super(0);
    }

    static {
        StringSubjectFactoryQ instance = new StringSubjectFactoryQ();
        INSTANCE = instance;
    }
}
