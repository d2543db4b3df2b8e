package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import d2.l_2;

import ka.a_2;

import la.i_2;

/**
 * Lazy factory for the L holder, which receives replies tagged with their destination.
 */
final class StringSubjectFactoryN extends i_2<l_2<Resp<String>>> implements a_2<l_2<Resp<String>>> {
    public static final StringSubjectFactoryN INSTANCE;

    @Override
    public final l_2<Resp<String>> a() {
        return new l_2<>();
    }

    StringSubjectFactoryN() {
        super(0);
    }

    static {
        StringSubjectFactoryN instance = new StringSubjectFactoryN();
        INSTANCE = instance;
    }
}
