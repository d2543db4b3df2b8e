/*
 * Builds the empty MutableLiveData behind getMessageLiveData, created lazily on first access.
 * showMessage, showHideMessage, showError and both dismiss methods later write state and payload
 * pairs to it.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import android.util.Pair;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class MessageLiveDataFactory extends Lambda<MutableLiveData<Pair<FaceVerifyViewModel.MessageState, Respond<Object>>>>
        implements Function0<MutableLiveData<Pair<FaceVerifyViewModel.MessageState, Respond<Object>>>> {
   /**
    * One shared instance; it holds no state, so each invoke returns a new LiveData.
    */
   public static final MessageLiveDataFactory INSTANCE = new MessageLiveDataFactory();

   @Override
   public final MutableLiveData<Pair<FaceVerifyViewModel.MessageState, Respond<Object>>> invoke() {
      return new MutableLiveData<>();
   }

   MessageLiveDataFactory() {
      super(0);
   }
}
