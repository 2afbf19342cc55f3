/*
 * Wraps a GifDecoder that already exists as a Glide DataFetcher: loadData returns that same
 * decoder whatever the priority, and getId keys it by the decoder's current frame index.
 */
package com.bumptech.glide.load.resource.c;

class n implements com.bumptech.glide.load.data.DataFetcher<com.bumptech.glide.gifdecoder.GifDecoder> {
    private final com.bumptech.glide.gifdecoder.GifDecoder a;

    public n(com.bumptech.glide.gifdecoder.GifDecoder resource) {
        this.a = resource;
    }

    public com.bumptech.glide.gifdecoder.GifDecoder loadData(com.bumptech.glide.Priority priority) {
        return this.a;
    }

    /**
     * Does nothing, as does cancel(). The held object is never released here.
     */
    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public String getId() {
        // The id follows the decoder as it advances, so the same decoder gives a different id at
        // each frame; for example, frame 3 gives "3".
        return String.valueOf(this.a.getCurrentFrameIndex());
    }
}
