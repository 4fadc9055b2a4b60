package com.ralredor.apps.bg_remover

import com.google.gson.annotations.SerializedName

/**
 * One background image of a category in Data: where its image is.
 */
data class SubData(
    @SerializedName("path") var path: String? = null
)
