/*
 * Photo picker used for the AI art flow, reusing SelectPhotoActivity unchanged.
 */
package com.galmetra.aigenie.ui.screen.selectphoto

class AiArtSelectPhotoActivity : SelectPhotoActivity()
