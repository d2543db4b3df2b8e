package app.transcode;

import e4.h_2;

import h4.v_2;

/**
 * An identity transcoder for the case where the source and target types match.
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * A single shared instance is enough because the class holds no state and erasure makes one
     * object valid for every Z.
     */
    private static final UnitTranscoder<?> INSTANCE = new UnitTranscoder<>();

    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> get() {
        return (ResourceTranscoder<Z, Z>) INSTANCE;
    }

    @Override
    public v_2<Z> transcode(v_2<Z> toTranscode, h_2 options) {
        // The same resource is returned as it is, so ownership and release stay with the caller.
        return toTranscode;
    }
}
