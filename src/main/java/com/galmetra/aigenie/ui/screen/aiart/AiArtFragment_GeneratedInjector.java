/*
 * Declares the hook through which a component injects AiArtFragment's dependencies.
 */
package com.galmetra.aigenie.ui.screen.aiart;

public interface AiArtFragment_GeneratedInjector {
  void injectAiArtFragment(AiArtFragment aiArtFragment);
}
