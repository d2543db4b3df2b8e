package app.decode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableResource implements h4.v_2<BitmapDrawable>, h4.r_2 {
    private final Resources resources;
    private final h4.v_2<Bitmap> bitmapResource;

    private BitmapDrawableResource(Resources resources, h4.v_2<Bitmap> bitmapResource) {
        this.resources = b5.j_2.d(resources);
        this.bitmapResource = b5.j_2.d(bitmapResource);
    }

    public static h4.v_2<BitmapDrawable> of(Resources resources, h4.v_2<Bitmap> bitmapResource) {
        // A null bitmap resource yields null instead of a wrapper, so callers must handle a null
        // result.
        if (bitmapResource == null) return null;
        return new BitmapDrawableResource(resources, bitmapResource);
    }

    @Override
    public void a() {
        h4.v_2<Bitmap> wrapped = bitmapResource;
        // The call is forwarded only when the wrapped resource also implements that interface;
        // otherwise it does nothing.
        if (wrapped instanceof h4.r_2) {
            ((h4.r_2) wrapped).a();
        }
    }

    @Override
    public int b() {
        return bitmapResource.b();
    }

    @Override
    public Class<BitmapDrawable> c() {
        return BitmapDrawable.class;
    }

    @Override
    public void d() {
        bitmapResource.d();
    }

    @Override
    public BitmapDrawable get() {
        // Each call creates a new BitmapDrawable around whatever the wrapped resource returns.
        return new BitmapDrawable(resources, bitmapResource.get());
    }
}
