package app.decode;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class UriBitmapDecoder implements e4.j_2<Uri, Bitmap> {
    private final q4.d_2 drawableDecoder;
    private final i4.e_2 bitmapPool;

    public UriBitmapDecoder(q4.d_2 drawableDecoder, i4.e_2 bitmapPool) {
        this.drawableDecoder = drawableDecoder;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public h4.v_2<Bitmap> a(Uri uri, int width, int height, e4.h_2 options) {
        h4.v_2<Drawable> drawableResource = drawableDecoder.a(uri, width, height, options);
        // A null drawable result is passed up as null, and the pool is not touched.
        if (drawableResource == null) {
            return null;
        }
        Drawable drawable = drawableResource.get();
        return o4.o_2.a(bitmapPool, drawable, width, height);
    }

    @Override
    public boolean b(Uri uri, e4.h_2 options) {
        // Only android.resource URIs are accepted; a URI with no scheme gives null here and is
        // rejected.
        return "android.resource".equals(uri.getScheme());
    }
}
