/*
 * Inherits all generation behaviour from GeneratingActivity and changes none of it.
 */
package com.galmetra.aigenie.ui.screen.generate

class EnhanceGeneratingActivity : GeneratingActivity()
