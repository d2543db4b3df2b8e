/*
 * Turns a Drawable resource into bytes by picking a delegate from the drawable's runtime class:
 * bitmap-backed drawables go through the bitmap transcoder and GIF drawables through the GIF
 * transcoder. The two delegates and the pool are fixed at construction and shared by every call,
 * so the class adds no state of its own.
 */
package app.transcode;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    private final BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(BitmapPool bitmapPool,
                                   ResourceTranscoder<Bitmap, byte[]> toBitmap,
                                   ResourceTranscoder<GifDrawable, byte[]> toGif) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = toBitmap;
        this.gifTranscoder = toGif;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // The raw bitmap is rewrapped with the pool so the bitmap transcoder gets the
            // Resource<Bitmap> type it expects; BitmapBytesTranscoder, for one, recycles that
            // wrapper after compressing.
            final Resource<Bitmap> resource = BitmapResource.obtain(bitmap, bitmapPool);
            return bitmapTranscoder.transcode(resource, options);
        } else if (drawable instanceof GifDrawable) {
            // The GIF branch hands over the same resource object, only seen under a narrower type,
            // so no new resource is created.
            return gifTranscoder.transcode(asGifDrawable(toTranscode), options);
        }
        // Any drawable that is neither a BitmapDrawable nor GifDrawable yields null, so callers must
        // handle a missing result.
        return null;
    }

    private static Resource<GifDrawable> asGifDrawable(Resource<Drawable> toTranscode) {
        // The cast through the raw type is required because generics forbid a direct cast between
        // Resource parameterizations.
        return (Resource<GifDrawable>) (Resource) toTranscode;
    }
}
