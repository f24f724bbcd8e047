/*
 * Declares the hook through which a component injects CropPhotoActivity's dependencies.
 */
package com.galmetra.aigenie.ui.screen.crop;

public interface CropPhotoActivity_GeneratedInjector {
  void injectCropPhotoActivity(CropPhotoActivity cropPhotoActivity);
}
