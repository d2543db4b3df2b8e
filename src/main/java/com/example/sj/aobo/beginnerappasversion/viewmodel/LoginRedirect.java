package com.example.sj.aobo.beginnerappasversion.viewmodel;

import ka.a_2;

import la.i_2;

import z9.t_2;

/**
 * Zero-argument callback for handleError that sends the view model back to its welcome message.
 */
final class LoginRedirect extends i_2 implements a_2 {
    final PersonalCenterViewModel viewModel;

    public final void redirect() {
        viewModel.postWelcomeMessage();
    }

    @Override
    public Object a() {
        redirect();
        return t_2.a;
    }

    LoginRedirect(PersonalCenterViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
