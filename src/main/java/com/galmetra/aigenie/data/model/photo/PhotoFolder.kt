/*
 * A gallery folder; an empty path stands for "all photos".
 */
package com.galmetra.aigenie.data.model.photo

data class PhotoFolder(
    val name: String,
    val path: String,
    val coverPath: String,
    val count: Int
)
