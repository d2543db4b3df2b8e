/*
 * Finds an image's orientation or type by asking each header parser in list order until one gives
 * a definite answer. Each public method wraps its source (a file-descriptor rewinder, a stream or
 * a byte buffer) in a small reader callback. The shared loops getOrientationInternal and
 * getTypeInternal call that callback once per parser. The stream and descriptor callbacks return
 * the source to its start after every parser, so each parser reads from the beginning. -1 and
 * ImageType.UNKNOWN mean "no answer", both for one parser and for the whole search.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderParserUtils {

    /**
     * Lets the orientation loop call one parser without knowing which kind of source it reads.
     */
    private interface OrientationReader {
        int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    private interface TypeReader {
        ImageHeaderParser.ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * For a descriptor source, each parser reads through a new buffered stream over the rewound
     * descriptor, and that stream is closed afterwards. An error while closing is ignored.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers, ParcelFileDescriptorRewinder rewinder, final ArrayPool pool) throws IOException {
        return getOrientationInternal(parsers, new OrientationReader() {
            @Override
            public int getOrientation(ImageHeaderParser parser) throws IOException {
                InputStream stream = null;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                    return parser.getOrientation(stream, pool);
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                        }
                    }
                    // Rewinds again after the read, so the next parser, or the caller, finds the
                    // descriptor at its start.
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * A null stream gives -1 without asking any parser.
     */
    public static int getOrientation(List<ImageHeaderParser> list, InputStream stream, final ArrayPool pool) throws IOException {
        if (stream == null) {
            return -1;
        }
        // Streams that cannot mark are wrapped in a RecyclableBufferedInputStream backed by pool,
        // so reset works between parsers.
        InputStream markable = !stream.markSupported() ? new RecyclableBufferedInputStream(stream, pool) : stream;
        // The read limit is 5242880 bytes (5 × 1024 × 1024). Under the InputStream contract, a
        // parser that reads further may leave reset unable to return to the mark.
        markable.mark(5242880);
        final InputStream inputStream = markable;
        return getOrientationInternal(list, new OrientationReader() {
            @Override
            public int getOrientation(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(inputStream, pool);
                } finally {
                    // reset runs in finally, so the stream is rewound even when a parser throws,
                    // although the exception still ends the search.
                    inputStream.reset();
                }
            }
        });
    }

    /**
     * Returns the first answer other than -1, or -1 after the last parser; an empty list gives -1.
     * An IOException from any parser propagates, and later parsers are not asked.
     */
    private static int getOrientationInternal(List<ImageHeaderParser> list, OrientationReader reader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = list.get(i);
            int orientation = reader.getOrientation(parser);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Same descriptor handling as the orientation version, but the parser's getType reads the
     * stream without the pool.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ParcelFileDescriptorRewinder rewinder, final ArrayPool pool) throws IOException {
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
                InputStream stream = null;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                    return parser.getType(stream);
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                        }
                    }
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * A null stream gives UNKNOWN. Otherwise the stream is made markable and reset after each
     * parser, as in the orientation version.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream stream, final ArrayPool pool) throws IOException {
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream markable = !stream.markSupported() ? new RecyclableBufferedInputStream(stream, pool) : stream;
        markable.mark(5242880);
        final InputStream inputStream = markable;
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(inputStream);
                } finally {
                    inputStream.reset();
                }
            }
        });
    }

    /**
     * Nothing here restores the buffer's position between parsers; each parser receives the same
     * ByteBuffer object.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        final ByteBuffer byteBuffer = buffer;
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
                return parser.getType(byteBuffer);
            }
        });
    }

    /**
     * Returns the first type that is not UNKNOWN. It returns UNKNOWN for an empty list or when no
     * parser recognises the data, and it propagates any IOException.
     */
    private static ImageHeaderParser.ImageType getTypeInternal(List<ImageHeaderParser> list, TypeReader reader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = list.get(i);
            ImageHeaderParser.ImageType type = reader.getType(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
