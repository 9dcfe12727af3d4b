// Stand-in for the TopOn/AnyThink SDK's ATAdInfo: one impression of a placement; toString() is its JSON as the SDK gives it.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getShowId() {
        return showId;
    }

    /** No ad network fills here, so the price is 0. */
    @Override
    public String toString() {
        return "{\"id\":\"" + showId + "\",\"adunit_id\":\"" + placementId + "\",\"adsource_price\":0}";
    }
}
