/*
 * Calls to the short-play service. Most public methods first check their arguments, then run a
 * named ThreadUtils task that builds an ActionResultListener continuation; its onSuccess assembles
 * a JSON body and sends it through NetworkClient. The task fails at once when
 * AppContextHolder.getInitState() returns 0; otherwise it hands the continuation to
 * AppContextHolder.init wrapped in SdkInitCallback, so the request is only built when that chain
 * reports success. Each response is handled in a ParseCallback: a nonzero code goes to the
 * caller's failure callback and to AdReporter.reportFailure, and a zero code is turned into the
 * caller's result. postJson skips all of this and posts a raw body to a full URL.
 */
package com.bytedance.sdk.shortplay.core;

import android.text.TextUtils;

import com.bytedance.sdk.shortplay.core.model.VideoModelInfo;
import com.bytedance.sdk.shortplay.api.EpisodeData;
import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.ShortPlay;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShortPlayApi {
    /**
     * Orders episodes by ascending index; for example, indexes 3, 1, 2 become 1, 2, 3. The list
     * calls apply it to each ShortPlay's episodes right after the play is built from the response.
     */
    private static final Comparator<EpisodeData> episodeComparator = (episodeData1, episodeData2) -> episodeData1.index - episodeData2.index;
    /**
     * Applies the same ascending-index order to PlayInfo items through their episode, so the
     * detail response gives episodes in index order whatever the server's array order.
     */
    private static final Comparator<PlayInfo> itemComparator = (playInfo1, playInfo2) -> playInfo1.episode.index - playInfo2.episode.index;

    /**
     * Builds the fields shared by most request bodies: package name, APK signature and user id.
     * Any exception while filling them is caught, and the object is returned with whatever was put
     * before the failure; for example, if getApkSign throws, only package_name is present.
     * refreshPlayToken and postJson do not use it.
     */
    public static JSONObject buildCommonParams() {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("package_name", AppContextHolder.getContext().getPackageName());
            reqObj.put("apk_sign", HashUtils.getApkSign());
            reqObj.put("user_id", HashUtils.getUserId());
        } catch (Exception ignored) {
        }
        return reqObj;
    }

    /**
     * Loads one page of the general feed. index is sent as page and pageSize as page_size; both
     * must be positive, so page numbers start at 1. Both numeric checks report through l
     * synchronously, before the null-listener check, so a null listener with a bad index just
     * returns. Otherwise results reach l later, from the task or the network callback.
     */
    public static void requestFeedList(int index, int pageSize, FeedListListener<ShortPlay> l) {
        if (index <= 0) {
            if (l != null) {
                l.onFail(new PSSDK.ErrorInfo(-1, "index should be great than 0"));
            }
            return;
        }

        if (pageSize <= 0) {
            if (l != null) {
                l.onFail(new PSSDK.ErrorInfo(-1, "count should be great than 0"));
            }
            return;
        }

        // The null-listener check comes last, so this log line only appears once both numbers are
        // valid.
        if (l == null) {
            Logger2.log("request feed list cancelled by listener is null");
            return;
        }

        // All remaining work runs inside this task. The listener built below is only the
        // continuation, and its onSuccess sends the request.
        ThreadUtils.execute(new ThreadUtils.Task("req_feed_list") {
            @Override
            public void run() {
                // The continuation passed through the init gate: onFail logs and forwards to the
                // caller, and onSuccess builds and sends the list request.
                final PSSDK.ActionResultListener listener = new PSSDK.ActionResultListener() {
                    @Override
                    public void onFail(PSSDK.ErrorInfo errorInfo) {
                        Logger2.log("req fail " + errorInfo);
                        l.onFail(errorInfo);
                    }

                    @Override
                    public void onSuccess() {
                        // 组装请求参数
                        JSONObject reqObj = buildCommonParams();
                        // A JSONException inside this block keeps the fields put so far, and the
                        // request is still sent.
                        try {
                            // Copies the configured display languages in order. When there are
                            // none (null or empty), one default language from HashUtils is added
                            // instead, so the array always holds at least one entry.
                            JSONArray displayLanguagesArray = new JSONArray();
                            if (AppContextHolder.displayLanguages != null) {
                                for (String displayLanguage : AppContextHolder.displayLanguages) {
                                    displayLanguagesArray.put(displayLanguage);
                                }
                            }
                            if (displayLanguagesArray.length() == 0) {
                                displayLanguagesArray.put(HashUtils.getDefaultLanguage());
                            }
                            reqObj.put("display_languages", displayLanguagesArray);
                            reqObj.put("page", index);
                            reqObj.put("page_size", pageSize);
                        } catch (JSONException ignored) {
                        }

                        // This path is sent with the LIST request type. The parse callback
                        // receives the okhttp Response plus the decoded body, which it casts to
                        // JSONObject.
                        NetworkClient.getInstance().request("/ps/shortplay/new_list", reqObj, new NetworkClient.ParseCallback() {
                            @Override
                            public boolean parse(Response response, Object response1) {
                                return parseBody(response, (JSONObject) response1);
                            }

                            // Returns true only after l has received a result. A nonzero code or
                            // any parse exception reports failure and returns false. code and
                            // message are read with getInt and getString, so a body missing either
                            // throws and is reported as a -1 error carrying the exception message.
                            private boolean parseBody(Response resp, JSONObject jsonObject) {
                                // 解析数据
                                int code;
                                String message;
                                PSSDK.FeedListLoadResult<ShortPlay> result;
                                try {
                                    code = jsonObject.getInt("code");
                                    message = jsonObject.getString("message");
                                    String reqId = jsonObject.optString("req_id");
                                    Logger2.log("new_list.reqId = ", reqId);
                                    // For a nonzero code the failure is reported through onFail
                                    // first, and then AdReporter gets the raw response with the
                                    // code and message.
                                    if (code != 0) {
                                        onFail(new PSSDK.ErrorInfo(code, message));
                                        AdReporter.reportFailure(resp, code, message);
                                        return false;
                                    }

                                    result = new PSSDK.FeedListLoadResult<>();
                                    // has_more is mandatory: getBoolean throws when it is absent
                                    // or cannot be read as a boolean, which fails the whole page.
                                    result.hasMore = jsonObject.getBoolean("has_more");
                                    // One country value applies to every play in this page and is
                                    // handed to ShortPlay.createFromJSON; when it is missing,
                                    // optString gives an empty string.
                                    String country = jsonObject.optString("country");
                                    jsonObject.optLong("play_url_expire_time");
                                    // A missing data array yields an empty page that still carries
                                    // the parsed hasMore, rather than a failure.
                                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                                    if (jsonArray != null) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject shortPlayObj = jsonArray.getJSONObject(i);
                                            ShortPlay coreBook = ShortPlay.createFromJSON(country, shortPlayObj);
                                            // Each play's episodes are sorted by index before the
                                            // play is added to the page.
                                            Collections.sort(coreBook.episodes, episodeComparator);
                                            result.dataList.add(coreBook);
                                        }
                                    }
                                } catch (Exception e) {
                                    Logger2.log("parse response exception", e);
                                    onFail(new PSSDK.ErrorInfo(-1, e.getMessage()));
                                    return false;
                                }

                                // Success is delivered outside the try, so an exception thrown
                                // from l.onSuccess is not turned into a failure callback.
                                l.onSuccess(result);
                                return true;
                            }

                            @Override
                            public void onError(IOException e) {
                                Logger2.log("new_list req fail", e);
                                onFail(new PSSDK.ErrorInfo(-1, e.getMessage()));
                            }
                        }, NetworkClient.RequestType.LIST);
                    }

                };

                // Init state 0 fails at once with SDK_NOT_INITIALIZED. Any other state goes
                // through AppContextHolder.init, whose SdkInitCallback either fails the
                // continuation or hands it to SdkGate.
                if (AppContextHolder.getInitState() == 0) {
                    listener.onFail(PSSDK.ErrorInfo.SDK_NOT_INITIALIZED);
                    return;
                }

                // The continuation is wrapped here, and the wrapper's outcome decides whether
                // onSuccess ever builds the request.
                AppContextHolder.init(new SdkInitCallback(listener));
            }
        });
    }

    /**
     * Sends a like state for one episode of a short play. The caller's listener may be null, and
     * every path checks it before calling it. Unlike the list calls, a server error still makes
     * parse return true. Only a thrown exception returns false, and that path does not call the
     * listener.
     */
    public static void reportLike(long shortplayId, long episodeId, boolean isLike, final PSSDK.ActionResultListener listener) {
        ThreadUtils.execute(new ThreadUtils.Task("reportLike") {
            @Override
            public void run() {
                // Wraps the nullable caller listener so the init chain always has a non-null
                // listener to call.
                final PSSDK.ActionResultListener localListener = new PSSDK.ActionResultListener() {
                    @Override
                    public void onFail(PSSDK.ErrorInfo errorInfo) {
                        if (listener != null) {
                            listener.onFail(errorInfo);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        JSONObject reqObj = buildCommonParams();
                        try {
                            reqObj.put("shortplay_id", shortplayId);
                            reqObj.put("episode_id", episodeId);
                            // operate encodes the boolean as 1 for true and 2 for false; for
                            // example, isLike=false sends 2.
                            reqObj.put("operate", isLike ? 1 : 2);
                        } catch (JSONException ignored) {
                        }
                        NetworkClient.getInstance().request("/ps/shortplay/like", reqObj, new NetworkClient.ParseCallback() {
                            @Override
                            public boolean parse(Response response, Object response1) {
                                return parseBody(response, (JSONObject) response1);
                            }

                            // Reads with optInt and optString, so a body without code reads as 0
                            // and counts as success. A nonzero code goes to AdReporter before the
                            // listener, which is the reverse of the order in the list calls.
                            private boolean parseBody(Response response, JSONObject jsonObject) {
                                // 解析数据
                                int code;
                                String message;
                                try {
                                    code = jsonObject.optInt("code");
                                    message = jsonObject.optString("message");
                                    String log_id = jsonObject.optString("req_id");
                                    Logger2.log("like.logId=", log_id);
                                    if (code != 0) {
                                        AdReporter.reportFailure(response, code, message);
                                        if (listener != null) {
                                            listener.onFail(new PSSDK.ErrorInfo(code, message));
                                        }
                                        // Returns true for a server error as well; false only
                                        // comes from the catch below.
                                        return true;
                                    }
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                    return true;
                                } catch (Exception e) {
                                    Logger2.log("parse response exception", e);
                                    return false;
                                }
                            }

                            @Override
                            public void onError(IOException e) {
                                // A network failure becomes a -1 error with the IOException
                                // message, and is skipped when the listener is null.
                                if (listener != null) {
                                    listener.onFail(new PSSDK.ErrorInfo(-1, e.getMessage()));
                                }
                            }
                        }, null);
                    }
                };

                // Same init gate as the list requests; the wrapper listener tolerates a null
                // caller listener.
                if (AppContextHolder.getInitState() == 0) {
                    localListener.onFail(PSSDK.ErrorInfo.SDK_NOT_INITIALIZED);
                    return;
                }

                AppContextHolder.init(new SdkInitCallback(localListener));
            }
        });
    }

    /**
     * Sends a collect state for a whole short play, with operate 1 for true and 2 for false; there
     * is no episode id. The null checks, parse results and init gate match reportLike: a missing
     * code counts as success, and a server error still makes parse return true.
     */
    public static void reportCollect(long shortplayId, boolean isCollect, final PSSDK.ActionResultListener listener) {
        ThreadUtils.execute(new ThreadUtils.Task("reportCollect") {
            @Override
            public void run() {
                final PSSDK.ActionResultListener localListener = new PSSDK.ActionResultListener() {
                    @Override
                    public void onFail(PSSDK.ErrorInfo errorInfo) {
                        if (listener != null) {
                            listener.onFail(errorInfo);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        JSONObject reqObj = buildCommonParams();
                        try {
                            reqObj.put("shortplay_id", shortplayId);
                            reqObj.put("operate", isCollect ? 1 : 2);
                        } catch (JSONException ignored) {
                        }
                        NetworkClient.getInstance().request("/ps/shortplay/collect", reqObj, new NetworkClient.ParseCallback() {
                            @Override
                            public boolean parse(Response response, Object response1) {
                                return parseBody(response, (JSONObject) response1);
                            }

                            // Same parse rules as the like request; only the log tag differs.
                            private boolean parseBody(Response response, JSONObject jsonObject) {
                                // 解析数据
                                int code;
                                String message;
                                try {
                                    code = jsonObject.optInt("code");
                                    message = jsonObject.optString("message");
                                    String log_id = jsonObject.optString("req_id");
                                    Logger2.log("collect.logId=", log_id);
                                    if (code != 0) {
                                        AdReporter.reportFailure(response, code, message);
                                        if (listener != null) {
                                            listener.onFail(new PSSDK.ErrorInfo(code, message));
                                        }
                                        return true;
                                    }
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                    return true;
                                } catch (Exception e) {
                                    Logger2.log("parse response exception", e);
                                    return false;
                                }
                            }

                            @Override
                            public void onError(IOException e) {
                                if (listener != null) {
                                    listener.onFail(new PSSDK.ErrorInfo(-1, e.getMessage()));
                                }
                            }
                        }, null);
                    }
                };

                if (AppContextHolder.getInitState() == 0) {
                    localListener.onFail(PSSDK.ErrorInfo.SDK_NOT_INITIALIZED);
                    return;
                }

                AppContextHolder.init(new SdkInitCallback(localListener));
            }
        });
    }

    /**
     * Fetches new playback data for one episode by vid and stores it on the PlayInfo. This method
     * never sets playInfo.refreshing; it only clears it, on init failure, on network error and
     * after parsing. tokenRefreshed is set only once a response reaches parsing, whatever its
     * code. l may be null.
     */
    public static void refreshPlayToken(final PlayInfo playInfo, final PSSDK.ActionResultListener l) {
        ThreadUtils.execute(new ThreadUtils.Task("ref_pla_tok") {
            @Override
            public void run() {
                final PSSDK.ActionResultListener listener = new PSSDK.ActionResultListener() {
                    @Override
                    public void onFail(PSSDK.ErrorInfo errorInfo) {
                        // On an init-stage failure, refreshing is cleared before the error is
                        // forwarded.
                        playInfo.refreshing = false;
                        if (l != null) {
                            l.onFail(errorInfo);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // The body holds only the vid; the common package, signature and user
                        // fields are not added on this path.
                        JSONObject reqObj = new JSONObject();
                        try {
                            reqObj.put("vid", playInfo.episode.vid);
                        } catch (JSONException ignored) {
                        }
                        NetworkClient.getInstance().request("/ps/play_auth_token/get", reqObj, new NetworkClient.ParseCallback() {
                            @Override
                            public boolean parse(Response response, Object response1) {
                                return parseBody(response, (JSONObject) response1);
                            }

                            private boolean parseBody(Response response, JSONObject jsonObject) {
                                // 解析数据
                                int code;
                                String message;
                                // success becomes true only when a zero code comes with a
                                // play_info_list that VideoPlayerUtils.buildPlayInfo turns into a
                                // non-null VideoModelInfo. Every other case ends in the generic
                                // refresh fail error.
                                boolean success = false;
                                try {
                                    // Reads with opt getters, so a body without code is treated as
                                    // code 0 and goes on to look for play_info_list.
                                    code = jsonObject.optInt("code");
                                    message = jsonObject.optString("message");
                                    String log_id = jsonObject.optString("req_id");
                                    Logger2.log("get.logId=", log_id);
                                    // A server error goes only to AdReporter here. The caller
                                    // hears about it through the finally block as refresh fail,
                                    // not with the server's code and message.
                                    if (code != 0) {
                                        AdReporter.reportFailure(response, code, message);
                                    } else {
                                        // A missing play_info_list, or one that buildPlayInfo
                                        // cannot turn into a model, leaves success false.
                                        JSONArray playInfoList = jsonObject.optJSONArray("play_info_list");
                                        if (playInfoList != null) {
                                            final VideoModelInfo videoModelInfo = VideoPlayerUtils.buildPlayInfo(playInfo.episode.vid, playInfoList);
                                            if (videoModelInfo != null) {
                                                // playInfo.videoInfo is replaced only on success; on
                                                // failure the old value stays.
                                                playInfo.videoInfo = videoModelInfo;
                                                success = true;
                                            }

                                        }
                                    }
                                } catch (Exception e) {
                                    Logger2.log("parse response exception", e);
                                    // An exception makes parse return false, but the finally block
                                    // runs first, so l has still received the refresh fail error.
                                    return false;
                                } finally {
                                    // the refresh state is cleared and the outcome reported on every path
                                    playInfo.tokenRefreshed = true;
                                    playInfo.refreshing = false;
                                    if (success) {
                                        if (l != null) {
                                            l.onSuccess();
                                        }
                                    } else {
                                        if (l != null) {
                                            l.onFail(new PSSDK.ErrorInfo(-1, "refresh fail"));
                                        }
                                    }
                                }
                                // Reached for both zero and nonzero codes; only the exception path
                                // returns false.
                                return true;
                            }

                            @Override
                            public void onError(IOException e) {
                                // A transport failure clears refreshing but leaves tokenRefreshed
                                // unchanged, unlike the parse path.
                                playInfo.refreshing = false;
                                if (l != null) {
                                    l.onFail(new PSSDK.ErrorInfo(-1, e.getMessage()));
                                }
                            }
                        }, null);
                    }
                };

                if (AppContextHolder.getInitState() == 0) {
                    listener.onFail(PSSDK.ErrorInfo.SDK_NOT_INITIALIZED);
                    return;
                }

                AppContextHolder.init(new SdkInitCallback(listener));
            }
        });
    }

    /**
     * Loads the episode list of one short play and updates its collection fields in place. index
     * and pageSize are sent as index and count exactly as passed, with no local check. l is called
     * without a null check, so it must be non-null. fromPlayScene only picks the request type:
     * DETAIL when true, none otherwise.
     */
    public static void requestEpisodeList(final ShortPlay shortPlay, final int index, final int pageSize, final FeedListListener<PlayInfo> l, final boolean fromPlayScene) {
        ThreadUtils.execute(new ThreadUtils.Task("req_epi_list") {
            @Override
            public void run() {
                final PSSDK.ActionResultListener listener = new PSSDK.ActionResultListener() {
                    @Override
                    public void onFail(PSSDK.ErrorInfo errorInfo) {
                        l.onFail(errorInfo);
                    }

                    @Override
                    public void onSuccess() {
                        // 组装请求参数
                        JSONObject reqObj = buildCommonParams();
                        try {
                            reqObj.put("shortplay_id", shortPlay.id);
                            reqObj.put("index", index);
                            reqObj.put("count", pageSize);
                            JSONArray displayLangArray = new JSONArray();
                            // The play's own language is used when set; otherwise a single default
                            // language is sent. AppContextHolder.displayLanguages is not consulted
                            // on this path.
                            if (!TextUtils.isEmpty(shortPlay.language)) {
                                displayLangArray.put(shortPlay.language);
                            }
                            if (displayLangArray.length() == 0) {
                                displayLangArray.put(HashUtils.getDefaultLanguage());
                            }
                            reqObj.put("display_languages", displayLangArray);
                        } catch (JSONException ignored) {
                        }
                        NetworkClient.getInstance().request("/ps/shortplay/detail", reqObj, new NetworkClient.ParseCallback() {
                            @Override
                            public boolean parse(Response response, Object response1) {
                                return parseBody(response, (JSONObject) response1);
                            }

                            private boolean parseBody(Response resp, JSONObject jsonObject) {
                                // 解析数据
                                int code;
                                String message;

                                PSSDK.FeedListLoadResult<PlayInfo> result = new PSSDK.FeedListLoadResult<>();
                                // fromCache is true only when the X-From-Cache header equals "1".
                                // An absent header makes okhttp return null, which gives false.
                                result.fromCache = "1".equals(resp.header("X-From-Cache"));

                                try {
                                    code = jsonObject.getInt("code");
                                    message = jsonObject.getString("message");
                                    String reqId = jsonObject.optString("req_id");
                                    Logger2.log("detail.reqId = ", reqId);
                                    if (code != 0) {
                                        // Here the caller is told directly, and AdReporter gets
                                        // the raw response afterwards.
                                        l.onFail(new PSSDK.ErrorInfo(code, message));
                                        AdReporter.reportFailure(resp, code, message);
                                        return false;
                                    }

                                    // data is mandatory: without it getJSONObject throws and the
                                    // caller gets a -1 error.
                                    final JSONObject data = jsonObject.getJSONObject("data");
                                    String country = data.optString("country");

                                    // These fields are written on the caller's ShortPlay during
                                    // parsing, before l is notified. The total is reset to 0
                                    // first, so a missing total_collect_info, or an absent or
                                    // negative count, leaves 0. For example, {"count": 12} sets 12
                                    // and {} leaves 0.
                                    shortPlay.totalCollectCount = 0;
                                    JSONObject totalCollectInfoObj = data.optJSONObject("total_collect_info");
                                    if (totalCollectInfoObj != null) {
                                        int count = totalCollectInfoObj.optInt("count", -1);
                                        if (count >= 0) {
                                            shortPlay.totalCollectCount = count;
                                        }
                                    }

                                    // isCollected is reset to false and becomes true only for
                                    // count == 1. A count of 0 or 2 gives false, and a missing or
                                    // negative count keeps false.
                                    shortPlay.isCollected = false;
                                    JSONObject userCollectInfoObj = data.optJSONObject("user_collect_info");
                                    if (userCollectInfoObj != null) {
                                        int count = userCollectInfoObj.optInt("count", -1);
                                        if (count >= 0) {
                                            shortPlay.isCollected = count == 1;
                                        }
                                    }

                                    JSONArray episodeArray = data.optJSONArray("episodes");
                                    if (episodeArray != null) {
                                        for (int i = 0; i < episodeArray.length(); i++) {
                                            // Each episode becomes a PlayInfo that shares this
                                            // same ShortPlay object, and the response-level
                                            // country is passed to EpisodeData.
                                            PlayInfo playInfo = new PlayInfo(shortPlay, new EpisodeData(episodeArray.getJSONObject(i), country));
                                            result.dataList.add(playInfo);
                                        }
                                    }
                                    // Sorting happens after all items are added; a missing
                                    // episodes array gives an empty list.
                                    Collections.sort(result.dataList, itemComparator);
                                } catch (Exception e) {
                                    Logger2.log("parse response exception", e);
                                    l.onFail(new PSSDK.ErrorInfo(-1, e.getMessage()));
                                    return false;
                                }

                                l.onSuccess(result);
                                return true;
                            }

                            @Override
                            public void onError(IOException e) {
                                // A transport failure reaches l as a -1 error with the IOException
                                // message.
                                l.onFail(new PSSDK.ErrorInfo(-1, e.getMessage()));
                            }
                        }, fromPlayScene ? NetworkClient.RequestType.DETAIL : null);
                    }

                };

                if (AppContextHolder.getInitState() == 0) {
                    listener.onFail(PSSDK.ErrorInfo.SDK_NOT_INITIALIZED);
                    return;
                }

                AppContextHolder.init(new SdkInitCallback(listener));
            }
        });
    }

    /**
     * Fetches the category list for a language, falling back to the default language when language
     * is null or empty. l must be non-null, since failures and results reach it without a check.
     * Categories arrive in server order inside a FeedListLoadResult whose fromCache comes from the
     * X-From-Cache header.
     */
    public static void requestCategoryList(final String language, final PSSDK.CategoryListResultListener l) {
        ThreadUtils.execute(new ThreadUtils.Task("req_cate_list") {
            @Override
            public void run() {
                final PSSDK.ActionResultListener listener = new PSSDK.ActionResultListener() {
                    @Override
                    public void onFail(PSSDK.ErrorInfo errorInfo) {
                        l.onFail(errorInfo);
                    }

                    @Override
                    public void onSuccess() {
                        // 组装请求参数
                        JSONObject reqObj = buildCommonParams();
                        try {
                            reqObj.put("lang", TextUtils.isEmpty(language) ? HashUtils.getDefaultLanguage() : language);
                        } catch (JSONException ignored) {
                        }
                        NetworkClient.getInstance().request("/ps/shortplay/category", reqObj, new NetworkClient.ParseCallback() {
                            @Override
                            public boolean parse(Response response, Object response1) {
                                return parseBody(response, (JSONObject) response1);
                            }

                            private boolean parseBody(Response resp, JSONObject jsonObject) {
                                // 解析数据
                                int code;
                                String message;

                                PSSDK.FeedListLoadResult<ShortPlay.ShortPlayCategory> result = new PSSDK.FeedListLoadResult<>();
                                result.fromCache = "1".equals(resp.header("X-From-Cache"));

                                try {
                                    // code and message are mandatory here, as in the other list
                                    // calls.
                                    code = jsonObject.getInt("code");
                                    message = jsonObject.getString("message");
                                    String reqId = jsonObject.optString("req_id");
                                    Logger2.log("category.reqId = ", reqId);
                                    if (code != 0) {
                                        l.onFail(new PSSDK.ErrorInfo(code, message));
                                        AdReporter.reportFailure(resp, code, message);
                                        return false;
                                    }

                                    // category_list is mandatory here, unlike the optional data
                                    // arrays of the feed calls; a missing list fails the request.
                                    JSONArray jsonArray = jsonObject.getJSONArray("category_list");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject categoryObj = jsonArray.getJSONObject(i);
                                        ShortPlay.ShortPlayCategory category = new ShortPlay.ShortPlayCategory(categoryObj);
                                        result.dataList.add(category);
                                    }
                                } catch (Exception e) {
                                    Logger2.log("parse response exception", e);
                                    l.onFail(new PSSDK.ErrorInfo(-1, e.getMessage()));
                                    return false;
                                }

                                l.onSuccess(result);
                                return true;
                            }

                            @Override
                            public void onError(IOException e) {
                                l.onFail(new PSSDK.ErrorInfo(-1, e.getMessage()));
                            }
                        }, NetworkClient.RequestType.CATEGORY);
                    }

                };

                if (AppContextHolder.getInitState() == 0) {
                    listener.onFail(PSSDK.ErrorInfo.SDK_NOT_INITIALIZED);
                    return;
                }

                AppContextHolder.init(new SdkInitCallback(listener));
            }
        });
    }

    /**
     * Keyword search over short plays, page by page. Unlike requestFeedList, the null-listener
     * check runs first, so a null listener always returns silently. keyword, pageIndex and
     * pageSize are then checked in that order, with each failure delivered synchronously. Language
     * handling and parsing match the general feed, sent with the SEARCH request type.
     */
    public static void search(final String keyword, final boolean fuzzy, final int pageIndex, final int pageSize, final FeedListListener<ShortPlay> l) {
        if (l == null) {
            Logger2.log("search cancelled by listener is null");
            return;
        }

        if (TextUtils.isEmpty(keyword)) {
            l.onFail(new PSSDK.ErrorInfo(-1, "keyword is invalid"));
            return;
        }

        if (pageIndex <= 0) {
            l.onFail(new PSSDK.ErrorInfo(-1, "pageIndex should be great than 0"));
            return;
        }

        if (pageSize <= 0) {
            l.onFail(new PSSDK.ErrorInfo(-1, "pageSize should be great than 0"));
            return;
        }

        // After the checks the flow matches requestFeedList: a named task, then the init gate,
        // then the request in the continuation's onSuccess.
        ThreadUtils.execute(new ThreadUtils.Task("search") {
            @Override
            public void run() {
                final PSSDK.ActionResultListener listener = new PSSDK.ActionResultListener() {
                    @Override
                    public void onFail(PSSDK.ErrorInfo errorInfo) {
                        Logger2.log("req fail " + errorInfo);
                        l.onFail(errorInfo);
                    }

                    @Override
                    public void onSuccess() {
                        // 组装请求参数
                        JSONObject reqObj = buildCommonParams();
                        try {
                            reqObj.put("query", keyword);                   // 搜索关键词
                            reqObj.put("is_fuzzy", fuzzy ? 1 : 2);          // 是否模糊匹配，1：是；2：否
                            JSONArray displayLanguagesArray = new JSONArray();
                            if (AppContextHolder.displayLanguages != null) {
                                for (String displayLanguage : AppContextHolder.displayLanguages) {
                                    displayLanguagesArray.put(displayLanguage);
                                }
                            }
                            // Display languages fall back to the default exactly as in
                            // requestFeedList.
                            if (displayLanguagesArray.length() == 0) {
                                displayLanguagesArray.put(HashUtils.getDefaultLanguage());
                            }
                            reqObj.put("display_languages", displayLanguagesArray);
                            reqObj.put("page", pageIndex);
                            reqObj.put("page_size", pageSize);
                        } catch (JSONException ignored) {
                        }

                        NetworkClient.getInstance().request("/ps/shortplay/search", reqObj, new NetworkClient.ParseCallback() {
                            @Override
                            public boolean parse(Response response, Object response1) {
                                return parseBody(response, (JSONObject) response1);
                            }

                            // Parsing mirrors the feed: code, message and has_more are required,
                            // data is optional, and each play's episodes are sorted by index.
                            private boolean parseBody(Response resp, JSONObject jsonObject) {
                                // 解析数据
                                int code;
                                String message;
                                PSSDK.FeedListLoadResult<ShortPlay> result;
                                try {
                                    code = jsonObject.getInt("code");
                                    message = jsonObject.getString("message");
                                    String reqId = jsonObject.optString("req_id");
                                    Logger2.log("search.reqId = ", reqId);
                                    if (code != 0) {
                                        onFail(new PSSDK.ErrorInfo(code, message));
                                        AdReporter.reportFailure(resp, code, message);
                                        return false;
                                    }

                                    result = new PSSDK.FeedListLoadResult<>();
                                    result.hasMore = jsonObject.getBoolean("has_more");
                                    String country = jsonObject.optString("country");
                                    jsonObject.optLong("play_url_expire_time");
                                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                                    if (jsonArray != null) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject shortPlayObj = jsonArray.getJSONObject(i);
                                            ShortPlay coreBook = ShortPlay.createFromJSON(country, shortPlayObj);
                                            Collections.sort(coreBook.episodes, episodeComparator);
                                            result.dataList.add(coreBook);
                                        }
                                    }
                                } catch (Exception e) {
                                    Logger2.log("parse response exception", e);
                                    onFail(new PSSDK.ErrorInfo(-1, e.getMessage()));
                                    return false;
                                }

                                l.onSuccess(result);
                                return true;
                            }

                            @Override
                            public void onError(IOException e) {
                                Logger2.log("search req fail", e);
                                onFail(new PSSDK.ErrorInfo(-1, e.getMessage()));
                            }
                        }, NetworkClient.RequestType.SEARCH);
                    }

                };

                if (AppContextHolder.getInitState() == 0) {
                    listener.onFail(PSSDK.ErrorInfo.SDK_NOT_INITIALIZED);
                    return;
                }

                AppContextHolder.init(new SdkInitCallback(listener));
            }
        });
    }

    /**
     * Fetches like and collection state for the given video ids and returns it keyed by vid
     * followed by episode id. An empty user id fails at once on the calling thread through
     * callback.onFail, which carries no error details. callback is used without a null check.
     */
    public static void requestBehavior(final List<String> vids, final BehaviorCallback<HashMap<String, EpisodeBehavior>> callback) {
        if (TextUtils.isEmpty(HashUtils.getUserId())) {
            new PSSDK.ErrorInfo(-1, "user id is empty");
            callback.onFail();
            return;
        }

        ThreadUtils.execute(new ThreadUtils.Task("req_behavior") {
            @Override
            public void run() {
                final PSSDK.ActionResultListener listener = new PSSDK.ActionResultListener() {
                    @Override
                    public void onFail(PSSDK.ErrorInfo errorInfo) {
                        Logger2.log("req fail " + errorInfo);
                        callback.onFail();
                    }

                    @Override
                    public void onSuccess() {
                        // 组装请求参数
                        JSONObject reqObj = buildCommonParams();
                        try {
                            JSONArray vidsArray = null;
                            // A null or empty vids list leaves vidsArray null. JSONObject.put with
                            // a null value removes the key, so the body then has no vids field.
                            if (vids != null && !vids.isEmpty()) {
                                vidsArray = new JSONArray();
                                for (Object vidObj : vids) {
                                    vidsArray.put(vidObj);
                                }
                            }
                            reqObj.put("vids", vidsArray);
                        } catch (JSONException ignored) {
                        }
                        NetworkClient.getInstance().request("/ps/shortplay/behavior", reqObj, new NetworkClient.ParseCallback() {
                            @Override
                            public boolean parse(Response response, Object response1) {
                                return parseBody(response, (JSONObject) response1);
                            }

                            private boolean parseBody(Response resp, JSONObject jsonObject) {
                                // 解析数据
                                int code;
                                String message;
                                HashMap<String, EpisodeBehavior> result = new HashMap<>();
                                try {
                                    code = jsonObject.getInt("code");
                                    message = jsonObject.getString("message");
                                    String reqId = jsonObject.optString("req_id");
                                    Logger2.log("behavior.reqId = ", reqId);
                                    if (code != 0) {
                                        onFail(new PSSDK.ErrorInfo(code, message));
                                        AdReporter.reportFailure(resp, code, message);
                                        return false;
                                    }

                                    // A missing data array gives an empty map and a success
                                    // callback.
                                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                                    if (jsonArray != null) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject shortPlayObj = jsonArray.getJSONObject(i);
                                            // Each play entry must carry an episodes array; a
                                            // missing one throws and fails the whole response.
                                            JSONArray episodeArray = shortPlayObj.getJSONArray("episodes");
                                            JSONObject totalCollectInfoObj = shortPlayObj.optJSONObject("total_collect_info");
                                            // Collection totals are per play: they are read once
                                            // here and copied into every episode entry of that
                                            // play. Missing info gives 0 and false, and the count
                                            // must be exactly 1 to mark the play collected.
                                            int totalCollectCount = 0;
                                            if (totalCollectInfoObj != null) {
                                                totalCollectCount = totalCollectInfoObj.optInt("count");
                                            }
                                            boolean isCollect = false;
                                            JSONObject userCollectInfoObj = shortPlayObj.optJSONObject("user_collect_info");
                                            if (userCollectInfoObj != null) {
                                                isCollect = userCollectInfoObj.optInt("count") == 1;
                                            }

                                            for (int j = 0; j < episodeArray.length(); j++) {
                                                JSONObject episodeObj = episodeArray.getJSONObject(j);
                                                // vid and episode_id are required for each episode;
                                                // a missing one throws and fails the whole response.
                                                EpisodeBehavior episodeBehavior = new EpisodeBehavior(episodeObj.getString("vid"),
                                                        episodeObj.getString("episode_id"),
                                                        totalCollectCount,
                                                        isCollect);
                                                // The map key is the plain concatenation of vid and
                                                // episode id; for example, vid "v9" and episode "12"
                                                // give "v912". A later entry with the same key
                                                // replaces the earlier one.
                                                result.put(episodeBehavior.vid + episodeBehavior.episodeId, episodeBehavior);

                                                // The like count and liked flag are per episode.
                                                // They stay 0 and false when their objects are
                                                // missing, and liked needs count == 1.
                                                JSONObject totalLikeInfoObj = episodeObj.optJSONObject("total_like_info");
                                                if (totalLikeInfoObj != null) {
                                                    episodeBehavior.likeCount = totalLikeInfoObj.optInt("count");
                                                }
                                                JSONObject userLikeInfoObj = episodeObj.optJSONObject("user_like_info");
                                                if (userLikeInfoObj != null) {
                                                    episodeBehavior.liked = userLikeInfoObj.optInt("count") == 1;
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    Logger2.log("parse response exception", e);
                                    onFail(new PSSDK.ErrorInfo(-1, e.getMessage()));
                                    return false;
                                }

                                // The map is delivered only after every play has parsed, so an
                                // exception part way through means the partial map never reaches
                                // the callback.
                                callback.onSuccess(result);
                                return true;
                            }

                            @Override
                            public void onError(IOException e) {
                                Logger2.log("behavior req fail", e);
                                onFail(new PSSDK.ErrorInfo(-1, e.getMessage()));
                            }
                        }, null);
                    }

                };

                if (AppContextHolder.getInitState() == 0) {
                    listener.onFail(PSSDK.ErrorInfo.SDK_NOT_INITIALIZED);
                    return;
                }

                AppContextHolder.init(new SdkInitCallback(listener));
            }
        });
    }

    /**
     * Loads a page of plays filtered by category ids, play ids and tags, with a sort type. The
     * argument checks and their order match requestFeedList. Each filter list that is null or
     * empty becomes a null value, which removes that key from the body. Response parsing matches
     * the general feed.
     */
    public static void requestFilteredFeedList(List<Long> categoryIds, List<Long> shortplayIds, List<Long> tagList, int index, int pageSize, int sortType, FeedListListener<ShortPlay> l) {
        if (index <= 0) {
            if (l != null) {
                l.onFail(new PSSDK.ErrorInfo(-1, "index should be great than 0"));
            }
            return;
        }

        if (pageSize <= 0) {
            if (l != null) {
                l.onFail(new PSSDK.ErrorInfo(-1, "count should be great than 0"));
            }
            return;
        }

        if (l == null) {
            Logger2.log("request feed list cancelled by listener is null");
            return;
        }

        // The task uses the same req_feed_list name as requestFeedList.
        ThreadUtils.execute(new ThreadUtils.Task("req_feed_list") {
            @Override
            public void run() {
                final PSSDK.ActionResultListener listener = new PSSDK.ActionResultListener() {
                    @Override
                    public void onFail(PSSDK.ErrorInfo errorInfo) {
                        Logger2.log("req fail " + errorInfo);
                        l.onFail(errorInfo);
                    }

                    @Override
                    public void onSuccess() {
                        // 组装请求参数
                        JSONObject reqObj = buildCommonParams();
                        try {
                            JSONArray categoryIdsArray = null;
                            if (categoryIds != null && !categoryIds.isEmpty()) {
                                categoryIdsArray = new JSONArray();
                                for (Object categoryId : categoryIds) {
                                    categoryIdsArray.put(categoryId);
                                }
                            }
                            reqObj.put("category_ids", categoryIdsArray);
                            JSONArray shortplayIdsArray = null;
                            if (shortplayIds != null && !shortplayIds.isEmpty()) {
                                shortplayIdsArray = new JSONArray();
                                for (Object shortplayId : shortplayIds) {
                                    shortplayIdsArray.put(shortplayId);
                                }
                            }
                            reqObj.put("shortplay_ids", shortplayIdsArray);
                            JSONArray displayLanguagesArray = new JSONArray();
                            if (AppContextHolder.displayLanguages != null) {
                                for (String displayLanguage : AppContextHolder.displayLanguages) {
                                    displayLanguagesArray.put(displayLanguage);
                                }
                            }
                            if (displayLanguagesArray.length() == 0) {
                                displayLanguagesArray.put(HashUtils.getDefaultLanguage());
                            }
                            reqObj.put("display_languages", displayLanguagesArray);
                            reqObj.put("page", index);
                            reqObj.put("page_size", pageSize);
                            // sort_type is forwarded unchecked.
                            reqObj.put("sort_type", sortType);
                            JSONArray tagArray = null;
                            if (tagList != null && !tagList.isEmpty()) {
                                tagArray = new JSONArray();
                                for (Object tag : tagList) {
                                    tagArray.put(tag);
                                }
                            }
                            reqObj.put("tag_list", tagArray);
                            // session_id is read from AdReporter.sessionId when the body is built,
                            // not when the call is made.
                            reqObj.put("session_id", AdReporter.sessionId);
                        } catch (JSONException ignored) {
                        }
                        // Posts to the list path, not new_list, with the same LIST request type as
                        // requestFeedList.
                        NetworkClient.getInstance().request("/ps/shortplay/list", reqObj, new NetworkClient.ParseCallback() {
                            @Override
                            public boolean parse(Response response, Object response1) {
                                return parseBody(response, (JSONObject) response1);
                            }

                            private boolean parseBody(Response resp, JSONObject jsonObject) {
                                // 解析数据
                                int code;
                                String message;
                                PSSDK.FeedListLoadResult<ShortPlay> result;
                                try {
                                    code = jsonObject.getInt("code");
                                    message = jsonObject.getString("message");
                                    String reqId = jsonObject.optString("req_id");
                                    Logger2.log("list.reqId = ", reqId);
                                    if (code != 0) {
                                        onFail(new PSSDK.ErrorInfo(code, message));
                                        AdReporter.reportFailure(resp, code, message);
                                        return false;
                                    }

                                    result = new PSSDK.FeedListLoadResult<>();
                                    result.hasMore = jsonObject.getBoolean("has_more");
                                    String country = jsonObject.optString("country");
                                    jsonObject.optLong("play_url_expire_time");
                                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                                    if (jsonArray != null) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject shortPlayObj = jsonArray.getJSONObject(i);
                                            ShortPlay coreBook = ShortPlay.createFromJSON(country, shortPlayObj);
                                            Collections.sort(coreBook.episodes, episodeComparator);
                                            result.dataList.add(coreBook);
                                        }
                                    }
                                } catch (Exception e) {
                                    Logger2.log("parse response exception", e);
                                    onFail(new PSSDK.ErrorInfo(-1, e.getMessage()));
                                    return false;
                                }

                                l.onSuccess(result);
                                return true;
                            }

                            @Override
                            public void onError(IOException e) {
                                Logger2.log("list req fail", e);
                                onFail(new PSSDK.ErrorInfo(-1, e.getMessage()));
                            }
                        }, NetworkClient.RequestType.LIST);
                    }

                };

                if (AppContextHolder.getInitState() == 0) {
                    listener.onFail(PSSDK.ErrorInfo.SDK_NOT_INITIALIZED);
                    return;
                }

                AppContextHolder.init(new SdkInitCallback(listener));
            }
        });
    }

    /**
     * Posts the JSON as a raw body to an absolute URL on NetworkClient's shared OkHttpClient,
     * without the init gate, the common parameters or ThreadUtils. The response callback returns
     * false from parse and does nothing on error, so the caller gets no result. jsonObject and url
     * must be non-null, and a malformed url makes the okhttp builder throw on the calling thread.
     */
    public static void postJson(final JSONObject jsonObject, final String url) {
        NetworkClient networkClient = NetworkClient.getInstance();
        final String jsonStr = jsonObject.toString();
        NetworkClient.ResponseCallback responseCallback = new NetworkClient.ResponseCallback() {
            @Override
            public boolean parse(Response response, Object response1) {
                return false;
            }

            @Override
            public void onError(IOException e) {
            }
        };

        // The body is sent with NetworkClient.MEDIA_TYPE, and enqueue hands the call to okhttp's
        // asynchronous dispatcher.
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(jsonStr, NetworkClient.MEDIA_TYPE))
                .build();
        Call call = networkClient.httpClient.newCall(request);
        // RequestCallback is an inner class of NetworkClient, so it is created through the
        // networkClient instance and also receives that instance as an argument.
        NetworkClient.RequestCallback requestCallback = networkClient.new RequestCallback(networkClient, responseCallback);
        call.enqueue(requestCallback);
    }

    /**
     * Result receiver for the feed, filtered feed, search and episode list calls. Failures carry
     * an ErrorInfo with either the server's code and message or -1 with an exception message.
     */
    public interface FeedListListener<T> {
        void onFail(PSSDK.ErrorInfo errorInfo);

        void onSuccess(PSSDK.FeedListLoadResult<T> shortPlayFeedListLoadResult);
    }

    /**
     * Result receiver for requestBehavior; onFail carries no details, only that no map was
     * produced.
     */
    public interface BehaviorCallback<T> {
        void onFail();

        void onSuccess(T response);
    }

    /**
     * Interaction state for one episode as parsed from the behavior response. collectCount and
     * collected come from the owning play and are identical across its episodes. likeCount and
     * liked are set afterwards from the episode's own data and stay 0 and false when that data is
     * absent.
     */
    public static final class EpisodeBehavior {
        public String vid;
        public final String episodeId;
        public int likeCount;
        public int collectCount;
        public boolean collected;
        public boolean liked;

        public EpisodeBehavior(String vid, String episodeId, int totalCollectCount, boolean isCollect) {
            this.vid = vid;
            this.episodeId = episodeId;
            this.collectCount = totalCollectCount;
            this.collected = isCollect;
        }
    }
}
