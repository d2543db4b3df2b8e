package app.transcode;

import e4.h_2;

import h4.v_2;

import java.nio.ByteBuffer;

/**
 * Returns the bytes of the buffer held by the s4.c_2 without decoding frames again.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<s4.c_2, byte[]> {
    @Override
    public v_2<byte[]> transcode(v_2<s4.c_2> toTranscode, h_2 options) {
        s4.c_2 gifData = toTranscode.get();
        ByteBuffer byteBuffer = gifData.c();
        return new p4.b_2(b5.a_2.d(byteBuffer));
    }
}
