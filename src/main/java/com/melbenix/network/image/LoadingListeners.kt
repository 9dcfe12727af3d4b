package com.melbenix.network.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Told when an image load ends. */
interface ImageLoadingListener {
    fun onSuccess()
    fun onFailed(e: Exception?)
}

/** Given the bitmap a load produced. */
interface BitmapLoadingListener {
    fun onSuccess(bitmap: Bitmap)
}

/** Passes a bitmap load's end on to the listeners; Glide still sets the bitmap itself. */
class BitmapLoadingRequestListener(
    private val listener: ImageLoadingListener?,
    private val bitmapListener: BitmapLoadingListener?
) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
        listener?.onFailed(e)
        return false
    }

    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        listener?.onSuccess()
        resource?.let { bitmapListener?.onSuccess(it) }
        return false
    }
}

/** Passes a drawable load's end on to the listener; Glide still sets the drawable itself. */
class DrawableLoadingRequestListener(private val listener: ImageLoadingListener) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        listener.onFailed(e)
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        listener.onSuccess()
        return false
    }
}
