/*
 * Drives the download screen, holding the related category list in a state flow and sending
 * one-off UI events through a shared flow that the screen collects. A download emits a loading
 * flag, saves the image through DownloadPhotoUtils with or without a watermark, reports the saved
 * path, and then deducts crystals for HD downloads. The crystal gate compares the balance with the
 * remote HD cost. It then either asks the screen to start the HD download or shows a message and
 * sends the screen to the coin screen. Each public action runs inside a coroutine started with
 * launch.
 */
package com.galmetra.aigenie.ui.screen.download

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.galmetra.aigenie.MyApplication
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.model.style.Category
import com.galmetra.aigenie.data.remote.firebase.RemoteData
import com.galmetra.aigenie.data.repository.CategoryRepository
import com.galmetra.aigenie.data.repository.CrystalsConfigRepository
import com.galmetra.aigenie.ui.base.BaseGenerateViewModel
import com.galmetra.aigenie.util.CrystalTracking
import com.galmetra.aigenie.util.DownloadPhotoUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class DownloadViewmodel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val myApplication: MyApplication,
    private val categoryRepository: CategoryRepository,
    private val crystalsConfigRepository: CrystalsConfigRepository,

    ) : BaseGenerateViewModel(savedStateHandle) {

    /**
     * With no replay and no buffer, emit suspends until every active collector receives the event,
     * and an event emitted while nothing collects is dropped rather than replayed later.
     */
    private val _uiState = MutableSharedFlow<UiState>()
    val uiState: SharedFlow<UiState> = _uiState.asSharedFlow()

    private val _state = MutableStateFlow(DownloadState())
    val state: StateFlow<DownloadState> = _state.asStateFlow()

    /**
     * Set only when a style match exists, and it then holds the category fetched again by id, not
     * the renamed copy placed in state.
     */
    var categoryRelated: Category? = null

    fun getRelatedCategories(context: Context) {
        launch {
            // The chosen label replaces the category's name only in the copy shown on screen.
            val displayText = if (isAiArt) {
                context.getString(R.string.txt_more_style_to_try)
            } else {
                context.getString(R.string.txt_try_ai_art_style)
            }
            val category = categoryRepository.getCategoryByStyleIndex(
                styleIndex
            )?.copy(
                name = displayText
            )
            // The previously related category is kept when no category matches the style
            if (category != null) {
                categoryRelated = categoryRepository.getCategoryById(
                    category.id
                )
            }
            // The single-item list, or an empty list when no category matches, is passed as
            // DownloadState's first constructor property, so a miss clears the section.
            _state.update {
                it.copy(category?.let {
                    listOf(
                        category
                    )
                } ?: emptyList())
            }

        }
    }

    fun downloadImage(
        isHDImage: Boolean, isSetWaterMark: Boolean, generatedImage: String
    ) {
        launch {
            try {
                _uiState.emit(UiState.OnDownLoading(true))

                val savedImagePath = if (isSetWaterMark) {
                    DownloadPhotoUtils.downloadImageWithWatermarkAsync(
                        myApplication, generatedImage, isHDImage = isHDImage
                    )
                } else {
                    DownloadPhotoUtils.downloadImageAsync(
                        myApplication,
                        generatedImage,
                        isHDImage = isHDImage
                    )
                }


                // The success event comes before the loading flag is cleared, with a 10 ms pause
                // between the two emissions.
                _uiState.emit(
                    UiState.OnDownloadSuccess(
                        savedImagePath,
                        generatedImage,
                        isHDImage
                    )
                )

                delay(10)
                _uiState.emit(UiState.OnDownLoading(false))

                // Crystals are deducted only after the image has been saved and both events have
                // been sent. A failed save throws into the catch block before this point, so
                // nothing is charged.
                if (isHDImage) {
                    val cost = RemoteData.downloadFullHDCost
                    crystalsConfigRepository.minusCoin(cost) { day, coinUsed ->
                        CrystalTracking.trackingUseToFullHd(myApplication, day, coinUsed)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _uiState.emit(UiState.OnDownloadError)
            }
        }
    }

    fun performDownloadFullHDIfAvailable() {
        launch {
            val currentCoin = crystalsConfigRepository.getCurrentCoin()

            // The balance passes when it is equal to or greater than the cost, so with a cost of
            // 10 a balance of 10 passes and 9 does not.
            if (currentCoin >= RemoteData.downloadFullHDCost) {
                _uiState.emit(UiState.PerformDownloadFullHD)
            } else {
                CrystalTracking.trackingCrystalGateActionClick(
                    myApplication
                )
                _uiState.emit(UiState.ShowMessage(R.string.txt_not_enough_crystals_to_continue))
                // The message stays up for two seconds before navigation. In onNotEnoughCrystals
                // the pause is one second, and the gate being shown is also tracked.
                delay(2000)
                _uiState.emit(UiState.GotoCoinScreen)
            }
        }
    }

    fun onNotEnoughCrystals() {
        launch {
            CrystalTracking.trackingCrystalGateActionClick(myApplication)
            CrystalTracking.trackingCrystalGateShow(myApplication)
            _uiState.emit(UiState.ShowMessage(R.string.txt_not_enough_crystals_to_continue))
            delay(1000)
            _uiState.emit(UiState.GotoCoinScreen)
        }
    }

    sealed class UiState {
        data class ShowMessage(val messageResInt: Int) : UiState()
        data class OnDownloadSuccess(
            val savedImagePath: String,
            val generatedImage: String,
            val isFullHD: Boolean
        ) : UiState()


        data object OnDownloadError : UiState()
        data object GotoCoinScreen : UiState()
        data class OnDownLoading(val isDownloading: Boolean) : UiState()
        data object PerformDownloadFullHD : UiState()
    }


}
