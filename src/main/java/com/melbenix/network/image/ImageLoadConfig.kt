/*
 * Gathers image-loading options into one read-only object. Callers chain Builder setters, each of
 * which returns the same Builder, then call build(). The constructor copies every Builder field
 * into a val, so later Builder changes do not reach a built config. The cornerPosition array is
 * the exception: it is shared by reference, not copied.
 */
package com.melbenix.network.image

import android.graphics.drawable.Drawable
import android.util.Size
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.melbenix.network.NetworkMgr

/**
 * How an image is loaded: source form, shape, crop, placeholders, caching. Built by [Builder].
 */
class ImageLoadConfig private constructor(builder: Builder) {
    val asBitmap = builder.asBitmap
    val thumbnail = builder.thumbnail
    val thumbnailUrl = builder.thumbnailUrl
    val placeholder = builder.placeholder
    val errorImage = builder.errorImage
    val priority = builder.priority
    val diskCacheStrategy = builder.diskCacheStrategy
    val useMemoryCache = builder.useMemoryCache
    val overrideSize = builder.overrideSize
    val tag = builder.tag
    val loadType = builder.loadType
    val corner = builder.corner
    /**
     * Null means no corner positions were set on the Builder.
     */
    val cornerPosition = builder.cornerPosition
    val grayScale = builder.grayScale
    val blur = builder.blur
    val cropType = builder.cropType

    enum class LoadType { NORMAL, CIRCLE, CORNER }

    enum class CropType { CENTER_CROP, CENTER_FIT, NORMAL, NO }

    enum class Priority { HIGH, NORMAL, LOW }

    enum class DiskCache { AUTOMATIC, ALL, RESULT, SOURCE, NONE }

    enum class CornerPosition { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    class Builder {
        internal var asBitmap = false
        internal var thumbnail = 0f
        internal var thumbnailUrl: Any? = null
        internal var placeholder: Drawable? = null
        internal var errorImage: Drawable? = null
        internal var priority = Priority.NORMAL
        internal var diskCacheStrategy = DiskCache.AUTOMATIC
        internal var useMemoryCache = true
        internal var overrideSize: Size? = null
        internal var tag: String? = null
        internal var loadType = LoadType.NORMAL
        internal var corner = 0
        internal var cornerPosition: Array<CornerPosition>? = null
        internal var grayScale = false
        internal var blur = false
        /**
         * Unless a setter changes them, a config uses center crop, normal priority, automatic disk
         * caching, the memory cache, radius 0 and no thumbnail.
         */
        internal var cropType = CropType.CENTER_CROP

        fun setLoadType(loadType: LoadType) = apply { this.loadType = loadType }
        fun setCropType(cropType: CropType) = apply { this.cropType = cropType }
        fun setPriority(priority: Priority) = apply { this.priority = priority }
        fun placeholder(placeholder: Drawable?) = apply { this.placeholder = placeholder }
        /**
         * The drawable is resolved at call time through NetworkMgr.context. If the context is not
         * set yet, the placeholder silently becomes null, so call this only after the Application
         * has set it.
         */
        fun placeholder(@DrawableRes placeholder: Int) =
            apply { this.placeholder = NetworkMgr.context?.let { AppCompatResources.getDrawable(it, placeholder) } }
        fun errorImage(errorImage: Drawable?) = apply { this.errorImage = errorImage }
        /** Corner radius in dp. */
        fun setCorner(corner: Int) = apply { this.corner = corner }
        /**
         * Each call makes a new config from the Builder's current fields, so one Builder can
         * produce several configs, for example one before and one after setCorner(8).
         */
        fun build() = ImageLoadConfig(this)
    }
}
