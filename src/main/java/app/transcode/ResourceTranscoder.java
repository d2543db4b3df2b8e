package app.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * A class for transcoding a resource of one type to a resource of another type.
 *
 */
public interface ResourceTranscoder<Z, R> {

    /**
     * Transcodes the given resource and returns a resource of the new type.
     *  @param toTranscode The resource to transcode.
     */
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
