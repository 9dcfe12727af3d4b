// Stand-in for the BytePlus VOD SDK (TTSDK) class com.ss.ttvideoengine.source.VideoModelSource.
package com.ss.ttvideoengine.source;

import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.model.BareVideoInfo;
import com.ss.ttvideoengine.model.BareVideoModel;

/** What an engine plays: a video model and the resolution to pick from it. */
public final class VideoModelSource {
    String vid;
    BareVideoModel model;
    Resolution resolution;

    public BareVideoModel getModel() {
        return model;
    }

    /** The main URL of the rendition with the given resolution, else of the first rendition. */
    public String urlFor(Resolution wanted) {
        BareVideoInfo chosen = null;
        for (BareVideoInfo info : model.getVideoInfos()) {
            if (chosen == null || info.getResolution() == wanted) chosen = info;
            if (info.getResolution() == wanted) break;
        }
        return chosen == null || chosen.getUrls().isEmpty() ? null : chosen.getUrls().get(0);
    }

    public Resolution getResolution() {
        return resolution;
    }

    public static final class Builder {
        private final VideoModelSource source = new VideoModelSource();

        public Builder setVid(String vid) { source.vid = vid; return this; }
        public Builder setVideoModel(BareVideoModel model) { source.model = model; return this; }
        public Builder setResolution(Resolution resolution) { source.resolution = resolution; return this; }

        public VideoModelSource build() {
            return source;
        }
    }
}
