/*
 * Download screen used for the AI art flow, reusing DownloadActivity unchanged.
 */
package com.galmetra.aigenie.ui.screen.download

class AiArtDownloadActivity : DownloadActivity()
