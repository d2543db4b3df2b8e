package app.decode;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class ParcelFileDescriptorBitmapDecoder implements e4.j_2<ParcelFileDescriptor, Bitmap> {
    private final o4.n_2 downsampler;

    public ParcelFileDescriptorBitmapDecoder(o4.n_2 downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public h4.v_2<Bitmap> a(ParcelFileDescriptor resource, int width, int height, e4.h_2 options)
            throws IOException {
        return downsampler.d(resource, width, height, options);
    }

    @Override
    public boolean b(ParcelFileDescriptor fileDescriptor, e4.h_2 options) {
        // The options are ignored; whether a descriptor is handled depends only on the
        // downsampler's check of it.
        return downsampler.o(fileDescriptor);
    }
}
