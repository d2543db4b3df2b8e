package app.decode;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamBitmapDecoder implements e4.j_2<InputStream, Bitmap> {
    private final o4.d_2 bitmapDecoder = new o4.d_2();

    @Override
    public h4.v_2<Bitmap> a(InputStream source, int width, int height, e4.h_2 options) throws IOException {
        return bitmapDecoder.a(ImageDecoder.createSource(b5.a_2.b(source)), width, height, options);
    }

    @Override
    public boolean b(InputStream source, e4.h_2 options) throws IOException {
        // Accepts every stream without reading from it and ignores the options, so the source is
        // left untouched by this check.
        return true;
    }
}
