package com.melbenix.subtitle;

/** The player whose clock the subtitles follow. */
public interface OnSubtitlePlayImpl {

    void start();

    long getCurrentPosition();
}
