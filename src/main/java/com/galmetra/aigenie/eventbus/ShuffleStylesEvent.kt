/*
 * Marker event with no payload; subscribers match on its type and all share one instance.
 */
package com.galmetra.aigenie.eventbus

object ShuffleStylesEvent
