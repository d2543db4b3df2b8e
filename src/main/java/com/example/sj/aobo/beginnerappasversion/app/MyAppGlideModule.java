/*
 * Glide setup for the app, found through the @GlideModule annotation; manifest module parsing is
 * turned off. URL loads go through the OkHttpClient held by Koin, and the memory caches get their
 * own sizes.
 */
package com.example.sj.aobo.beginnerappasversion.app;

import com.bumptech.glide.Registry;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import com.bumptech.glide.load.DecodeFormat;

import org.koin.java.KoinJavaComponent;

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import java.io.InputStream;

import com.bumptech.glide.load.model.GlideUrl;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.RequestOptions;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(registry, "registry");
        // Fetches the client from Koin, so Koin must already be started when Glide registers its
        // components; AppStartup.onCreate starts it.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory((Call.Factory) KoinJavaComponent.get(OkHttpClient.class)));
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Sizes the memory cache and the bitmap pool at 1.2 screens of pixels each. PREFER_RGB_565
        // asks for 2 bytes per pixel instead of 4 when decoding.
        builder.setMemorySizeCalculator(new MemorySizeCalculator.Builder(context).setMemoryCacheScreens(1.2f).setBitmapPoolScreens(1.2f).build()).setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
