/*
 * Maps each numeric mission code to a mission kind and its title string resource.
 */
package com.galmetra.aigenie.data.model.crystals

import com.galmetra.aigenie.R

// ----------- Enum for Mission Types -----------
enum class MissionType(val code: Int, val titleResInt: Int) {
    CREATE_AI_PHOTO(1, R.string.txt_mission_create_ai_photo), //Create AI Photo
    SAVE_HD_PHOTO(2, R.string.txt_mission_save_one_hd_image), //Save single HD Image
    REMOVE_WATERMARK(3, R.string.txt_mission_remove_watermark), //remove watermark
    ENHANCE_PHOTO(4, R.string.txt_mission_enhance_photo); // enhance photo


    companion object {
        /**
         * Lookup table from code to constant, built once; if two constants shared a code, the last
         * would win.
         */
        private val map = values().associateBy(MissionType::code)
        /**
         * Unmatched codes, e.g. 9, return CREATE_AI_PHOTO instead of null.
         */
        fun fromCode(code: Int) = map[code] ?: CREATE_AI_PHOTO
    }
}
