// Stand-in for the TikTok Business SDK's TTPurchaseInfo: a Google Play purchase (its JSON) with optional SKU details.
package com.tiktok.appevents;

import org.json.JSONException;
import org.json.JSONObject;

public class TTPurchaseInfo {
    private final JSONObject purchase;

    /** @throws JSONException when the purchase JSON has no productId */
    public TTPurchaseInfo(JSONObject purchase, JSONObject skuDetails) throws JSONException {
        purchase.getString("productId");
        this.purchase = purchase;
    }

    public JSONObject getPurchase() {
        return purchase;
    }
}
