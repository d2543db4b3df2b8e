/*
 * Wraps a Bitmap resource as a BitmapDrawable resource bound to the given Resources, handing the
 * wrapping to LazyBitmapDrawableResource.obtain.
 */
package app.transcode;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Resource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    public BitmapDrawableTranscoder(Resources res) {
        // A null Resources is rejected here, at construction, not later when a drawable is built.
        this.resources = Preconditions.checkNotNull(res);
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> toTranscode, Options options) {
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }
}
