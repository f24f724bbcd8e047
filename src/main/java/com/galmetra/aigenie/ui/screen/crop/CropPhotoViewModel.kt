/*
 * Drives the photo crop screen: it decodes the chosen image into a Bitmap, offers every aspect
 * ratio, and saves the cropped result into the app cache. It also charges crystals or uses up a
 * free generation once the save succeeds. The inherited isAiArt flag picks generate or enhance
 * mode, which sets the button title, the cost, the file format and the mission type. The expected
 * order is configButtonGenerateState, then cropAndSaveIfAvailable, then cropAndSavePhoto with the
 * cropped bitmap. Because _isFreeGenerate starts false, skipping the first call makes every action
 * cost coins.
 */
package com.galmetra.aigenie.ui.screen.crop

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import com.galmetra.aigenie.MyApplication
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.model.crystals.MissionType
import com.galmetra.aigenie.data.model.photo.PhotoAspectRatio
import com.galmetra.aigenie.data.remote.firebase.RemoteData
import com.galmetra.aigenie.data.repository.CrystalsConfigRepository
import com.galmetra.aigenie.extension.isUpgraded
import com.galmetra.aigenie.extension.loadImageBitmap
import com.galmetra.aigenie.extension.saveImage
import com.galmetra.aigenie.ui.base.BaseGenerateViewModel
import com.galmetra.aigenie.util.Constants
import com.galmetra.aigenie.util.CrystalTracking
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CropPhotoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val myApplication: MyApplication,
    private val crystalsConfigRepository: CrystalsConfigRepository
) : BaseGenerateViewModel(savedStateHandle) {

    /**
     * Holds every PhotoAspectRatio entry in declaration order, and nothing in this class changes
     * the list.
     */
    private val _aspectRatios = MutableStateFlow(PhotoAspectRatio.entries.toList())
    val aspectRatios: StateFlow<List<PhotoAspectRatio>> = _aspectRatios.asStateFlow()

    /**
     * This SharedFlow has no replay, so a bitmap emitted before the screen starts collecting is
     * lost and not delivered later.
     */
    private val _imageBitmap = MutableSharedFlow<Bitmap>()
    val imageBitmap: SharedFlow<Bitmap> = _imageBitmap.asSharedFlow()

    private val _aspectRatioSelected =
        MutableSharedFlow<PhotoAspectRatio>()
    val aspectRatioSelected: SharedFlow<PhotoAspectRatio> = _aspectRatioSelected.asSharedFlow()

    private val _buttonGenerateState =
        MutableStateFlow(BottomGenerateState())
    val buttonGenerateState: StateFlow<BottomGenerateState> = _buttonGenerateState.asStateFlow()

    /**
     * Only configButtonGenerateState sets this flag. When it is true, both the coin check and the
     * coin deduction are skipped.
     */
    private val _isFreeGenerate = MutableStateFlow(false)
    val isFreeGenerate: StateFlow<Boolean> = _isFreeGenerate.asStateFlow()

    /**
     * Carries one-shot screen events with no replay, so each event reaches only the collectors
     * active when it is emitted.
     */
    private val _uiState = MutableSharedFlow<UiSate>()
    val uiState: SharedFlow<UiSate> = _uiState.asSharedFlow()

    data class BottomGenerateState(
        val title: String = "",
        val shouldShowIcon: Boolean = false,
        val coinCost: Int = 0,
    )

    sealed class UiSate {
        data class ShowMessage(val messageResInt: Int) : UiSate()
        data object CropAndSavePhoto : UiSate()
        data class CropAndSaveSuccess(
            val imagePath: String,
            val isAiArt: Boolean,
            val styleIndex: Int,
            val type: MissionType
        ) : UiSate()

        data class CropProgress(val isLoading: Boolean) : UiSate()
        data object GotoPremium : UiSate()

        data class CropFailed(val message: String) : UiSate()

        data object GotoCoinScreen : UiSate()
    }

    /**
     * Read afresh from RemoteData on every access, picking the generate cost in AI-art mode and
     * the enhance cost otherwise.
     */
    private val coinCost: Int
        get() {
            return if (isAiArt) RemoteData.getGenerateCost() else RemoteData.getEnhanceCost()
        }

    /**
     * In AI-art mode, an upgraded user always gets free generation, and anyone else depends on
     * whether the repository grants a free reward for styleIndex. In enhance mode the free flag is
     * left unchanged.
     */
    fun configButtonGenerateState(context: Context) {
        launch {
            if (isAiArt && isUpgraded()) {
                _isFreeGenerate.value = true
            } else if (isAiArt) {
                _isFreeGenerate.value =
                    crystalsConfigRepository.canFreeRewardGenerateStyle(styleIndex)
            }

            val title = if (isAiArt) context.getString(R.string.txt_generate)
                        else context.getString(R.string.txt_enhance)
            // Hides the icon when the user is upgraded or when the configured UI option is
            // HIDE_ICON_WATCH_ADS_OPTION.
            val shouldShowIcon =
                Constants.cropPhotoUiButtonGenerateOption != ButtonGenerateUiOption.HIDE_ICON_WATCH_ADS_OPTION && !isUpgraded()
            _buttonGenerateState.value = _buttonGenerateState.value.copy(
                title = title,
                shouldShowIcon = shouldShowIcon,
                coinCost = if (isAiArt) RemoteData.getGenerateCost() else RemoteData.getEnhanceCost()
            )
        }
    }

    /**
     * Does nothing when imagePath is null or the bitmap fails to load at the requested size, so no
     * event is emitted in either case.
     */
    fun loadImageFromImagePath(width: Int, height: Int) {
        launch {
            val imagePath = imagePath ?: return@launch
            val bitmap = myApplication.loadImageBitmap(imagePath, width, height) ?: return@launch
            _imageBitmap.emit(bitmap)
        }
    }

    fun onChangePhotoAspectRatio(ratio: PhotoAspectRatio) {
        launch {
            _aspectRatioSelected.emit(ratio)
        }
    }

    /**
     * A null bitmap ends right away with CropFailed, before any progress event, so no spinner is
     * left showing.
     */
    fun cropAndSavePhoto(bitmap: Bitmap?) {
        launch {
            if (bitmap == null) {
                _uiState.emit(UiSate.CropFailed(myApplication.getString(R.string.txt_crop_photo_failed)))
                return@launch
            }

            _uiState.emit(UiSate.CropProgress(true))
            val ext: String
            val compressFormat: Bitmap.CompressFormat

            // Config extension and compress format
            if (isAiArt) {
                ext = ".webp"
                compressFormat = Bitmap.CompressFormat.WEBP
            } else {
                ext = ".png"
                compressFormat = Bitmap.CompressFormat.PNG
            }

            // The timestamp in the name keeps files separate, and any file left with the same name
            // is deleted before writing.
            val file = File(myApplication.cacheDir, "cropped_image_${System.currentTimeMillis()}${ext}")
            if (file.exists()) {
                file.delete()
            }

            // Coins or free uses are consumed only inside this save callback, so a save that never
            // calls back charges nothing.
            bitmap.saveImage(myApplication, file, compressFormat) {
                launch {
                    val missionType =
                        if (isAiArt) MissionType.CREATE_AI_PHOTO else MissionType.ENHANCE_PHOTO
                    // A paid action deducts coinCost. The repository reports the day and the coins
                    // used, and those are tracked as a generate or an enhance according to the
                    // mission type.
                    if (!_isFreeGenerate.value) {
                        crystalsConfigRepository.minusCoin(coinCost.toLong()) { day, coinUsed ->
                            if (missionType == MissionType.CREATE_AI_PHOTO) {
                                CrystalTracking.trackingUseToGenerate(
                                    myApplication,
                                    day,
                                    coinUsed
                                )
                            } else {
                                CrystalTracking.trackingUseToEnhance(
                                    myApplication,
                                    day,
                                    coinUsed
                                )
                            }
                        }
                    } else if (isAiArt) {
                        // A free AI-art action uses up the current styleIndex when random free
                        // styles exist, and otherwise takes one from the any-style free count.
                        val randomGenerateIndices = crystalsConfigRepository.getRandomFreeStyleIndices()
                        if (randomGenerateIndices.isNotEmpty()) {
                            crystalsConfigRepository.removeRandomFreeStyleIndex(styleIndex)
                        } else {
                            crystalsConfigRepository.minusFreeAnyStyleUsageCount(1)
                        }
                    }
                    // Success is emitted before the progress flag is cleared, so collectors see
                    // the new path while loading is still true.
                    _uiState.emit(
                        UiSate.CropAndSaveSuccess(
                            imagePath = file.absolutePath,
                            isAiArt = isAiArt,
                            styleIndex = styleIndex,
                            type = missionType
                        )
                    )
                    _uiState.emit(UiSate.CropProgress(false))
                }
            }
        }
    }

    /**
     * Gates the crop behind the balance. With a balance of 3 and a cost of 5, the check 3 < 5
     * shows the message and then opens the coin screen. A balance equal to the cost passes.
     */
    fun cropAndSaveIfAvailable() {
        launch {
            if (isFreeGenerate.value) {
                _uiState.emit(UiSate.CropAndSavePhoto)
                return@launch
            }

            val notEnoughCoin = crystalsConfigRepository.getCurrentCoin() < coinCost
            if (notEnoughCoin) {
                CrystalTracking.trackingCrystalGateActionClick(myApplication)
                CrystalTracking.trackingCrystalGateShow(myApplication)
                _uiState.emit(UiSate.ShowMessage(R.string.txt_not_enough_crystals_to_continue))
                // The one-second pause leaves the message on screen before navigation replaces it.
                delay(1_000)
                _uiState.emit(UiSate.GotoCoinScreen)
                return@launch
            }

            _uiState.emit(UiSate.CropAndSavePhoto)
        }
    }

}
