/*
 * Declares an empty final class with no members or behavior of its own.
 */
package com.galmetra.aigenie;

public final class MyApplication_ComponentTreeDeps {
}
