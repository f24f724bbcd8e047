/*
 * Numeric reward codes mapped to reward kinds.
 */
package com.galmetra.aigenie.data.model.crystals

enum class RewardType(val code: Int) {
    CRYSTAL(1),
    FREE_RANDOM_STYLE(2),
    FREE_ANY_STYLE(3);

    companion object {
        private val map = values().associateBy(RewardType::code)
        /**
         * Unknown codes, e.g. 0, fall back to CRYSTAL.
         */
        fun fromCode(code: Int) = map[code] ?: CRYSTAL
    }
}
