package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import d2.l_2;

import ka.a_2;

import la.i_2;

/**
 * Lazy factory for the holder that takes the fetchRespondString reply.
 */
final class RespondStringSubjectFactory extends i_2<l_2<Respond<String>>> implements a_2<l_2<Respond<String>>> {
    public static final RespondStringSubjectFactory INSTANCE;

    @Override
    public final l_2<Respond<String>> a() {
        return new l_2<>();
    }

    RespondStringSubjectFactory() {
        super(0);
    }

    static {
        RespondStringSubjectFactory instance = new RespondStringSubjectFactory();
        INSTANCE = instance;
    }
}
