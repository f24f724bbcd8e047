/*
 * Base view model: launch runs a block in viewModelScope, and UiState is the loading/success state
 * that list screens publish.
 */
package com.galmetra.aigenie.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(block = block)
    }

    sealed class UiState<out T> {
        data object Loading : UiState<Nothing>()
        data class Success<out T>(val data: T) : UiState<T>()
    }
}
