/*
 * Crystal costs and the crystals config JSON, filled from Firebase Remote Config by
 * RemoteConfigManager.
 */
package com.galmetra.aigenie.data.remote.firebase

object RemoteData {
    /** Read as a Long property and as getGenerateCost(): Int. */
    @get:JvmName("getGenerateCostLong")
    var generateCost: Long = 0L
    internal var enhanceCost: Long = 0L
    var moreCrystalsCost: Long = 0L
    var removeWaterMarkCost: Long = 0L
    var downloadFullHDCost: Long = 0L
    internal var crystalsConfig: String = ""

    fun getGenerateCost(): Int = generateCost.toInt()

    fun getEnhanceCost(): Int = enhanceCost.toInt()

    fun getCrystalsConfig(): String = crystalsConfig
}
