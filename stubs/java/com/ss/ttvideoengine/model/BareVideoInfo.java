// Stand-in for the BytePlus VOD SDK (TTSDK) class com.ss.ttvideoengine.model.BareVideoInfo.
package com.ss.ttvideoengine.model;

import com.ss.ttvideoengine.Resolution;

import java.util.List;

/** One rendition of a video: its URLs (main first) and what it is. */
public final class BareVideoInfo {
    String playAuth, fileHash, format, codecType;
    long duration, bitrate;
    int mediaType, width, height;
    List<String> urls;
    Resolution resolution;

    public List<String> getUrls() {
        return urls;
    }

    public Resolution getResolution() {
        return resolution;
    }

    public static final class Builder {
        private final BareVideoInfo info = new BareVideoInfo();

        public Builder spadea(String playAuth) { info.playAuth = playAuth; return this; }
        public Builder duration(long duration) { info.duration = duration; return this; }
        public Builder mediaType(int mediaType) { info.mediaType = mediaType; return this; }
        public Builder urls(List<String> urls) { info.urls = urls; return this; }
        public Builder fileHash(String fileHash) { info.fileHash = fileHash; return this; }
        public Builder bitrate(long bitrate) { info.bitrate = bitrate; return this; }
        public Builder resolution(Resolution resolution) { info.resolution = resolution; return this; }
        public Builder vWidth(int width) { info.width = width; return this; }
        public Builder vHeight(int height) { info.height = height; return this; }
        public Builder format(String format) { info.format = format; return this; }
        public Builder codecType(String codecType) { info.codecType = codecType; return this; }

        public BareVideoInfo build() {
            return info;
        }
    }
}
