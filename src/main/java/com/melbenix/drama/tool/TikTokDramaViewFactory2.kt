package com.melbenix.drama.tool

import android.content.Context
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderView

/**
 * Render views for the full-screen vertical players: a portrait video takes the scale type asked
 * for (the players ask for centre crop, filling the screen); a landscape one keeps its whole frame.
 */
class TikTokDramaViewFactory2 : RenderViewFactory() {
    override fun createRenderView(context: Context): IRenderView = TikTokRenderView(TextureRenderView(context))

    private class TikTokRenderView(private val view: TextureRenderView) : IRenderView by view {
        private var scaleType = VideoView.SCREEN_SCALE_DEFAULT

        override fun setScaleType(scaleType: Int) {
            this.scaleType = scaleType
            view.setScaleType(scaleType)
        }

        override fun setVideoSize(videoWidth: Int, videoHeight: Int) {
            view.setVideoSize(videoWidth, videoHeight)
            view.setScaleType(if (videoHeight > videoWidth) scaleType else VideoView.SCREEN_SCALE_DEFAULT)
        }
    }

    companion object {
        @JvmStatic
        fun create() = TikTokDramaViewFactory2()
    }
}
