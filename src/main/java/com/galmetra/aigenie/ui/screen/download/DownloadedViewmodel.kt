/*
 * Backs a screen that shows a finished image. On creation it loads a related category and its
 * styles, and it keeps the path set by setGeneratedImage. User actions become one-off
 * DownloadedUIEvent values on uiEvent. The share, regenerate and try-other-style methods only emit
 * these events, and whatever collects uiEvent does the actual sharing or navigation.
 */
package com.galmetra.aigenie.ui.screen.download

import androidx.lifecycle.SavedStateHandle
import com.galmetra.aigenie.MyApplication
import com.galmetra.aigenie.data.model.style.Category
import com.galmetra.aigenie.data.model.style.Style
import com.galmetra.aigenie.data.repository.CategoryRepository
import com.galmetra.aigenie.ui.base.BaseGenerateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DownloadedViewmodel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val myApplication: MyApplication,
    private val repo: CategoryRepository
) : BaseGenerateViewModel(savedStateHandle) {

    var categoryRelated: Category? = null
    /**
     * No replay or buffer is configured, so an event emitted while nothing collects uiEvent is
     * dropped rather than delivered later.
     */
    private val _uiEvent = MutableSharedFlow<DownloadedUIEvent>()
    val uiEvent: SharedFlow<DownloadedUIEvent> = _uiEvent.asSharedFlow()

    /**
     * Set by setGeneratedImage. Share events read it when their coroutine runs, so it must be set
     * before any share call.
     */
    private var generatedImageWatermark: String = ""
    private val _styles = MutableStateFlow<List<Style>>(listOf())
    val styles: StateFlow<List<Style>> = _styles.asStateFlow()

    init {
        launch {
            // When a related category is found, categoryRelated gets the full category fetched by
            // its id, but the styles list comes from the first result. When none is found, both
            // keep their defaults.
            repo.getCategoryRelated("", 9)?.let { category ->
                categoryRelated = repo.getCategoryById(category.id)
                _styles.value = category.styles
            }
        }
    }

    fun setGeneratedImage(generatedImage: String) {
        this.generatedImageWatermark = generatedImage
    }

    private fun shareImage(packageName: String) {
        launch {
            // Each public share method differs only in the package name it passes here.
            _uiEvent.emit(DownloadedUIEvent.ShareImage(packageName, generatedImageWatermark))
        }
    }

    fun shareToFacebook() {
        shareImage("com.facebook.katana")
    }

    fun shareToInstagram() {
        shareImage("com.instagram.android")
    }

    fun shareToTwitter() {
        shareImage("com.twitter.android")
    }

    fun shareToTiktok() {
        shareImage("com.ss.android.ugc.trill")
    }

    fun shareToThread() {
        shareImage("com.instagram.barcelona")
    }

    fun shareToMore() {
        shareImage("")
    }

    fun onRegenerateRelatedStyle(style: Style) {
        launch {
            _uiEvent.emit(
                DownloadedUIEvent.RegenerateRelatedStyle(
                    isAiArt = isAiArt,
                    style,
                    imagePath
                )
            )
        }
    }

    fun onRegenerate() {
        launch {
            _uiEvent.emit(
                DownloadedUIEvent.OnRegenerate(
                    isAiArt = isAiArt,
                    styleIndex,
                    imagePath
                )
            )
        }
    }

    fun onTryOtherStyle() {
        launch {
            // If categoryRelated is still null, because loading has not finished or found nothing,
            // this branch emits nothing.
            if (isAiArt) {
                categoryRelated?.let {
                    _uiEvent.emit(DownloadedUIEvent.GotoStylesScreen(it))
                }
            } else {
                _uiEvent.emit(DownloadedUIEvent.GotoHomeScreen)
            }
        }
    }

    /**
     * Closed set of one-off events, so a when over them in the collector can be exhaustive.
     */
    sealed class DownloadedUIEvent {
        data class ShareImage(val packageName: String, val filePath: String) : DownloadedUIEvent()
        data class RegenerateRelatedStyle(
            val isAiArt: Boolean,
            val style: Style,
            val imagePath: String?
        ) : DownloadedUIEvent()

        data class OnRegenerate(
            val isAiArt: Boolean,
            val styleIndex: Int,
            val imagePath: String?
        ) : DownloadedUIEvent()

        data object GotoHomeScreen : DownloadedUIEvent()
        data class GotoStylesScreen(val category: Category) : DownloadedUIEvent()
    }
}
