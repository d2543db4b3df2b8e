package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import e4.h_2;

import h4.v_2;

/**
 * Turns a drawable into bytes by passing it to the bitmap or the GIF transcoder, according to its
 * runtime type.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    private final i4.e_2 bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<s4.c_2, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(i4.e_2 bitmapPool,
                                   ResourceTranscoder<Bitmap, byte[]> toBitmap,
                                   ResourceTranscoder<s4.c_2, byte[]> toGif) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = toBitmap;
        this.gifTranscoder = toGif;
    }

    @Override
    public v_2<byte[]> transcode(v_2<Drawable> toTranscode, h_2 options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // The bare bitmap is wrapped with the pool so that the bitmap transcoder can release
            // it through the normal resource path.
            final v_2<Bitmap> resource = o4.e_2.f(bitmap, bitmapPool);
            final v_2<byte[]> genericResource = bitmapTranscoder.transcode(resource, options);
            return genericResource;
        } else if (drawable instanceof s4.c_2) {
            // The type check just above makes this unchecked cast hold for the resource's
            // contents.
            return gifTranscoder.transcode(asGifDrawable(toTranscode), options);
        }
        // Any drawable that is neither a BitmapDrawable nor s4.c_2 yields null, so callers must
        // handle a missing result.
        return null;
    }

    private static v_2<s4.c_2> asGifDrawable(v_2<Drawable> toTranscode) {
        // The cast through the raw type is required because generics forbid a direct cast between
        // v_2 parameterizations.
        return (v_2<s4.c_2>) (v_2) toTranscode;
    }
}
