/*
 * App settings and flags. RemoteConfigManager fills them from Firebase Remote Config, whose
 * defaults are res/xml/remote_config_defaults.xml (also where the local server addresses live).
 */
package com.galmetra.aigenie.util

object Constants {
    /** Base URL of the generation API, read through getDomainApiUrl(). */
    internal var domainApiUrl: String = ""
    /** Host of the styles' generated preview images. */
    var domainCompanyUrl: String = ""
    /** Asset folder of the styles' original images. */
    var originalImageFolder: String = ""

    var enableInterAdsHome: Boolean = false
    /** True until the first Main screen pauses. */
    var isOffAdsFirstOpen: Boolean = false
    var isShowCategoryActivity: Boolean = false
    internal var showPremiumAfterIntro: Boolean = false
    internal var showPremiumAfterIntroV14: Boolean = false
    internal var showRecommendStrokeLanguage: Boolean = false
    internal var showRecommendFingerLanguage: Boolean = false
    var introScreenOption: Int = 1
    var isLoadOneNativeLanguage: Boolean = false
    var adsNativeCropPhotoStyleType: Long = 1L
    var adsNativePreviewStyleType: Long = 1L
    var adsNativeSelectPhotoStyleType: Long = 1L
    var cropPhotoUiButtonGenerateOption: Long = 1L

    var linkPrivacy: String = ""
    var linkTermOfUse: String = ""

    /** SMTP server for the feedback mail, and its account. */
    var smtpHost: String = ""
    var smtpPort: Int = 0
    var senderEmail: String = ""
    var passwordSenderEmail: String = ""
    var receiverEmail: String = ""

    fun getDomainApiUrl(): String = domainApiUrl

    fun isShowPremiumAfterIntro(): Boolean = showPremiumAfterIntro

    fun isShowPremiumAfterIntroV14(): Boolean = showPremiumAfterIntroV14

    fun isShowRecommendStrokeLanguage(): Boolean = showRecommendStrokeLanguage

    fun isShowRecommendFingerLanguage(): Boolean = showRecommendFingerLanguage
}
