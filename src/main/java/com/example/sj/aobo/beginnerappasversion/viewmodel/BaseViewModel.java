package com.example.sj.aobo.beginnerappasversion.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.api.ApiService;
import api.UserRepository;

import di.Injector;

import livedata.SettableLiveData;

import lazy.LazyValue;
import lazy.LazyValues;

public abstract class BaseViewModel extends ViewModel {
    public abstract void loadData();

    private final ApiService apiService;
    private final UserRepository userRepository;
    private final LazyValue<SettableLiveData<String>> mutableMessage;

    public BaseViewModel() {
        // Dependencies come from the injector once at construction and are held for the
        // ViewModel's lifetime.
        this.apiService = (ApiService) Injector.get(ApiService.class, null, null, 6, null);
        this.userRepository = (UserRepository) Injector.get(UserRepository.class, null, null, 6, null);
        // The message holder is created only on first use through the shared factory.
        this.mutableMessage = LazyValues.of(MessageDataFactory.INSTANCE);
    }

    private SettableLiveData<String> getMutableMessage() {
        return mutableMessage.getValue();
    }

    /**
     * Despite its name, this returns the ApiService.
     */
    protected final ApiService getPostRepository() {
        return apiService;
    }

    public final LiveData<String> getMessage() {
        return (LiveData) getMutableMessage();
    }

    protected final UserRepository getUserRepository() {
        return userRepository;
    }

    public final void postWelcomeMessage() {
        // Uses post, so it can be called from any thread.
        getMutableMessage().post("尊敬的用户，请您登录使用");
    }
}
