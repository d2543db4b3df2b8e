/*
 * Builds the empty MutableLiveData behind getStatusLiveData, created lazily on first access.
 * recognizeFace posts its Show, Dismiss and Error pairs to it.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import android.util.Pair;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class StatusLiveDataFactory extends Lambda<MutableLiveData<Pair<FaceVerifyViewModel.MessageState, Resp<String>>>>
        implements Function0<MutableLiveData<Pair<FaceVerifyViewModel.MessageState, Resp<String>>>> {
   /**
    * One shared instance; it holds no state, so each invoke returns a new LiveData.
    */
   public static final StatusLiveDataFactory INSTANCE = new StatusLiveDataFactory();

   @Override
   public final MutableLiveData<Pair<FaceVerifyViewModel.MessageState, Resp<String>>> invoke() {
      return new MutableLiveData<>();
   }

   StatusLiveDataFactory() {
      super(0);
   }
}
