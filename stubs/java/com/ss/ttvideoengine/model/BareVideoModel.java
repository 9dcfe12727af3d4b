// Stand-in for the BytePlus VOD SDK (TTSDK) class com.ss.ttvideoengine.model.BareVideoModel.
package com.ss.ttvideoengine.model;

import com.ss.ttvideoengine.Resolution;

import java.util.ArrayList;
import java.util.List;

/** A video (vid) with its renditions. */
public final class BareVideoModel {
    String vid;
    long duration;
    boolean adaptive;
    List<BareVideoInfo> videoInfos = new ArrayList<>();

    public List<BareVideoInfo> getVideoInfos() {
        return videoInfos;
    }

    /** The resolutions of the renditions, null when there are none. */
    public Resolution[] getSupportResolutions() {
        if (videoInfos.isEmpty()) return null;
        Resolution[] resolutions = new Resolution[videoInfos.size()];
        for (int i = 0; i < resolutions.length; i++) resolutions[i] = videoInfos.get(i).resolution;
        return resolutions;
    }

    public static final class Builder {
        private final BareVideoModel model = new BareVideoModel();

        public Builder vid(String vid) { model.vid = vid; return this; }
        public Builder duration(long duration) { model.duration = duration; return this; }
        public Builder setVideoInfos(List<BareVideoInfo> infos) { model.videoInfos = infos; return this; }
        public Builder adaptive(boolean adaptive) { model.adaptive = adaptive; return this; }

        public BareVideoModel build() {
            return model;
        }
    }
}
