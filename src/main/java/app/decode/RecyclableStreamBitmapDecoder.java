package app.decode;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

public class RecyclableStreamBitmapDecoder implements e4.j_2<InputStream, Bitmap> {
    private final o4.n_2 downsampler;
    private final i4.b_2 bitmapPool;

    public RecyclableStreamBitmapDecoder(o4.n_2 downsampler, i4.b_2 bitmapPool) {
        this.downsampler = downsampler;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public h4.v_2<Bitmap> a(InputStream source, int width, int height, e4.h_2 options) throws IOException {
        final o4.x_2 bitmapFactoryInputStream;
        boolean ownsBitmapFactoryInputStream;
        // A stream that is already of this type is reused and left open for its owner; any other
        // source is wrapped here.
        if (source instanceof o4.x_2) {
            bitmapFactoryInputStream = (o4.x_2) source;
            ownsBitmapFactoryInputStream = false;
        } else {
            bitmapFactoryInputStream = new o4.x_2(source, bitmapPool);
            ownsBitmapFactoryInputStream = true;
        }

        b5.d_2 exceptionStream = b5.d_2.j(bitmapFactoryInputStream);
        b5.h_2 invalidatingStream = new b5.h_2(exceptionStream);
        // The callbacks get the same exception-stream instance that the decode reads through, so
        // they can inspect it afterwards.
        DecodeCallbacks callbacks = new DecodeCallbacks(bitmapFactoryInputStream, exceptionStream);
        try {
            return downsampler.f(invalidatingStream, width, height, options, callbacks);
        } finally {
            // Runs even when decoding throws; the wrapper is finished here only if this call
            // created it.
            exceptionStream.k();
            if (ownsBitmapFactoryInputStream) {
                bitmapFactoryInputStream.k();
            }
        }
    }

    @Override
    public boolean b(InputStream source, e4.h_2 options) {
        return downsampler.p(source);
    }

    static class DecodeCallbacks implements o4.n_2.b_2 {
        private final o4.x_2 recyclableStream;
        private final b5.d_2 exceptionStream;

        DecodeCallbacks(o4.x_2 recyclableStream, b5.d_2 exceptionStream) {
            this.recyclableStream = recyclableStream;
            this.exceptionStream = exceptionStream;
        }

        @Override
        public void a(i4.e_2 bitmapPool, Bitmap downsampled) throws IOException {
            IOException e = exceptionStream.e();
            // If the stream recorded an IOException, any decoded bitmap is passed to the pool
            // before rethrowing, so it is never returned.
            if (e != null) {
                if (downsampled != null) {
                    bitmapPool.d(downsampled);
                }
                throw e;
            }
        }

        @Override
        public void b() {
            recyclableStream.j();
        }
    }
}
