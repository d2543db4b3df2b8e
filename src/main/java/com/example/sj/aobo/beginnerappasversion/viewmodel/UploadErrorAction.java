/*
 * Callback with no argument that uploadFaceAndVerify hands to NetworkUtils.handleError. Invoking
 * it calls postWelcomeMessage on the owning view model and returns Unit.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class UploadErrorAction extends Lambda implements Function0 {
   final FaceVerifyViewModel viewModel;

   public final void invokeReset() {
      viewModel.postWelcomeMessage();
   }

   @Override
   public Object invoke() {
      invokeReset();
      return Unit.INSTANCE;
   }

   /**
    * Arity 0 here matches Function0.
    */
   UploadErrorAction(FaceVerifyViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }
}
