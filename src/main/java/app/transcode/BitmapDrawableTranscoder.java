package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import b5.j_2;

import e4.h_2;

import h4.v_2;

/**
 * Wraps a decoded bitmap resource as a BitmapDrawable bound to the given Resources.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    public BitmapDrawableTranscoder(Resources res) {
        // The Resources passed in is checked here, so a null value fails at construction and not
        // later during transcoding.
        this.resources = j_2.d(res);
    }

    @Override
    public v_2<BitmapDrawable> transcode(v_2<Bitmap> toTranscode, h_2 options) {
        return o4.v_2.f(resources, toTranscode);
    }
}
