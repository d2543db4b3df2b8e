/*
 * Turns a Uri into a Bitmap resource in two steps. ResourceDrawableDecoder first decodes it to a
 * Drawable, and DrawableToBitmapConverter then turns that into a bitmap at the requested size,
 * using the bitmap pool.
 */
package app.decode;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.DrawableToBitmapConverter;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class UriBitmapDecoder implements ResourceDecoder<Uri, Bitmap> {
    private final ResourceDrawableDecoder drawableDecoder;
    private final BitmapPool bitmapPool;

    public UriBitmapDecoder(ResourceDrawableDecoder drawableDecoder, BitmapPool bitmapPool) {
        this.drawableDecoder = drawableDecoder;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<Bitmap> decode(Uri uri, int width, int height, Options options) {
        Resource<Drawable> drawableResource = drawableDecoder.decode(uri, width, height, options);
        // A null drawable resource means the Uri could not be loaded; returning null passes that
        // through instead of converting.
        if (drawableResource == null) {
            return null;
        }
        Drawable drawable = drawableResource.get();
        return DrawableToBitmapConverter.convert(bitmapPool, drawable, width, height);
    }

    @Override
    public boolean handles(Uri uri, Options options) {
        // Only the android.resource scheme is accepted; a Uri with any other scheme, or with none,
        // returns false.
        return "android.resource".equals(uri.getScheme());
    }
}
