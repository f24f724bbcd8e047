/*
 * Crop screen used for the AI art flow, reusing CropPhotoActivity unchanged.
 */
package com.galmetra.aigenie.ui.screen.crop

class AiArtCropPhotoActivity : CropPhotoActivity()
