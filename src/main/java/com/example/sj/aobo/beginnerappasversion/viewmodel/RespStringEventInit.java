/*
 * Singleton initializer for the view model's lazily created LiveData of Resp<String>. Each invoke
 * builds a fresh, empty MutableLiveData, and the Lazy that owns this initializer keeps the first
 * one it gets.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RespStringEventInit extends Lambda<MutableLiveData<Resp<String>>> implements Function0<MutableLiveData<Resp<String>>> {
    public static final RespStringEventInit INSTANCE = new RespStringEventInit();

    @Override
    public final MutableLiveData<Resp<String>> invoke() {
        return new MutableLiveData<>();
    }

    RespStringEventInit() {
        super(0);
    }
}
