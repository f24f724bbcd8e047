/*
 * Declares the single method through which a DownloadActivity instance receives its injected
 * dependencies.
 */
package com.galmetra.aigenie.ui.screen.download;

public interface DownloadActivity_GeneratedInjector {
  void injectDownloadActivity(DownloadActivity downloadActivity);
}
