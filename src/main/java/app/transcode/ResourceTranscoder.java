package app.transcode;

import e4.h_2;

import h4.v_2;

/**
 * A class for transcoding a resource of one type to a resource of another type.
 *
 */
public interface ResourceTranscoder<Z, R> {

    /**
     * Transcodes the given resource and returns a resource of the new type.
     *  @param toTranscode The resource to transcode.
     */
    v_2<R> transcode(v_2<Z> toTranscode, h_2 options);
}
