package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import d2.l_2;

import ka.a_2;

import la.i_2;

/**
 * Lazy factory for the T string holder, which is fed by loadStringDataAlt.
 */
final class StringSubjectFactoryW extends i_2<l_2<Resp<String>>> implements a_2<l_2<Resp<String>>> {
    public static final StringSubjectFactoryW INSTANCE;

    @Override
    public final l_2<Resp<String>> a() {
        return new l_2<>();
    }

    StringSubjectFactoryW() {
        super(0);
    }

    static {
        StringSubjectFactoryW instance = new StringSubjectFactoryW();
        INSTANCE = instance;
    }
}
