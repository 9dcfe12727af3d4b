// Stand-in for the BytePlus ShortPlay SDK's public class com.bytedance.sdk.shortplay.api.EpisodeData: one episode.
package com.bytedance.sdk.shortplay.api;

import org.json.JSONObject;

public class EpisodeData {
    /** 1-based. */
    public int index;
    /** The video id the play token is asked for; empty until the episode is loaded. */
    public String vid = "";
    public long id;
    public String country;
    public boolean isLiked;
    public int totalLikeCount;

    public EpisodeData(JSONObject obj, String country) {
        this.country = country;
        index = obj.optInt("index");
        vid = obj.optString("vid");
        id = obj.optLong("episode_id");
        JSONObject likes = obj.optJSONObject("total_like_info");
        if (likes != null) totalLikeCount = likes.optInt("count");
        JSONObject liked = obj.optJSONObject("user_like_info");
        if (liked != null) isLiked = liked.optInt("count") == 1;
    }

    /** A placeholder for an episode not loaded yet. */
    public EpisodeData(int index) {
        this.index = index;
    }
}
