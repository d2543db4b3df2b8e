/*
 * Wraps a pooled Bitmap resource so it can be handed out as BitmapDrawable objects. Size,
 * recycling and initialization all pass straight through to the wrapped bitmap resource, which
 * keeps ownership of the pixels.
 */
package app.decode;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Resource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
    private final Resources resources;
    private final Resource<Bitmap> bitmapResource;

    private BitmapDrawableResource(Resources resources, Resource<Bitmap> bitmapResource) {
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapResource = Preconditions.checkNotNull(bitmapResource);
    }

    /**
     * Returns null instead of throwing when there is no bitmap resource, so a failed bitmap decode
     * passes through as null; a null Resources still fails the constructor check.
     */
    public static Resource<BitmapDrawable> of(Resources resources, Resource<Bitmap> bitmapResource) {
        if (bitmapResource == null) return null;
        return new BitmapDrawableResource(resources, bitmapResource);
    }

    @Override
    public void initialize() {
        Resource<Bitmap> wrapped = bitmapResource;
        if (wrapped instanceof Initializable) {
            ((Initializable) wrapped).initialize();
        }
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }

    @Override
    public BitmapDrawable get() {
        // Each call builds a new drawable around the same bitmap, so every drawable shares pixels
        // that recycle() gives back.
        return new BitmapDrawable(resources, bitmapResource.get());
    }
}
