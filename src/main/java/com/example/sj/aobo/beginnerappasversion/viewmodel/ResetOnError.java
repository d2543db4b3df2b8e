/*
 * Wraps a StudyViewModel so that calling this object as a no-argument Kotlin function runs its
 * postWelcomeMessage. StudyViewModel passes it to NetworkUtils.handleError as one of the callbacks
 * for a failed request.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetOnError extends Lambda implements Function0 {
    final StudyViewModel viewModel;

    @Override
    public Object invoke() {
        this.reset();
        return Unit.INSTANCE;
    }

    public final void reset() {
        this.viewModel.postWelcomeMessage();
    }

    ResetOnError(StudyViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
