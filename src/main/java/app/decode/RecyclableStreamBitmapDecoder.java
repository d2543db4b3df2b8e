/*
 * Decodes a Bitmap from an InputStream through a Downsampler after layering three streams: a
 * pooled buffer, a wrapper that records read exceptions, and a mark-enforcing stream.
 * DecodeCallbacks ties these layers back to the Downsampler. It fixes the buffer's mark limit once
 * bounds are read, and after decoding it rethrows any recorded read error. The pooled wrappers are
 * released in finally on every exit path.
 */
package app.decode;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bumptech.glide.util.MarkEnforcingInputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

public class RecyclableStreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    private final Downsampler downsampler;
    private final ArrayPool bitmapPool;

    public RecyclableStreamBitmapDecoder(Downsampler downsampler, ArrayPool bitmapPool) {
        this.downsampler = downsampler;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<Bitmap> decode(InputStream source, int width, int height, Options options) throws IOException {
        final RecyclableBufferedInputStream bitmapFactoryInputStream;
        boolean ownsBitmapFactoryInputStream;
        // An incoming RecyclableBufferedInputStream is reused and left to its owner; otherwise a
        // new one is built on the ArrayPool, and this method must release it.
        if (source instanceof RecyclableBufferedInputStream) {
            bitmapFactoryInputStream = (RecyclableBufferedInputStream) source;
            ownsBitmapFactoryInputStream = false;
        } else {
            bitmapFactoryInputStream = new RecyclableBufferedInputStream(source, bitmapPool);
            ownsBitmapFactoryInputStream = true;
        }

        ExceptionPassthroughInputStream exceptionStream = ExceptionPassthroughInputStream.obtain(bitmapFactoryInputStream);
        MarkEnforcingInputStream invalidatingStream = new MarkEnforcingInputStream(exceptionStream);
        DecodeCallbacks callbacks = new DecodeCallbacks(bitmapFactoryInputStream, exceptionStream);
        // The finally block runs even when decode throws, so the exception wrapper always goes
        // back and an owned buffer is always released.
        try {
            return downsampler.decode(invalidatingStream, width, height, options, callbacks);
        } finally {
            exceptionStream.release();
            if (ownsBitmapFactoryInputStream) {
                bitmapFactoryInputStream.release();
            }
        }
    }

    @Override
    public boolean handles(InputStream source, Options options) {
        return downsampler.handles(source);
    }

    static class DecodeCallbacks implements Downsampler.DecodeCallbacks {
        private final RecyclableBufferedInputStream recyclableStream;
        private final ExceptionPassthroughInputStream exceptionStream;

        DecodeCallbacks(RecyclableBufferedInputStream recyclableStream, ExceptionPassthroughInputStream exceptionStream) {
            this.recyclableStream = recyclableStream;
            this.exceptionStream = exceptionStream;
        }

        @Override
        public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {
            // A read error recorded by the wrapper would otherwise let a bitmap built from
            // incomplete data be returned. The bitmap is put back in the pool before the error is
            // rethrown.
            IOException e = exceptionStream.getException();
            if (e != null) {
                if (downsampled != null) {
                    bitmapPool.put(downsampled);
                }
                throw e;
            }
        }

        @Override
        public void onObtainBounds() {
            // Runs when the Downsampler reports that image bounds were read, and fixes the
            // buffered stream's mark limit at that point.
            recyclableStream.fixMarkLimit();
        }
    }
}
