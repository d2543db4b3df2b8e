package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import d2.l_2;

import ka.a_2;

import la.i_2;

/**
 * Lazy factory for the R string holder, which is fed by loadBookPickData.
 */
final class StringSubjectFactoryU extends i_2<l_2<Resp<String>>> implements a_2<l_2<Resp<String>>> {
    public static final StringSubjectFactoryU INSTANCE;

    @Override
    public final l_2<Resp<String>> a() {
        return new l_2<>();
    }

    StringSubjectFactoryU() {
        super(0);
    }

    static {
        StringSubjectFactoryU instance = new StringSubjectFactoryU();
        INSTANCE = instance;
    }
}
