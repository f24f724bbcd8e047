/*
 * States a MissionEntity can hold; new entities default to READY.
 */
package com.galmetra.aigenie.data.model.crystals

enum class MissionStatus { READY, IN_PROGRESS, DONE, CLAIMED }
