/*
 * Gson-mapped app version info: minimum and current version numbers plus an optional new package
 * name.
 */
package com.cyrivia.ads.model

import com.google.gson.annotations.SerializedName

data class Version(
    @SerializedName("minimumVersion")
    val minimumVersion: Int,
    @SerializedName("currentVersion")
    val currentVersion: Int,

    @SerializedName("newPkgName")
    val newPkgName: String = "",
)
