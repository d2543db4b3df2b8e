package com.example.sj.aobo.beginnerappasversion.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Invoking this posts the welcome message on the held ViewModel; no request is repeated.
 */
final class RetryOnError extends Lambda implements Function0 {
    final StudyViewModel viewModel;

    @Override
    public Object invoke() {
        this.retry();
        return Unit.INSTANCE;
    }

    public final void retry() {
        this.viewModel.postWelcomeMessage();
    }

    RetryOnError(StudyViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
