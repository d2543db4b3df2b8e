package com.example.sj.aobo.beginnerappasversion.viewmodel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

/**
 * Stateless shared initializer that gives every lazy message holder its own new empty
 * MutableLiveData.
 */
final class MessageDataFactory extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {
    public static final MessageDataFactory INSTANCE = new MessageDataFactory();

    @Override
    public final MutableLiveData<String> invoke() {
        return new MutableLiveData<>();
    }

    MessageDataFactory() {
        super(0);
    }
}
