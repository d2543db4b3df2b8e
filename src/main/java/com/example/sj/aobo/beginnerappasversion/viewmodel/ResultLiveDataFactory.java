/*
 * Builds the empty MutableLiveData behind getResultLiveData, created lazily on first access.
 * submitCoursewareOperation later sets each server response on it.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ResultLiveDataFactory extends Lambda<MutableLiveData<Respond<Object>>>
        implements Function0<MutableLiveData<Respond<Object>>> {
   /**
    * One stateless shared instance; each invoke still returns a new LiveData.
    */
   public static final ResultLiveDataFactory INSTANCE = new ResultLiveDataFactory();

   @Override
   public final MutableLiveData<Respond<Object>> invoke() {
      return new MutableLiveData<>();
   }

   ResultLiveDataFactory() {
      super(0);
   }
}
