/*
 * One style of a category. Both image fields hold relative names in the JSON and are turned into
 * full paths by CategoryStorage; styleIndex is the value sent to the generation API.
 */
package com.galmetra.aigenie.data.model.style

data class Style(
    val id: Int,
    val name: String,
    val styleIndex: Int,
    var originalImage: String,
    var generatedImage: String
)
