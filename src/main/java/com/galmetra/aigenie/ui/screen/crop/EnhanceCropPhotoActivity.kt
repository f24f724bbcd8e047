/*
 * Crop screen used for the enhance flow, reusing CropPhotoActivity unchanged.
 */
package com.galmetra.aigenie.ui.screen.crop

class EnhanceCropPhotoActivity : CropPhotoActivity()
