/*
 * Decodes a Bitmap from a ParcelFileDescriptor by handing both decoding and the handles check to
 * the injected Downsampler, so sizing and format support follow that Downsampler.
 */
package app.decode;

import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class ParcelFileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    private final Downsampler downsampler;

    public ParcelFileDescriptorBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public Resource<Bitmap> decode(ParcelFileDescriptor resource, int width, int height, Options options)
            throws IOException {
        return downsampler.decode(resource, width, height, options);
    }

    @Override
    public boolean handles(ParcelFileDescriptor fileDescriptor, Options options) {
        // The Options argument is ignored; acceptance depends only on the descriptor.
        return downsampler.handles(fileDescriptor);
    }
}
