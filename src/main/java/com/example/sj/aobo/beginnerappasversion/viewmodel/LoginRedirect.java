/*
 * Wraps a PersonalCenterViewModel as a no-argument Kotlin function: invoke calls its
 * postWelcomeMessage and returns Unit, which lets submitOperation pass it to
 * NetworkUtils.handleError.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class LoginRedirect extends Lambda implements Function0 {
    final PersonalCenterViewModel viewModel;

    public final void redirect() {
        viewModel.postWelcomeMessage();
    }

    @Override
    public Object invoke() {
        redirect();
        return Unit.INSTANCE;
    }

    LoginRedirect(PersonalCenterViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
