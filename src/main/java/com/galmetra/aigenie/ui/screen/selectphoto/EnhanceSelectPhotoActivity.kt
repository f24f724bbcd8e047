/*
 * Photo picker used for the enhance flow, reusing SelectPhotoActivity unchanged.
 */
package com.galmetra.aigenie.ui.screen.selectphoto

class EnhanceSelectPhotoActivity : SelectPhotoActivity()
