package com.cyrivia.ads.extensions

/** True only for true; null gives false. */
fun Boolean?.isTrue(): Boolean = this == true

/** True only for false; null gives false. */
fun Boolean?.isFalse(): Boolean = this == false
