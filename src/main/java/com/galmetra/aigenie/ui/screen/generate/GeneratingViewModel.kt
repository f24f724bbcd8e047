/*
 * Runs one photo-generation request for the image path held by the base view model and reports the
 * outcome to the screen as one-off events. The isAiArt flag chooses between enhancing the photo
 * and rendering an AI-art portrait with the stored style index. The same flag picks the toolbar
 * title, the cancel-dialog texts and the tracking label. Construction emits the reward-ad event
 * and starts generation at once; state holds the toolbar title and image path, while uiState
 * carries events.
 */
package com.galmetra.aigenie.ui.screen.generate

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galmetra.aigenie.MyApplication
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.remote.api.GenAiResult
import com.galmetra.aigenie.data.repository.GenAiRepository
import com.galmetra.aigenie.ui.base.BaseGenerateViewModel
import com.galmetra.aigenie.util.CrystalTracking
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class GeneratingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val myApplication: MyApplication,
    private val genAiRepository: GenAiRepository,
) :
    BaseGenerateViewModel(savedStateHandle) {

    private val _state =
        MutableStateFlow(
            GeneratingState(
                imagePath = imagePath,
            )
        )
    val state: StateFlow<GeneratingState> = _state.asStateFlow()

    /**
     * With replay of one, a collector that subscribes late still gets the newest event. This means
     * ShowRewardAds, emitted during construction, is not lost. It also means a resubscribing
     * screen receives the last result again.
     */
    private val _uiState = MutableSharedFlow<UiState>(replay = 1)
    val uiState: SharedFlow<UiState> = _uiState.asSharedFlow()

    /**
     * Holds the running generation coroutine so a rerun or a cancel can stop it.
     */
    private var jobGenerate: Job? = null

    init {
        launch {
            _uiState.emit(UiState.ShowRewardAds)
        }
        generatePhoto()
    }

    /**
     * The string is resolved with the caller's Context rather than one kept here, and copy leaves
     * the image path unchanged.
     */
    fun getTitles(context: Context) {
        launch {
            val titleRes = if (isAiArt) {
                R.string.txt_generating
            } else {
                R.string.txt_enhancing
            }
            _state.update {
                it.copy(
                    titleToolbar = context.getString(titleRes)
                )
            }
        }
    }

    fun generatePhoto() {
        // Without an image path nothing starts, and any earlier job is left running.
        val imagePath = imagePath ?: return
        // Cancelling first keeps only the newest request active.
        jobGenerate?.cancel()
        jobGenerate = viewModelScope.launch {
            val generateImageResult = when {
                !isAiArt -> {
                    genAiRepository.generatePhotoEnhance(imagePath = imagePath)
                }
                else -> {
                    genAiRepository.generatePhotoPortrait(imagePath = imagePath, styleIndex = styleIndex)
                }
            }

            // Success carries the generated file path and Error carries a message; each maps to
            // exactly one event.
            when(generateImageResult){
                is GenAiResult.Success -> {
                    _uiState.emit(UiState.OnGeneratePhotoSuccess(generateImageResult.generatedImagePath))
                }
                is GenAiResult.Error -> {
                    _uiState.emit(UiState.OnGeneratePhotoFailed(generateImageResult.message))
                }
            }

        }
    }

    /**
     * Only emits string resource ids for a dialog; the generation job keeps running until
     * cancelGeneratePhoto is called.
     */
    fun onConfirmCancel( ){
        launch {
            val title = if (isAiArt){
                R.string.txt_title_cancel_ai_art
            } else {
                R.string.txt_title_cancel_enhance
            }
            val content = if (isAiArt){
                R.string.txt_content_cancel_ai_art
            } else {
                R.string.txt_content_cancel_enhance
            }
            _uiState.emit(
                UiState.OnConfirmCancel(
                    title = title,
                    content = content
                )
            )
        }
    }

    /**
     * No event is emitted on cancel, so neither the success nor the failure handler runs.
     */
    fun cancelGeneratePhoto() {
        jobGenerate?.cancel()
    }

    /**
     * Same event, but the label tells the generate screen apart from the enhance screen.
     */
    fun trackingButtonUpgradeToPro(){
        if (isAiArt){
            CrystalTracking.trackingClickUpdateToPro(
                myApplication,
                "btn_in_generate"
            )
        } else {
            CrystalTracking.trackingClickUpdateToPro(
                myApplication,
                "btn_in_enhance"
            )
        }
    }

    sealed class UiState {

        data object ShowRewardAds: UiState()

        data class OnGeneratePhotoSuccess(val imageGeneratedPath: String) : UiState()

        data class OnGeneratePhotoFailed(val message: String) : UiState()

        /**
         * Both fields are string resource ids, which the receiver resolves with its own Context.
         */
        data class OnConfirmCancel(
            val title: Int,
            val content: Int,
        ) : UiState()
    }
}
