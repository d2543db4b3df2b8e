/*
 * Base for view models that resolves ApiService and UserRepository from Koin's global container at
 * construction and exposes a read-only message stream. Subclasses implement loadData and reach
 * both dependencies through the protected getters.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.api.ApiService;
import api.UserRepository;

import org.koin.java.KoinJavaComponent;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseViewModel extends ViewModel {
    public abstract void loadData();

    private final ApiService apiService;
    private final UserRepository userRepository;
    private final Lazy<MutableLiveData<String>> mutableMessage;

    public BaseViewModel() {
        this.apiService = KoinJavaComponent.get(ApiService.class);
        this.userRepository = KoinJavaComponent.get(UserRepository.class);
        // The holder is created on first access, and each instance gets its own new
        // MutableLiveData.
        this.mutableMessage = LazyKt.lazy(MessageDataFactory.INSTANCE);
    }

    private MutableLiveData<String> getMutableMessage() {
        return mutableMessage.getValue();
    }

    protected final ApiService getApiService() {
        return apiService;
    }

    /**
     * Exposed as LiveData so observers cannot set values; only this class writes to the message.
     */
    public final LiveData<String> getMessage() {
        return getMutableMessage();
    }

    protected final UserRepository getUserRepository() {
        return userRepository;
    }

    public final void postWelcomeMessage() {
        // postValue can be called from any thread and delivers on the main thread. If several
        // posts arrive before delivery, only the last is kept.
        getMutableMessage().postValue("尊敬的用户，请您登录使用");
    }
}
