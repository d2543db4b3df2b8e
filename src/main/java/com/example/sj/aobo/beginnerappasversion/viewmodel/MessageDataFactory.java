package com.example.sj.aobo.beginnerappasversion.viewmodel;

import function.Initializer;

import lang.LambdaBase;

import livedata.SettableLiveData;

/**
 * Stateless shared initializer that gives every lazy message holder its own new empty
 * SettableLiveData.
 */
final class MessageDataFactory extends LambdaBase<SettableLiveData<String>> implements Initializer<SettableLiveData<String>> {
    public static final MessageDataFactory INSTANCE = new MessageDataFactory();

    @Override
    public final SettableLiveData<String> create() {
        return new SettableLiveData<>();
    }

    MessageDataFactory() {
        super(0);
    }
}
