// Stand-in for the BytePlus VOD SDK (TTSDK) class com.ss.ttvideoengine.Resolution, which no public registry serves.
package com.ss.ttvideoengine;

/** A rendition height; toString(type) gives its definition name, e.g. "720p". */
public enum Resolution {
    Undefine(-1, ""), Standard(0, "360p"), High(1, "480p"), SuperHigh(2, "720p"), ExtremelyHigh(3, "1080p");

    private final int index;
    private final String definition;

    Resolution(int index, String definition) {
        this.index = index;
        this.definition = definition;
    }

    public static Resolution[] getAllResolutions() {
        return values();
    }

    public int getIndex() {
        return index;
    }

    public String toString(int mediaType) {
        return definition;
    }
}
