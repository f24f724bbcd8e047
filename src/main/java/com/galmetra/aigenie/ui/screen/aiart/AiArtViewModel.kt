/*
 * Holds the AI-art screen state in a StateFlow and fills it with at most eight repository
 * categories, starting as soon as the view model is built. Shuffling reorders each category's
 * styles after a short delay, and a newer request cancels any shuffle still pending. Reloading
 * first marks the state as loading, then reloads remote config and fetches the categories again in
 * its callback.
 */
package com.galmetra.aigenie.ui.screen.aiart

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.galmetra.aigenie.data.repository.CategoryRepository
import com.galmetra.aigenie.ui.base.BaseViewModel
import com.galmetra.aigenie.util.RemoteConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AiArtViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository,
) : BaseViewModel() {
    /**
     * Kept so that a new shuffle request or onCleared can cancel a shuffle that has not run yet.
     */
    private var jobShuffle: Job? = null

    private val _state = MutableStateFlow(AiArtState())
    val state: StateFlow<AiArtState> = _state.asStateFlow()

    init {
        getCategories()
    }

    private fun getCategories() {
        launch {
            val categories = categoryRepository
                .getCategories()
                .take(8)

            delay(300L)
            // Clearing isLoading here also ends the loading state that reloadCategories sets.
            _state.update {
                it.copy(
                    isLoading = false,
                    categories = categories
                )
            }
        }
    }

    fun shuffleCategoryStyles() {
        jobShuffle?.cancel()
        // Launched on viewModelScope directly so the returned Job can be stored and cancelled.
        jobShuffle = viewModelScope.launch {
            delay(300L)
            _state.update {
                it.copy(
                    categories = it.categories.map { category ->
                        category.copy(
                            styles = category.styles.shuffled()
                        )
                    }
                )
            }
        }
    }

    fun reloadCategories(activity: Activity) {
        launch {
            _state.update {
                it.copy(
                    isLoading = true
                )
            }

            RemoteConfigManager.reloadRemoteConfig(activity) {
                getCategories()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        jobShuffle?.cancel()
    }
}
