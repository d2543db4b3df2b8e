/*
 * Singleton initializer for the view model's lazily created LiveData of Respond<Object>. Each
 * invoke builds a fresh, empty MutableLiveData, and the owning Lazy keeps the first one, so each
 * view model has exactly one.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RespondEventInit extends Lambda<MutableLiveData<Respond<Object>>> implements Function0<MutableLiveData<Respond<Object>>> {
    public static final RespondEventInit INSTANCE = new RespondEventInit();

    @Override
    public final MutableLiveData<Respond<Object>> invoke() {
        return new MutableLiveData<>();
    }

    RespondEventInit() {
        super(0);
    }
}
