package com.melbenix.drama.base

import com.melbenix.player.component.ErrorView

/** The feed player's retry: the error view itself hides and replays, so the feed adds nothing. */
class InitVideoViewErrorCallback : ErrorView.Callback {
    override fun onRetry() {}
}
