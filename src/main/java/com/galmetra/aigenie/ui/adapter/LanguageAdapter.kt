/*
 * Lists languages with a flag, a name and a radio button, and highlights the selected one. Until
 * the user first picks a different language, the first row may also show a recommendation stroke
 * and a finger animation. Each is gated by its own Constants flag and by firstShowRecommend.
 */
package com.galmetra.aigenie.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.galmetra.aigenie.data.model.Country
import com.galmetra.aigenie.data.storage.LanguageStorage
import com.galmetra.aigenie.databinding.LayoutItemLanguageBinding
import com.galmetra.aigenie.extension.loadByGlide
import com.galmetra.aigenie.ui.callback.BaseItemDiffUtilCallBack
import com.galmetra.aigenie.util.Constants

private const val FIRST_ITEM_POSITION = 0

class LanguageAdapter : BaseAdapter<Country, LayoutItemLanguageBinding>(
    BaseItemDiffUtilCallBack(
        itemSameId = { oldItem, newItem -> oldItem?.name == newItem.name }
    )
) {
    // The first click on an unselected row clears it, and it stays false for the rest of this
    // adapter's life.
    var firstShowRecommend = true

    override fun getLayoutBinding(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int,
    ) = LayoutItemLanguageBinding.inflate(inflater, parent, false)

    override fun LayoutItemLanguageBinding.bind(item: Country, position: Int) {
        val isSelected = mItemSelected == item
        val isFirstItem = position == FIRST_ITEM_POSITION

        val stroke = Constants.isShowRecommendStrokeLanguage() && firstShowRecommend && isFirstItem
        val finger = Constants.isShowRecommendFingerLanguage() && firstShowRecommend && isFirstItem

        ivIcon.loadByGlide(
            LanguageStorage.getFlagAssetPathByLanguageCode(item.locale),
            fadeInAnimation = true
        )

        tvLanguageName.text = item.name

        rdLanguage.isChecked = isSelected

        // The stroke reuses the selected state, so the recommended first row looks highlighted
        // even when it is not chosen.
        root.isSelected = isSelected || stroke

        animFinger.isVisible = finger

        rlContainer.setOnClickListener {
            if (isSelected.not()) {
                if (firstShowRecommend) {
                    // Rebinds row 0 so its stroke and finger hide. The rebind runs on a later
                    // layout pass, after the flag below has been cleared.
                    notifyItemChanged(FIRST_ITEM_POSITION)
                    firstShowRecommend = false
                }
                mItemSelected = item
                onItemClick?.invoke(item, position)
            }
        }
    }
}
