/*
 * Collects a flow while the owner is at least STARTED; collection stops when it stops and resumes
 * when it starts again. Three call forms: owner.observeWithLifeCycle(flow) { },
 * observeWithLifeCycle(owner, flow) { } and flow.observeWithLifeCycle(owner) { }.
 */
package com.galmetra.aigenie.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> LifecycleOwner.observeWithLifeCycle(flow: Flow<T>, action: suspend (T) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }
}

@JvmName("observeWithLifeCycleOf")
fun <T> observeWithLifeCycle(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit) =
    owner.observeWithLifeCycle(flow, action)

fun <T> Flow<T>.observeWithLifeCycle(owner: LifecycleOwner, action: suspend (T) -> Unit) =
    owner.observeWithLifeCycle(this, action)
