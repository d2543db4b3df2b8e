package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import d2.l_2;

import ka.a_2;

import la.i_2;

/**
 * Lazy factory for the C string holder; each call to a() returns a fresh holder.
 */
final class StringSubjectFactory extends i_2<l_2<Resp<String>>> implements a_2<l_2<Resp<String>>> {
    public static final StringSubjectFactory INSTANCE;

    @Override
    public final l_2<Resp<String>> a() {
        return new l_2<>();
    }

    StringSubjectFactory() {
        super(0);
    }

    static {
        StringSubjectFactory instance = new StringSubjectFactory();
        INSTANCE = instance;
    }
}
