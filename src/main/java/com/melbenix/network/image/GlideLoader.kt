/*
 * Adapts ImageLoader calls to Glide requests, turning an ImageLoadConfig into a RequestBuilder
 * plus RequestOptions and starting it into an ImageView. Each loader method first resolves a
 * Context, and all but setImageVideoFirstFrame fall back to NetworkMgr.context. Each method
 * returns without loading when that context is null or is a destroyed Activity. load and loadGif
 * choose the request type (bitmap, drawable or GIF), attach a thumbnail and any listeners, and
 * then apply the options built by generateRequestOptions. The only state shared across calls is
 * the view's tag, which load uses to skip repeated requests for the same data.
 */
package com.melbenix.network.image

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.melbenix.network.NetworkMgr
import com.melbenix.network.tool.dp2px

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Stateless apart from the view tags it writes, so one instance can serve many views.
 */
class GlideLoader : ImageLoader() {

    override fun load(
        view: ImageView,
        loadData: Any,
        config: ImageLoadConfig,
        listener: ImageLoadingListener?,
        bitmapListener: BitmapLoadingListener?
    ) {

        // A view's own context is preferred; the application-level context from NetworkMgr is used
        // only when the view has none.
        val context = if (view.context == null) NetworkMgr.context else view.context
        // Glide refuses to start a load for a destroyed Activity, so the call is dropped silently
        // instead.
        if (context == null || (context is Activity && context.isDestroyed)) {
            return
        }
        // Skip when the view already holds this data
        if (view.tag == loadData) {
            return
        }
        // The model itself becomes the tag and overwrites anything else the caller stored there.
        view.setTag(loadData)

        // Bitmap path: only this branch can report the decoded Bitmap through bitmapListener, and
        // it uses no placeholder thumbnail.
        if (config.asBitmap) {
            val builder = Glide.with(context).asBitmap().load(loadData)
            // A positive multiplier wins over thumbnailUrl; e.g. 0.25 first shows the same data
            // decoded at a quarter size.
            if (config.thumbnail > 0.0f) {
                builder.thumbnail(config.thumbnail)
            } else if (config.thumbnailUrl != null) {
                builder.thumbnail(Glide.with(context).asBitmap().load(config.thumbnailUrl))
            }
            // Listeners are wrapped only when at least one is present, so Glide's default handling
            // stays untouched otherwise.
            if (listener != null || bitmapListener != null) {
                builder.listener(BitmapLoadingRequestListener(listener, bitmapListener))
            }
            // The return keeps the drawable path below from starting a second request into the
            // same view.
            builder.apply(generateRequestOptions(context, config)).into(view)
            return
        }

        // Drawable path: bitmapListener is ignored here and only listener is attached.
        val builder = Glide.with(context).load(loadData)
        if (config.thumbnail > 0.0f) {
            builder.thumbnail(config.thumbnail)
        } else if (config.thumbnailUrl != null) {
            builder.thumbnail(Glide.with(context).load(config.thumbnailUrl))
        }
        if (listener != null) {
            builder.listener(DrawableLoadingRequestListener(listener))
        }
        // The placeholder is also loaded as a thumbnail with the same options, so it passes
        // through the same transformations (e.g. circle or rounded corners) as the main image.
        if (config.placeholder != null) {
            builder.apply(generateRequestOptions(context, config))
                .thumbnail(
                    Glide.with(context).load(config.placeholder)
                        .apply(generateRequestOptions(context, config))
                )
                .into(view)
            return
        }

        // Without a placeholder, only the main request runs with the generated options.
        builder.apply(generateRequestOptions(context, config)).into(view)
    }

    /**
     * Same request building as load, but without the tag check and without listeners.
     */
    override fun loadGif(imageView: ImageView, loadData: Any, config: ImageLoadConfig) {
        val context = if (imageView.context == null) NetworkMgr.context else imageView.context
        if (context == null || context is Activity && context.isDestroyed) {
            return
        }
        // asBitmap decodes a single still image instead of an animation.
        if (config.asBitmap) {
            val builder = Glide.with(context).asBitmap().load(loadData)
            if (config.thumbnail > 0.0f) {
                builder.thumbnail(config.thumbnail)
            } else if (config.thumbnailUrl != null) {
                builder.thumbnail(Glide.with(context).asBitmap().load(config.thumbnailUrl))
            }
            // Any exception thrown while applying options or starting the request is printed and
            // swallowed, so the caller never sees it.
            try {
                builder.apply(generateRequestOptions(context, config)).into(imageView)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return
        }

        // asGif only decodes GIF data; other formats fail the load and fall back to errorImage if
        // one is set.
        val builder = Glide.with(context).asGif().load(loadData)
        if (config.thumbnail > 0.0f) {
            builder.thumbnail(config.thumbnail)
        } else if (config.thumbnailUrl != null) {
            builder.thumbnail(Glide.with(context).asGif().load(config.thumbnailUrl))
        }
        try {
            builder.apply(generateRequestOptions(context, config)).into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * GlideClearCacheBlock runs on GlobalScope, so the caller does not wait and cannot observe
     * when clearing ends.
     */
    override fun clearCache() {
        GlobalScope.launch(block = GlideClearCacheBlock())
    }

    /**
     * Builds a new RequestOptions on each call, and load may call it twice for one view (main
     * request and placeholder thumbnail).
     */
    private fun generateRequestOptions(context: Context, config: ImageLoadConfig): RequestOptions {
        val imageOptions = RequestOptions()
        imageOptions.priority(
            when (config.priority) {
                ImageLoadConfig.Priority.HIGH -> Priority.HIGH
                ImageLoadConfig.Priority.NORMAL -> Priority.NORMAL
                ImageLoadConfig.Priority.LOW -> Priority.LOW
            }
        )
        config.placeholder?.let {
            imageOptions.placeholder(it)
        }
        config.errorImage?.let {
            imageOptions.error(it)
        }
        // RESULT maps to RESOURCE (transformed output cached) and SOURCE maps to DATA (original
        // bytes cached).
        imageOptions.diskCacheStrategy(
            when (config.diskCacheStrategy) {
                ImageLoadConfig.DiskCache.AUTOMATIC -> DiskCacheStrategy.AUTOMATIC
                ImageLoadConfig.DiskCache.ALL -> DiskCacheStrategy.ALL
                ImageLoadConfig.DiskCache.RESULT -> DiskCacheStrategy.RESOURCE
                ImageLoadConfig.DiskCache.SOURCE -> DiskCacheStrategy.DATA
                ImageLoadConfig.DiskCache.NONE -> DiskCacheStrategy.NONE
            }
        )
        // The memory cache stays on by default and is skipped only when the config disables it.
        if (!config.useMemoryCache) {
            imageOptions.skipMemoryCache(true)
        }
        // Fixes the decode size in pixels; e.g. 120x120 decodes at that size whatever the view
        // measures.
        config.overrideSize?.let {
            imageOptions.override(it.width, it.height)
        }
        // Wrapping the tag in GlideUrl makes it a cache Key, so the same model with tag "a" and
        // with tag "b" gets separate cache entries.
        if (!config.tag.isNullOrEmpty()) {
            imageOptions.signature(GlideUrl(config.tag))
        }

        // MultiTransformation applies these in list order, so every add(0, ...) below puts a step
        // ahead of the ones already present.
        val transformations = ArrayList<Transformation<Bitmap>>()
        when (config.loadType) {
            ImageLoadConfig.LoadType.NORMAL -> {

            }
            ImageLoadConfig.LoadType.CIRCLE -> {
                transformations.add(CircleCrop())
            }
            ImageLoadConfig.LoadType.CORNER -> {
                // The radius is given in dp and converted to pixels with this context; the margin
                // passed below is 0.
                val corner = config.corner.dp2px(context)
                val positions = config.cornerPosition
                // A null or empty position array rounds all four corners.
                val cornerType = if (positions.isNullOrEmpty()) {
                    RoundedCornersTransformation.CornerType.ALL
                } else {
                    // The elvis fallback only satisfies the type checker, because positions is
                    // known to be non-empty here.
                    val pos = (config.cornerPosition ?: emptyArray()).asList()
                    // Branches go from most corners to fewest and the first match wins; e.g.
                    // [TOP_LEFT, BOTTOM_RIGHT] fails every three-corner branch, TOP and LEFT, and
                    // lands on DIAGONAL_FROM_TOP_LEFT. Duplicates do not change the result, since
                    // only contains is checked.
                    when {
                        pos.contains(ImageLoadConfig.CornerPosition.TOP_LEFT)
                                && pos.contains(ImageLoadConfig.CornerPosition.TOP_RIGHT)
                                && pos.contains(ImageLoadConfig.CornerPosition.BOTTOM_LEFT)
                                && pos.contains(ImageLoadConfig.CornerPosition.BOTTOM_RIGHT) -> {
                            RoundedCornersTransformation.CornerType.ALL
                        }

                        // Three corners map to OTHER_ plus the one corner left square.
                        pos.contains(ImageLoadConfig.CornerPosition.TOP_LEFT)
                                && pos.contains(ImageLoadConfig.CornerPosition.TOP_RIGHT)
                                && pos.contains(ImageLoadConfig.CornerPosition.BOTTOM_LEFT) -> {
                            RoundedCornersTransformation.CornerType.OTHER_BOTTOM_RIGHT
                        }

                        pos.contains(ImageLoadConfig.CornerPosition.TOP_LEFT)
                                && pos.contains(ImageLoadConfig.CornerPosition.TOP_RIGHT)
                                && pos.contains(ImageLoadConfig.CornerPosition.BOTTOM_RIGHT) -> {
                            RoundedCornersTransformation.CornerType.OTHER_BOTTOM_LEFT
                        }

                        pos.contains(ImageLoadConfig.CornerPosition.TOP_LEFT)
                                && pos.contains(ImageLoadConfig.CornerPosition.BOTTOM_LEFT)
                                && pos.contains(ImageLoadConfig.CornerPosition.BOTTOM_RIGHT) ->
                            RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT

                        pos.contains(ImageLoadConfig.CornerPosition.TOP_RIGHT)
                                && pos.contains(ImageLoadConfig.CornerPosition.BOTTOM_LEFT)
                                && pos.contains(ImageLoadConfig.CornerPosition.BOTTOM_RIGHT) ->
                            RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT

                        pos.contains(ImageLoadConfig.CornerPosition.TOP_LEFT)
                                && pos.contains(ImageLoadConfig.CornerPosition.TOP_RIGHT) ->
                            RoundedCornersTransformation.CornerType.TOP

                        pos.contains(ImageLoadConfig.CornerPosition.TOP_LEFT)
                                && pos.contains(ImageLoadConfig.CornerPosition.BOTTOM_LEFT) ->
                            RoundedCornersTransformation.CornerType.LEFT

                        pos.contains(ImageLoadConfig.CornerPosition.TOP_LEFT)
                                && pos.contains(ImageLoadConfig.CornerPosition.BOTTOM_RIGHT) ->
                            RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_LEFT

                        pos.contains(ImageLoadConfig.CornerPosition.TOP_RIGHT)
                                && pos.contains(ImageLoadConfig.CornerPosition.BOTTOM_LEFT) ->
                            RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_RIGHT

                        pos.contains(ImageLoadConfig.CornerPosition.TOP_RIGHT)
                                && pos.contains(ImageLoadConfig.CornerPosition.BOTTOM_RIGHT) ->
                            RoundedCornersTransformation.CornerType.RIGHT

                        pos.contains(ImageLoadConfig.CornerPosition.BOTTOM_LEFT)
                                && pos.contains(ImageLoadConfig.CornerPosition.BOTTOM_RIGHT) ->
                            RoundedCornersTransformation.CornerType.BOTTOM

                        pos.contains(ImageLoadConfig.CornerPosition.TOP_LEFT) ->
                            RoundedCornersTransformation.CornerType.TOP_LEFT

                        pos.contains(ImageLoadConfig.CornerPosition.TOP_RIGHT) ->
                            RoundedCornersTransformation.CornerType.TOP_RIGHT

                        pos.contains(ImageLoadConfig.CornerPosition.BOTTOM_LEFT) ->
                            RoundedCornersTransformation.CornerType.BOTTOM_LEFT

                        pos.contains(ImageLoadConfig.CornerPosition.BOTTOM_RIGHT) ->
                            RoundedCornersTransformation.CornerType.BOTTOM_RIGHT

                        else -> RoundedCornersTransformation.CornerType.ALL
                    }
                }
                transformations.add(
                    RoundedCornersTransformation(
                        corner,
                        0,
                        cornerType
                    )
                )
            }
        }
        // Grayscale is inserted before the shape step, and blur is then inserted before grayscale.
        if (config.grayScale) {
            transformations.add(0, GrayscaleTransformation())
        }
        if (config.blur) {
            transformations.add(0, BlurTransformation())
        }
        // Example: CIRCLE with grayScale, blur and CENTER_CROP yields [CenterCrop, Blur,
        // Grayscale, CircleCrop].
        if (config.cropType == ImageLoadConfig.CropType.CENTER_CROP) {
            // With no custom steps, Glide's own centerCrop is enough.
            if (transformations.size == 0) {
                imageOptions.centerCrop()
            } else {
                transformations.add(0, CenterCrop())
                imageOptions.transform(MultiTransformation(transformations))
            }
        } else if (config.cropType == ImageLoadConfig.CropType.CENTER_FIT) {
            imageOptions.optionalFitCenter()
        } else if (config.cropType != ImageLoadConfig.CropType.NO) {
            imageOptions.centerInside()
        } else {
            imageOptions.fitCenter()
        }
        // Prepends the scale step matching the choice above so it runs before the custom steps;
        // e.g. CORNER with NO gives [FitCenter, RoundedCorners].
        if (transformations.isNotEmpty() && config.cropType != ImageLoadConfig.CropType.CENTER_CROP) {
            transformations.add(0, if (config.cropType == ImageLoadConfig.CropType.CENTER_FIT || config.cropType == ImageLoadConfig.CropType.NO) FitCenter() else CenterInside())
            imageOptions.transform(MultiTransformation(transformations))
        }
        return imageOptions
    }

    /**
     * Loads a bitmap and, for views inside a LinearLayout, resizes the view's width to match the
     * image's aspect ratio.
     */
    override fun loadAppCompatImageView(imageView: AppCompatImageView, path: String) {
        val context = if (imageView.context == null) NetworkMgr.context else imageView.context
        if (context == null || context is Activity && context.isDestroyed) {
            return
        }
        Glide.with(context)
            .asBitmap()
            .load(path)
            .addListener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide continue its normal failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A null bitmap returns true, which tells Glide the event is handled, so it
                    // does not call the target.
                    resource?.let {
                        val layoutParams = imageView.layoutParams
                        if (layoutParams is LinearLayout.LayoutParams) {
                            layoutParams.apply {
                                // The width keeps the aspect ratio at the current height and adds
                                // the horizontal padding; e.g. height 100 and a 300x150 bitmap
                                // give 100*300/150 = 200, plus padding 8+8 = 216. Integer division
                                // truncates, and a view not yet laid out (height 0) gets only its
                                // padding.
                                width =
                                    imageView.height * resource.width / it.height +
                                            imageView.paddingStart + imageView.paddingEnd
                            }
                            imageView.layoutParams = layoutParams
                        }
                        imageView.setImageBitmap(resource)
                    } ?: return true
                    // Returning false lets Glide also deliver the bitmap to the target given to
                    // into.
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * Unlike the other loaders, this one has no NetworkMgr fallback and no null check on the
     * context.
     */
    fun setImageVideoFirstFrame(imageView: ImageView, url: String) {
        // frame takes a time in microseconds, so this requests the video frame at 4 seconds,
        // center-cropped.
        val options = RequestOptions().frame(4_000_000).centerCrop()
        val context = imageView.context
        if (context is Activity && context.isDestroyed) {
            return
        }
        // The scale type is set as well, so the drawable also fills the view as center-crop when
        // it is shown.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

}
