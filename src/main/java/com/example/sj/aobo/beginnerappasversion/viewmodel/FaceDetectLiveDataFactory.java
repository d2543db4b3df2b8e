/*
 * Builds the empty MutableLiveData that FaceVerifyViewModel's lazy delegate creates on the first
 * call to getFaceDetectLiveData. detectFace and fetchFaceDetectResult later set each detect
 * response on it.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import com.example.sj.aobo.beginnerappasversion.model.entity.FaceDetect;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FaceDetectLiveDataFactory extends Lambda<MutableLiveData<Respond<FaceDetect>>>
        implements Function0<MutableLiveData<Respond<FaceDetect>>> {
   /**
    * One shared instance; it holds no state, so every invoke still returns a new LiveData.
    */
   public static final FaceDetectLiveDataFactory INSTANCE = new FaceDetectLiveDataFactory();

   @Override
   public final MutableLiveData<Respond<FaceDetect>> invoke() {
      return new MutableLiveData<>();
   }

   FaceDetectLiveDataFactory() {
      super(0);
   }
}
