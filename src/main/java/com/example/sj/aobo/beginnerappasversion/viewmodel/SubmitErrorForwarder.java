/*
 * Callback with one argument that submitCoursewareOperation hands to NetworkUtils.handleError. It
 * passes the received String to showError, which sets an Error state on the message LiveData.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SubmitErrorForwarder extends Lambda implements Function1 {
   final FaceVerifyViewModel viewModel;

   public final void forwardError(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      viewModel.showError(it);
   }

   @Override
   public Object invoke(Object value) {
      // A value that is not a String fails this cast. A null value fails the not-null check in
      // forwardError.
      forwardError((String)value);
      return Unit.INSTANCE;
   }

   SubmitErrorForwarder(FaceVerifyViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
