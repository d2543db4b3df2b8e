package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import d2.l_2;

import ka.a_2;

import la.i_2;

/**
 * Lazy factory for the Y string holder, which is read but never posted to.
 */
final class StringSubjectFactoryM extends i_2<l_2<Resp<String>>> implements a_2<l_2<Resp<String>>> {
    public static final StringSubjectFactoryM INSTANCE;

    @Override
    public final l_2<Resp<String>> a() {
        return new l_2<>();
    }

    StringSubjectFactoryM() {
        super(0);
    }

    static {
        StringSubjectFactoryM instance = new StringSubjectFactoryM();
        INSTANCE = instance;
    }
}
