/*
 * Holds one parsed JSON object in which each key names a background category, and maps each key to
 * a list of SubData entries through Gson's SerializedName bindings.
 */
package com.ralredor.apps.bg_remover

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a key
 * absent from the JSON keeps its empty list. An explicit JSON null still yields null, so readers
 * must null-check each field.
 */
data class Data(
    @SerializedName("desert") var desert: ArrayList<SubData>? = arrayListOf(),
    @SerializedName("frame") var frame: ArrayList<SubData>? = arrayListOf(),
    @SerializedName("gradient") var gradient: ArrayList<SubData>? = arrayListOf(),
    @SerializedName("newspapers") var newspapers: ArrayList<SubData>? = arrayListOf(),
    @SerializedName("old") var old: ArrayList<SubData>? = arrayListOf(),
    @SerializedName("party") var party: ArrayList<SubData>? = arrayListOf(),
    @SerializedName("path") var path: ArrayList<SubData>? = arrayListOf(),
    @SerializedName("solid") var solid: ArrayList<SubData>? = arrayListOf(),
    @SerializedName("art") var art: ArrayList<SubData>? = arrayListOf(),
    @SerializedName("birthday") var birthday: ArrayList<SubData>? = arrayListOf(),
    @SerializedName("cars") var cars: ArrayList<SubData>? = arrayListOf(),
    @SerializedName("clouds") var clouds: ArrayList<SubData>? = arrayListOf(),
    @SerializedName("geometric") var geometric: ArrayList<SubData>? = arrayListOf(),
    @SerializedName("texture") var texture: ArrayList<SubData>? = arrayListOf(),
    @SerializedName("water") var water: ArrayList<SubData>? = arrayListOf()
)
