package com.solrero.namaz.application

import android.graphics.Bitmap
import android.util.LruCache
import com.android.volley.toolbox.ImageLoader

/** Volley's image cache on an LruCache sized to an eighth of the memory the app may use, in kB. */
class LruBitmapCache(maxSize: Int = (Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()) :
    LruCache<String, Bitmap>(maxSize), ImageLoader.ImageCache {

    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024

    override fun getBitmap(url: String): Bitmap? = get(url)

    override fun putBitmap(url: String, bitmap: Bitmap) {
        put(url, bitmap)
    }
}
