// Stand-in for the BytePlus ShortPlay SDK's public class com.bytedance.sdk.shortplay.api.ShortPlay (not served
// by any public registry): one drama of the SDK's catalogue.
package com.bytedance.sdk.shortplay.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ShortPlay {
    public long id;
    public String title;
    public String desc;
    public String coverImage;
    public int total;
    /** 1: finished, else still being released. */
    public int progressState;
    public String language;
    public List<EpisodeData> episodes;
    public boolean isCollected;
    public int totalCollectCount;

    public static ShortPlay createFromJSON(String country, JSONObject obj) throws JSONException {
        ShortPlay play = new ShortPlay();
        play.id = obj.getLong("id");
        play.title = obj.optString("title");
        play.desc = obj.optString("desc");
        play.coverImage = obj.optString("cover_image");
        play.total = obj.optInt("total");
        play.progressState = obj.optInt("progress_state");
        play.language = obj.optString("language");
        play.totalCollectCount = obj.optInt("collect_count");
        play.isCollected = obj.optBoolean("is_collected");
        play.episodes = new ArrayList<>();
        JSONArray episodes = obj.optJSONArray("episodes");
        if (episodes != null) {
            for (int i = 0; i < episodes.length(); i++) {
                play.episodes.add(new EpisodeData(episodes.getJSONObject(i), country));
            }
        }
        return play;
    }

    /** A category of the catalogue. */
    public static class ShortPlayCategory {
        public final long id;
        public final String name;

        public ShortPlayCategory(JSONObject obj) {
            id = obj.optLong("id");
            name = obj.optString("name");
        }
    }

    @Override
    public String toString() {
        return "ShortPlay{" + id + ", " + title + ", total=" + total + "}";
    }
}
