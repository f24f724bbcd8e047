/*
 * Adds nothing, so it behaves exactly like GeneratingActivity under its own class.
 */
package com.galmetra.aigenie.ui.screen.generate

class AiArtGeneratingActivity : GeneratingActivity()
