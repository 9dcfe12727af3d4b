// Stand-in for the BytePlus VOD SDK (TTSDK) interface com.ss.ttvideoengine.VideoEngineCallback.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.Error;

/** Events of a TTVideoEngine, on the main thread. */
public interface VideoEngineCallback {
    default void onPrepared(TTVideoEngine engine) {}

    default void onRenderStart(TTVideoEngine engine) {}

    default void onPlaybackStateChanged(TTVideoEngine engine, int playbackState) {}

    default void onBufferingStart(TTVideoEngine engine) {}

    default void onBufferingEnd(TTVideoEngine engine) {}

    default void onCompletion(TTVideoEngine engine) {}

    default void onError(Error error) {}
}
