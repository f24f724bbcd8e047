/*
 * Declares the member-injection entry point that a Hilt component implements for MainActivity.
 */
package com.galmetra.aigenie.ui.screen.main.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
