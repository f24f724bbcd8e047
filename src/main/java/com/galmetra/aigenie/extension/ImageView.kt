/*
 * Loads any Glide-supported model into an ImageView in one call. It applies an optional
 * placeholder and error drawable, optional cache bypass and cross-fade, and reports progress
 * through callbacks. onLoading runs synchronously before the request; onLoadSuccess or onLoadFail
 * runs later from the request listener.
 */
package com.galmetra.aigenie.extension

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.galmetra.aigenie.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun ImageView.loadByGlide(
    image: Any?,
    placeholderRes: Int? = R.drawable.img_placeholder,
    onLoading: () -> Unit = {},
    onLoadSuccess: () -> Unit = {},
    onLoadFail: () -> Unit = {},
    fadeInAnimation: Boolean = false,
    skipMemoryCache: Boolean = false
) {
    onLoading()
    Glide.with(this)
        .load(if (image is String && image.isAssetPath()) Uri.parse(image) else image)
        .apply {
            // A null placeholderRes turns off both drawables. With fadeInAnimation, only the error
            // drawable is set, so the cross-fade starts from an empty view.
            placeholderRes?.also {
                if (!fadeInAnimation) placeholder(it)
                error(it)
            }

            if (skipMemoryCache) {
                // Setting skipMemoryCache to true also turns off the disk cache, so the image is
                // fetched again on every call.
                diskCacheStrategy(DiskCacheStrategy.NONE)
                skipMemoryCache(true)
            }

            if (fadeInAnimation) {
                transition(DrawableTransitionOptions.withCrossFade())
            }
        }
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                onLoadSuccess()
                // Returning false lets Glide still put the resource or the error drawable into the
                // view; the callbacks only observe the result.
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                onLoadFail()
                return false
            }

        }).into(this)
}
