package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import d2.l_2;

import ka.a_2;

import la.i_2;

/**
 * Lazy factory for the holder that takes the reply to submitOperation.
 */
final class RespondObjectSubjectFactory extends i_2<l_2<Respond<Object>>> implements a_2<l_2<Respond<Object>>> {
    public static final RespondObjectSubjectFactory INSTANCE;

    @Override
    public final l_2<Respond<Object>> a() {
        return new l_2<>();
    }

    RespondObjectSubjectFactory() {
        super(0);
    }

    static {
        RespondObjectSubjectFactory instance = new RespondObjectSubjectFactory();
        INSTANCE = instance;
    }
}
