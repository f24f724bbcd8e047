/*
 * Declares the hook through which a component injects TakePhotoResultActivity's dependencies.
 */
package com.galmetra.aigenie.ui.screen.takephoto;

public interface TakePhotoResultActivity_GeneratedInjector {
  void injectTakePhotoResultActivity(TakePhotoResultActivity takePhotoResultActivity);
}
