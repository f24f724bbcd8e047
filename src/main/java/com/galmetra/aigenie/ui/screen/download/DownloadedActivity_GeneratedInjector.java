/*
 * Declares the single method through which a DownloadedActivity instance receives its injected
 * dependencies.
 */
package com.galmetra.aigenie.ui.screen.download;

public interface DownloadedActivity_GeneratedInjector {
  void injectDownloadedActivity(DownloadedActivity downloadedActivity);
}
