/*
 * Decodes an InputStream into a Bitmap resource. It reads the whole stream into a ByteBuffer and
 * passes that, as an ImageDecoder source, to Glide's ImageDecoder-based bitmap decoder, which
 * applies the width, height and options.
 */
package app.decode;

import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    private final BitmapImageDecoderResourceDecoder bitmapDecoder = new BitmapImageDecoderResourceDecoder();

    @Override
    public Resource<Bitmap> decode(InputStream source, int width, int height, Options options) throws IOException {
        // The full encoded stream is buffered in memory before decoding starts.
        return bitmapDecoder.decode(ImageDecoder.createSource(ByteBufferUtil.fromStream(source)), width, height, options);
    }

    @Override
    public boolean handles(InputStream source, Options options) throws IOException {
        // Accepts every stream without reading from it.
        return true;
    }
}
