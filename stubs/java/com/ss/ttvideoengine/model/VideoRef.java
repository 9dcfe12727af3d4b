// Stand-in for the BytePlus VOD SDK (TTSDK) class com.ss.ttvideoengine.model.VideoRef.
package com.ss.ttvideoengine.model;

public final class VideoRef {
    public static final int TYPE_VIDEO = 0;

    private VideoRef() {
    }
}
