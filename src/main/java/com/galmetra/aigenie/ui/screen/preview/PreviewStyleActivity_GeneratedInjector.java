/*
 * Declares the member-injection entry point that a Hilt component implements for
 * PreviewStyleActivity.
 */
package com.galmetra.aigenie.ui.screen.preview;

public interface PreviewStyleActivity_GeneratedInjector {
  void injectPreviewStyleActivity(PreviewStyleActivity previewStyleActivity);
}
