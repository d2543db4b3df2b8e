package com.example.sj.aobo.beginnerappasversion.app;

import a4.ComponentRegistry;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import e4.BitmapFormat;

import inject.Injector;

import j4.MemorySizes;

import java.io.InputStream;

import l4.ImageUrl;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import la.Intrinsics;

import x4.LoadOptions;

public final class MyAppGlideModule extends v4.GlideConfigModule {
    @Override
    public void registerComponents(Context context, Glide glide, ComponentRegistry registry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(registry, "registry");
        // Image URLs load through OkHttp using the OkHttpClient taken from the injector, so image
        // requests share that client's settings.
        registry.register(ImageUrl.class, InputStream.class, new OkHttpUrlLoader.Factory((Call.Factory) Injector.get(OkHttpClient.class, null, null, 6, null)));
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The memory cache and bitmap pool are each sized at 1.2 screens. Preferring RGB_565 uses
        // 2 bytes per pixel instead of 4 for images that allow it.
        builder.d(new MemorySizes.Builder(context).setMemoryCacheScreens(1.2f).setBitmapPoolScreens(1.2f).build()).c(new LoadOptions().format(BitmapFormat.PREFER_RGB_565));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // GlideModules declared in the manifest are not loaded, so only this module configures
        // Glide.
        return false;
    }
}
