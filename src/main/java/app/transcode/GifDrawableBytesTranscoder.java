/*
 * Turns a GifDrawable resource into a BytesResource built from the drawable's stored encoded
 * buffer.
 */
package app.transcode;

import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.nio.ByteBuffer;

/**
 * Returns the bytes of the buffer held by the GifDrawable without decoding frames again.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Override
    public Resource<byte[]> transcode(Resource<GifDrawable> toTranscode, Options options) {
        GifDrawable gifData = toTranscode.get();
        // ByteBufferUtil.toBytes turns the buffer into a byte array, which becomes the only
        // content of the returned resource.
        ByteBuffer byteBuffer = gifData.getBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
