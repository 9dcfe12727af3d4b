// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts JSON to the SDK's server and hands the parsed JSON answer to the callback, on OkHttp's threads. The
 * server is the system property "pssdk.api.url"; without it every request fails.
 */
final class NetworkClient {
    static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");
    private static final NetworkClient INSTANCE = new NetworkClient();

    final OkHttpClient httpClient = new OkHttpClient();

    /** What a request is for (list, detail, category, search); every kind goes straight to the server. */
    enum RequestType {
        LIST, DETAIL, CATEGORY, SEARCH
    }

    interface ResponseCallback {
        /** body: the answer as a JSONObject. true when it was taken. */
        boolean parse(Response response, Object body);

        void onError(IOException e);
    }

    interface ParseCallback extends ResponseCallback {
    }

    static NetworkClient getInstance() {
        return INSTANCE;
    }

    void request(String path, JSONObject body, ParseCallback callback, RequestType type) {
        String base = System.getProperty("pssdk.api.url");
        if (base == null) {
            callback.onError(new IOException("no ShortPlay server set (pssdk.api.url)"));
            return;
        }
        Request request = new Request.Builder()
                .url(base.replaceAll("/+$", "") + path)
                .post(RequestBody.create(body.toString(), MEDIA_TYPE))
                .build();
        httpClient.newCall(request).enqueue(new RequestCallback(this, callback));
    }

    final class RequestCallback implements Callback {
        private final ResponseCallback callback;

        RequestCallback(NetworkClient client, ResponseCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            callback.onError(e);
        }

        @Override
        public void onResponse(Call call, Response response) {
            try (Response r = response) {
                if (!r.isSuccessful()) {
                    callback.onError(new IOException("HTTP " + r.code()));
                    return;
                }
                callback.parse(r, new JSONObject(r.body().string()));
            } catch (IOException e) {
                callback.onError(e);
            } catch (JSONException e) {
                callback.onError(new IOException("bad answer", e));
            }
        }
    }
}
