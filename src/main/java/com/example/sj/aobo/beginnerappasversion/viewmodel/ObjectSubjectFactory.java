package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import d2.l_2;

import ka.a_2;

import la.i_2;

/**
 * Lazy factory for the object holder; each call to a() returns a fresh holder.
 */
final class ObjectSubjectFactory extends i_2<l_2<Resp<Object>>> implements a_2<l_2<Resp<Object>>> {
    public static final ObjectSubjectFactory INSTANCE;

    @Override
    public final l_2<Resp<Object>> a() {
        return new l_2<>();
    }

    ObjectSubjectFactory() {
        super(0);
    }

    static {
        ObjectSubjectFactory instance = new ObjectSubjectFactory();
        INSTANCE = instance;
    }
}
