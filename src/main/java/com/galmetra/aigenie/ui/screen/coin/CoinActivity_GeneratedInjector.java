/*
 * Declares the hook through which a component injects CoinActivity's dependencies.
 */
package com.galmetra.aigenie.ui.screen.coin;

public interface CoinActivity_GeneratedInjector {
  void injectCoinActivity(CoinActivity coinActivity);
}
