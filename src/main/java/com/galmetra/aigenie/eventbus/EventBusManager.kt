/*
 * Posts the shared ShuffleStylesEvent object to EventBus's default bus for subscribers.
 */
package com.galmetra.aigenie.eventbus

import org.greenrobot.eventbus.EventBus

object EventBusManager {

    fun postShuffleStylesEvent() {
        EventBus.getDefault().post(ShuffleStylesEvent)
    }
}
