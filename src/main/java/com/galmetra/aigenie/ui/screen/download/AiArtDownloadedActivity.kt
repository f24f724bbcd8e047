/*
 * Downloaded screen used for the AI art flow, reusing DownloadedActivity unchanged.
 */
package com.galmetra.aigenie.ui.screen.download

class AiArtDownloadedActivity : DownloadedActivity()
