/*
 * Maps integer rule codes 1 to 4 to named rules.
 */
package com.cyrivia.ads.model

enum class Rule(val rule: Int) {
    TIME(1),
    CLICK(2),
    BOTH(3),
    ANY(4);

    companion object {
        fun fromValue(value: Int?): Rule {
            // Null or unknown codes fall back to TIME.
            return values().find { it.rule == value } ?: TIME
        }
    }
}
