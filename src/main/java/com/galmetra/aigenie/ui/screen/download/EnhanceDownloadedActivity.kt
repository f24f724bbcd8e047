/*
 * Subclasses DownloadedActivity without adding or overriding anything, giving a distinct class.
 */
package com.galmetra.aigenie.ui.screen.download

class EnhanceDownloadedActivity : DownloadedActivity()
