package com.ralredor.apps.utils

import android.graphics.Bitmap
import com.ralredor.apps.models.AnimeModelClass

/**
 * Hands bitmaps and the chosen anime entry from one screen to the next.
 */
object GetterSetters {
    @JvmStatic
    var capturedBitmapToSave: Bitmap? = null

    @JvmStatic
    var bgRemovedBitmap: Bitmap? = null

    @JvmStatic
    var animeModelClass: AnimeModelClass? = null
}
