/*
 * Reuses ResultActivity unchanged, adding no behavior of its own.
 */
package com.galmetra.aigenie.ui.screen.result

class EnhanceResultActivity: ResultActivity()
