package com.example.sj.aobo.beginnerappasversion.viewmodel;

import ka.Function0;

import la.Lambda;

import z9.Unit;

/**
 * Reset callback for upload errors: returns the screen to the welcome message.
 */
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

   UploadErrorAction(FaceVerifyViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }
}
