/*
 * Declares the one method the dependency graph calls to inject dependencies into a
 * SelectPhotoActivity.
 */
package com.galmetra.aigenie.ui.screen.selectphoto;

public interface SelectPhotoActivity_GeneratedInjector {
  void injectSelectPhotoActivity(SelectPhotoActivity selectPhotoActivity);
}
