package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import d2.l_2;

import ka.a_2;

import la.i_2;

/**
 * Lazy factory for the K object holder, which this view model never posts to.
 */
final class ObjectSubjectFactoryK extends i_2<l_2<Resp<Object>>> implements a_2<l_2<Resp<Object>>> {
    public static final ObjectSubjectFactoryK INSTANCE;

    @Override
    public final l_2<Resp<Object>> a() {
        return new l_2<>();
    }

    ObjectSubjectFactoryK() {
        super(0);
    }

    static {
        ObjectSubjectFactoryK instance = new ObjectSubjectFactoryK();
        INSTANCE = instance;
    }
}
