/*
 * Declares the single method through which a component injects a MyApplication instance.
 */
package com.galmetra.aigenie;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
