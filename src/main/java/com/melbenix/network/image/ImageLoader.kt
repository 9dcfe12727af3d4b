/*
 * Declares the image operations that views call, with one lazily created GlideLoader shared
 * through getGlideInstance. The top-level load function sends a plain load through that shared
 * instance, with no listeners.
 */
package com.melbenix.network.image

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

/**
 * Loads images into views; [getGlideInstance] gives the Glide-backed one.
 */
abstract class ImageLoader {

    abstract fun load(
        view: ImageView,
        loadData: Any,
        config: ImageLoadConfig,
        listener: ImageLoadingListener? = null,
        bitmapListener: BitmapLoadingListener? = null
    )

    abstract fun loadGif(imageView: ImageView, loadData: Any, config: ImageLoadConfig)

    abstract fun clearCache()

    abstract fun loadAppCompatImageView(imageView: AppCompatImageView, path: String)

    companion object {
        // Created on first use and reused after that; lazy's default mode makes this creation
        // synchronized across threads.
        private val glideLoader by lazy { GlideLoader() }

        @JvmStatic
        fun getGlideInstance(): ImageLoader = glideLoader
    }
}

/**
 * Loads loadData into view with the Glide loader.
 */
fun load(view: ImageView, loadData: Any, config: ImageLoadConfig) =
    ImageLoader.getGlideInstance().load(view, loadData, config)
