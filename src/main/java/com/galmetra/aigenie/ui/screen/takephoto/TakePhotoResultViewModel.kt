/*
 * Adds nothing of its own; isAiArt, styleIndex and imagePath read by TakePhotoResultActivity come
 * from BaseGenerateViewModel, built on the Hilt-supplied SavedStateHandle.
 */
package com.galmetra.aigenie.ui.screen.takephoto

import androidx.lifecycle.SavedStateHandle
import com.galmetra.aigenie.ui.base.BaseGenerateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TakePhotoResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) :
    BaseGenerateViewModel(savedStateHandle)
