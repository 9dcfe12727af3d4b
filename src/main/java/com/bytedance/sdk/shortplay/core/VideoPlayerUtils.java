/*
 * Turns a server play-info JSON list into a player video model, and builds configured
 * TTVideoEngine instances from a PlayInfo. buildPlayInfo produces the VideoModelInfo whose model
 * later feeds createVideoSource. createVideoSource picks a starting resolution through
 * selectResolution, and createEngine then attaches the resulting source to the engine.
 * createEngine first checks that the VOD environment config exists, and may hand back a cached
 * engine instead of a new one. A small LicenseInfo type parses a license JSON object, and
 * getVersion lazily caches the SDK version string.
 */
package com.bytedance.sdk.shortplay.core;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.shortplay.core.model.VideoModelInfo;
import com.bytedance.sdk.shortplay.core.setting.PlaybackSettings;
import com.pandora.common.env.Env;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.model.BareVideoInfo;
import com.ss.ttvideoengine.model.BareVideoModel;
import com.ss.ttvideoengine.model.VideoRef;
import com.ss.ttvideoengine.source.VideoModelSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class VideoPlayerUtils {
    /**
     * Result of Env.getVersion, filled on the first call to getVersion.
     */
    private static String version;
    static LicenseInfo license;

    public static final class LicenseInfo {
        String id;
        int type;
        String edition;
        long startTime;
        long expireTime;

        /**
         * Never returns null: on any exception the partly filled info is logged and returned.
         * Edition and the start and expire times are read only when Modules holds exactly one
         * entry; with zero or several modules they stay null and 0.
         */
        public static LicenseInfo parse(JSONObject data) {
            LicenseInfo info = new LicenseInfo();
            try {
                info.id = data.optString("Id");
                info.type = data.optInt("Type");
                JSONArray modules = data.optJSONArray("Modules");
                if (modules != null && modules.length() == 1) {
                    JSONObject module = modules.optJSONObject(0);
                    if (module != null) {
                        info.edition = module.optString("Edition");
                        info.startTime = module.optLong("StartTime");
                        info.expireTime = module.optLong("ExpireTime");
                    }
                }
            } catch (Exception e) {
                Logger2.log("parse lic exception", e);
            }
            return info;
        }

        @Override
        public final String toString() {
            return "id='" + id + '\'' +
                    ", type=" + type +
                    ", edition='" + edition + '\'' +
                    ", startTime=" + startTime +
                    ", expireTime=" + expireTime;
        }
    }

    /**
     * Returns null when vid is empty, the list is null or empty, or every entry is null. Each
     * non-null object becomes one BareVideoInfo, and the model and returned duration take the
     * Duration of the last non-null entry, so entries with 30 and 31 yield 31.
     */
    public static VideoModelInfo buildPlayInfo(String vid, JSONArray playInfoList) {
        if (!TextUtils.isEmpty(vid) && playInfoList != null && playInfoList.length() != 0) {
            List<BareVideoInfo> videoInfoList = new ArrayList<>();
            long duration = 0L;
            for (int i = 0; i < playInfoList.length(); i++) {
                JSONObject playInfoObj = playInfoList.optJSONObject(i);
                if (playInfoObj != null) {
                    duration = playInfoObj.optLong("Duration");
                    String url0 = playInfoObj.optString("MainPlayUrl");
                    String url1 = playInfoObj.optString("BackupPlayUrl");
                    videoInfoList.add(new BareVideoInfo.Builder()
                            .spadea(playInfoObj.optString("PlayAuth"))
                            .duration(duration)
                            .mediaType(VideoRef.TYPE_VIDEO)
                            .urls(Arrays.asList(url0, url1))
                            .fileHash(HashUtils.hash(url0 + url1))
                            .bitrate(playInfoObj.optLong("Bitrate"))
                            .resolution(parseResolution(playInfoObj.optString("Definition")))
                            .vWidth(playInfoObj.optInt("Width"))
                            .vHeight(playInfoObj.optInt("Height"))
                            .format(playInfoObj.optString("Format"))
                            .codecType(playInfoObj.optString("Codec"))
                            .build());
                }
            }
            BareVideoModel model = null;
            if (!videoInfoList.isEmpty()) {
                model = new BareVideoModel.Builder()
                        .vid(vid)
                        .duration(duration)
                        .setVideoInfos(videoInfoList)
                        .adaptive(true)
                        .build();
            }
            if (model == null) {
                return null;
            } else {
                return new VideoModelInfo(model, duration);
            }
        }
        return null;
    }

    /**
     * Compares the Definition string case-insensitively with each known resolution's video name,
     * so a difference in letter case still matches; an empty or unknown string gives
     * Resolution.Undefine.
     */
    private static Resolution parseResolution(String r) {
        if (!TextUtils.isEmpty(r)) {
            for (Resolution resolution : Resolution.getAllResolutions()) {
                if (resolution.toString(VideoRef.TYPE_VIDEO).equalsIgnoreCase(r)) {
                    return resolution;
                }
            }
        }
        return Resolution.Undefine;
    }

    /**
     * Returns null when the VOD config is missing or playInfo lacks a vid or video model; the
     * source is built before the cache lookup, so bad play info yields null even if a cached
     * engine exists. Without force, a cached engine is returned as is, and only a new engine gets
     * the options, looping and strategy source.
     */
    public static TTVideoEngine createEngine(Context context, PlayInfo playInfo, boolean force) {
        if (isEnvNotReady()) {
            return null;
        }
        VideoModelSource source = createVideoSource(playInfo);
        if (source == null) {
            return null;
        }
        TTVideoEngine engine;
        if (force || (engine = EngineCache.get(playInfo)) == null) {
            engine = new TTVideoEngine(context, 0);
            engine.setIntOption(21, 1);
            engine.setIntOption(602, 200);
            engine.setIntOption(5000, 1);
            engine.setIntOption(42078, 1);
            engine.setLooping(true);
            engine.setStrategySource(source);
        }
        return engine;
    }

    private static VideoModelSource createVideoSource(PlayInfo playInfo) {
        if (playInfo != null && !TextUtils.isEmpty(playInfo.episode.vid) && playInfo.videoInfo != null && playInfo.videoInfo.model != null) {
            return new VideoModelSource.Builder()
                    .setVid(playInfo.episode.vid)
                    .setVideoModel(playInfo.videoInfo.model)
                    .setResolution(selectResolution(playInfo))
                    .build();
        }
        return null;
    }

    /**
     * If Env.getVersion returns null, the lookup is repeated on the next call.
     */
    public static String getVersion() {
        if (version == null) {
            version = Env.getVersion();
        }
        return version;
    }

    /**
     * Returns the configured preferred resolution if the model supports it. Otherwise
     * PlaybackSettings chooses among the supported resolutions sorted from highest index to
     * lowest, and the result is null when the model lists none.
     */
    private static Resolution selectResolution(PlayInfo playInfo) {
        Resolution[] resolutions;
        VideoModelInfo modelInfo = playInfo.videoInfo;
        if (modelInfo != null && modelInfo.model != null && (resolutions = modelInfo.model.getSupportResolutions()) != null && resolutions.length > 0) {
            Resolution preferred = ResolutionConfig.preferred;
            if (preferred != null) {
                for (Resolution resolution: resolutions) {
                    if (preferred == resolution) {
                        return preferred;
                    }
                }
            }
            if (resolutions.length > 1) {
                // highest index first
                Arrays.sort(resolutions, (o1, o2) -> o2.getIndex() - o1.getIndex());
                // Example with indices 3, 2, 1 after sorting: mode 1 gives 3; mode 0 with level 5
                // gives 2 and with level 4 gives 1; any other mode or level falls through to the
                // lowest.
                switch (PlaybackSettings.getSelectionMode()) {
                    case 0:
                        int level = PlaybackSettings.getResolutionLevel();
                        if (level == 5) {
                            return resolutions[1];
                        } else if (level == 4 && resolutions.length > 2) {
                            return resolutions[2];
                        }
                        break;
                    case 1:
                        return resolutions[0];
                }
            }
            // Fallback to the lowest index, since the array is sorted descending, or to the only
            // element when just one exists.
            return resolutions[resolutions.length - 1];
        }
        return null;
    }

    /**
     * A null Env config means the VOD SDK has not been initialised; this is logged on every check.
     */
    private static boolean isEnvNotReady() {
        boolean notReady = Env.getConfig() == null;
        if (notReady) {
            Logger2.log("vod sdk not init");
        }
        return notReady;
    }
}
