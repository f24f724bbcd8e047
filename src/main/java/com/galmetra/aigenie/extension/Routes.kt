/*
 * Extension functions on FragmentActivity that build an Intent for each screen and start it,
 * either directly with startActivity or through BaseActivity.showInterAds. The isAiArt flag picks
 * one of a pair of Activity classes for the AI art or enhance variant, and the arguments go into a
 * Bundle under literal keys. The same keys (IS_AI_ART, STYLE_ID, IMAGE_PATH, GENERATED_IMAGE_PATH)
 * recur across functions, so the receiving screens must read exactly these strings. Functions that
 * call showInterAds cast the receiver to BaseActivity<*>, so callers must be BaseActivity
 * subclasses.
 */
package com.galmetra.aigenie.extension

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.galmetra.aigenie.data.model.style.Category
import com.galmetra.aigenie.data.model.style.Style
import com.galmetra.aigenie.ui.base.BaseActivity
import com.galmetra.aigenie.ui.screen.coin.CoinActivity
import com.galmetra.aigenie.ui.screen.crop.AiArtCropPhotoActivity
import com.galmetra.aigenie.ui.screen.crop.EnhanceCropPhotoActivity
import com.galmetra.aigenie.ui.screen.download.AiArtDownloadActivity
import com.galmetra.aigenie.ui.screen.download.AiArtDownloadedActivity
import com.galmetra.aigenie.ui.screen.download.EnhanceDownloadActivity
import com.galmetra.aigenie.ui.screen.download.EnhanceDownloadedActivity
import com.galmetra.aigenie.ui.screen.generate.AiArtGeneratingActivity
import com.galmetra.aigenie.ui.screen.generate.EnhanceGeneratingActivity
import com.galmetra.aigenie.ui.screen.main.activity.MainActivity
import com.galmetra.aigenie.ui.screen.preview.PreviewStyleActivity
import com.galmetra.aigenie.ui.screen.result.AiArtResultActivity
import com.galmetra.aigenie.ui.screen.result.EnhanceResultActivity
import com.galmetra.aigenie.ui.screen.selectphoto.AiArtSelectPhotoActivity
import com.galmetra.aigenie.ui.screen.selectphoto.EnhanceSelectPhotoActivity
import com.galmetra.aigenie.ui.screen.styles.StylesActivity
import com.galmetra.aigenie.ui.screen.takephoto.TakePhotoActivity
import com.galmetra.aigenie.ui.screen.takephoto.TakePhotoResultActivity
import com.galmetra.aigenie.util.Constants

fun FragmentActivity.gotoStylesScreen(
    category: Category,
    isFinish: Boolean = false
) {
    // Only the category id travels, not the Category object, so StylesActivity must look the
    // category up again from CATEGORY_ID.
    val args = bundleOf("CATEGORY_ID" to category.id)
    val screen = Intent(this, StylesActivity::class.java).apply {
        putExtras(args)
        // CLEAR_TOP makes an existing StylesActivity in the task come forward with the activities
        // above it removed, rather than stacking a second copy.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
    // When both checks hold, the screen starts with no interstitial.
    // Otherwise the cast throws ClassCastException if the caller is not a BaseActivity.
    if (Constants.enableInterAdsHome && Constants.isOffAdsFirstOpen) {
        startActivity(screen)
        // The caller is finished only after startActivity; on the ad branch the isFinish decision
        // is handed to showInterAds instead.
        if (isFinish) finish()
    } else {
        (this as BaseActivity<*>).showInterAds(
            intent = screen,
            isFinish = isFinish
        )
    }
}

fun FragmentActivity.gotoPreviewStyleScreen(style: Style, shouldShowAd: Boolean = true) {
    val args = bundleOf("STYLE_ID" to style.styleIndex)
    val screen = Intent(this, PreviewStyleActivity::class.java).apply {
        putExtras(args)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
    // shouldShowAd defaults to true, so callers must pass false to open the preview with no
    // interstitial.
    if (shouldShowAd) {
        (this as BaseActivity<*>).showInterAds(
            intent = screen
        )
    } else {
        startActivity(screen)
    }
}

fun FragmentActivity.gotoSelectPhotoScreen(
    isAiArt: Boolean,
    styleIndex: Int = 0
) {
    // IS_AI_ART is still sent although the chosen class already encodes it, so either screen can
    // read the flag from its extras.
    val args = bundleOf("IS_AI_ART" to isAiArt, "STYLE_ID" to styleIndex)

    val screen = if (isAiArt) {
        Intent(this, AiArtSelectPhotoActivity::class.java).apply {
            putExtras(args)
        }
    } else {
        Intent(this, EnhanceSelectPhotoActivity::class.java).apply {
            putExtras(args)
        }
    }
    // Same ad condition as gotoStylesScreen, but no flags are set and the caller is not finished,
    // so the select screen stacks on top of it.
    if (Constants.enableInterAdsHome && Constants.isOffAdsFirstOpen) {
        startActivity(screen)
    } else {
        (this as BaseActivity<*>).showInterAds(
            intent = screen
        )
    }
}

fun FragmentActivity.backToSelectPhotoScreen(
    isAiArt: Boolean,
    styleIndex: Int = 0,
    isSingleTop: Boolean = false
) {
    val args = bundleOf("IS_AI_ART" to isAiArt, "STYLE_ID" to styleIndex)
    if (isAiArt) {
        startActivity(Intent(this, AiArtSelectPhotoActivity::class.java).apply {
            putExtras(args)
            // With isSingleTop, SINGLE_TOP plus CLEAR_TOP keeps an existing instance and hands it
            // this intent. Without it, NEW_TASK plus CLEAR_TOP under a standard launch mode
            // finishes that instance and creates a new one.
            flags = (if (isSingleTop) Intent.FLAG_ACTIVITY_SINGLE_TOP else Intent.FLAG_ACTIVITY_NEW_TASK) or Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
        // Both branches finish the caller, so back navigation skips the screen that requested the
        // return.
        finish()
    } else {
        startActivity(Intent(this, EnhanceSelectPhotoActivity::class.java).apply {
            putExtras(args)
            flags = (if (isSingleTop) Intent.FLAG_ACTIVITY_SINGLE_TOP else Intent.FLAG_ACTIVITY_NEW_TASK) or Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
        finish()
    }
}

fun FragmentActivity.gotoCropPhotoScreen(
    isAiArt: Boolean,
    styleIndex: Int,
    imagePath: String?,
    flags: Int? = null
) {
    val args =
        bundleOf("IS_AI_ART" to isAiArt, "STYLE_ID" to styleIndex, "IMAGE_PATH" to imagePath)
    if (isAiArt) {
        val screen = Intent(this, AiArtCropPhotoActivity::class.java).apply {
            putExtras(args)
            if (flags != null) {
                // this.flags is the Intent property, which the flags parameter shadows inside
                // apply. It replaces the flags rather than OR-ing them, and a null argument leaves
                // the Intent's default flags.
                this.flags = flags
            }
        }
        (this as BaseActivity<*>).showInterAds(
            intent = screen
        )
    } else {
        val screen: Intent = Intent(this, EnhanceCropPhotoActivity::class.java).apply {
            putExtras(args)
            if (flags != null) {
                this.flags = flags
            }
        }
        (this as BaseActivity<*>).showInterAds(
            intent = screen
        )
    }
}

fun FragmentActivity.gotoGenerateScreen(
    isAiArt: Boolean,
    styleIndex: Int,
    imagePath: String?
) {
    // A null imagePath is still stored under IMAGE_PATH as a null extra.
    val args =
        bundleOf("IS_AI_ART" to isAiArt, "STYLE_ID" to styleIndex, "IMAGE_PATH" to imagePath)

    // Generating screens always start directly, with no interstitial, and the caller stays on the
    // back stack.
    if (isAiArt) {
        startActivity(Intent(this, AiArtGeneratingActivity::class.java).apply {
            putExtras(args)
        })
    } else {
        startActivity(Intent(this, EnhanceGeneratingActivity::class.java).apply {
            putExtras(args)
        })
    }
}

fun FragmentActivity.gotoResultScreen(
    isAiArt: Boolean,
    styleIndex: Int,
    imagePath: String?,
    imageGeneratedPath: String,
) {
    val args = bundleOf(
        "IS_AI_ART" to isAiArt,
        "STYLE_ID" to styleIndex,
        "IMAGE_PATH" to imagePath,
        "GENERATED_IMAGE_PATH" to imageGeneratedPath
    )
    // Each branch finishes the caller, so back from the result screen skips the screen that
    // started it.
    if (isAiArt) {
        startActivity(Intent(this, AiArtResultActivity::class.java).apply {
            putExtras(args)
        })
        finish()
    } else {
        startActivity(Intent(this, EnhanceResultActivity::class.java).apply {
            putExtras(args)
        })
        finish()
    }
}

fun FragmentActivity.gotoDownloadedScreen(
    isAiArt: Boolean,
    styleIndex: Int,
    imagePath: String?,
    generatedImage: String?,
    generatedImageWatermark: String?,
    setWaterMark: Boolean,
    shouldShowAd: Boolean
) {
    // Both the plain and watermarked paths are sent together with the WATERMARK flag, leaving the
    // downloaded screen to choose between them.
    val args = bundleOf(
        "IS_AI_ART" to isAiArt,
        "STYLE_ID" to styleIndex,
        "IMAGE_PATH" to imagePath,
        "GENERATED_IMAGE_PATH" to generatedImage,
        "GENERATED_IMAGE_WATERMARK_PATH" to generatedImageWatermark,
        "WATERMARK" to setWaterMark
    )
    if (isAiArt) {
        val screen = Intent(this, AiArtDownloadedActivity::class.java).apply {
            putExtras(args)
        }
        // Each variant launches through the ad only when shouldShowAd is true; this parameter has
        // no default.
        if (shouldShowAd) {
            (this as BaseActivity<*>).showInterAds(
                intent = screen
            )
        } else {
            startActivity(screen)
        }
    } else {
        val screen = Intent(this, EnhanceDownloadedActivity::class.java).apply {
            putExtras(args)
        }
        if (shouldShowAd) {
            (this as BaseActivity<*>).showInterAds(
                intent = screen
            )
        } else {
            startActivity(screen)
        }
    }
}

fun FragmentActivity.gotoDownloadScreen(
    isAiArt: Boolean,
    styleIndex: Int,
    imagePath: String?,
    imageGeneratedPath: String?,
) {
    val args = bundleOf(
        "IS_AI_ART" to isAiArt,
        "STYLE_ID" to styleIndex,
        "IMAGE_PATH" to imagePath,
        "GENERATED_IMAGE_PATH" to imageGeneratedPath
    )
    // Both download variants always go through showInterAds, with no direct-launch branch.
    if (isAiArt) {
        val screen = Intent(this, AiArtDownloadActivity::class.java).apply {
            putExtras(args)
        }
        (this as BaseActivity<*>).showInterAds(
            intent = screen
        )
    } else {
        val screen = Intent(this, EnhanceDownloadActivity::class.java).apply {
            putExtras(args)
        }
        (this as BaseActivity<*>).showInterAds(
            intent = screen
        )
    }
}

fun FragmentActivity.gotoTakePhotoScreen(
    isAiArt: Boolean,
    styleIndex: Int = 0
) {
    val args = bundleOf("IS_AI_ART" to isAiArt, "STYLE_ID" to styleIndex)
    // TakePhotoActivity serves both variants, telling them apart only by the IS_AI_ART extra.
    val screen = Intent(this, TakePhotoActivity::class.java).apply {
        putExtras(args)
    }
    (this as BaseActivity<*>).showInterAds(
        intent = screen
    )
}

fun FragmentActivity.gotoTakePhotoResultScreen(
    isAiArt: Boolean,
    styleIndex: Int,
    imagePath: String?
) {
    val args = bundleOf("IS_AI_ART" to isAiArt, "STYLE_ID" to styleIndex, "IMAGE_PATH" to imagePath)
    val screen = Intent(this, TakePhotoResultActivity::class.java).apply {
        putExtras(args)
    }
    (this as BaseActivity<*>).showInterAds(
        intent = screen
    )
}

fun FragmentActivity.gotoHomeScreen(targetPage: Int = 0, isFinish: Boolean = false) {
    // targetPage defaults to 0.
    val args = bundleOf("TARGET_PAGE" to targetPage)
    startActivity(Intent(this, MainActivity::class.java).apply {
        putExtras(args)
        // SINGLE_TOP with CLEAR_TOP clears the activities above an existing MainActivity and
        // delivers this intent to that instance, so TARGET_PAGE arrives as a new intent rather
        // than in a fresh onCreate.
        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
    })
    if (isFinish) finish()
}

fun FragmentActivity.gotoCoinScreen(fromFeature: Boolean = false) {
    val screen = Intent(this, CoinActivity::class.java).apply {
        // FROM_FEATURE is set with putExtra directly, not through a Bundle like the other routes.
        putExtra("FROM_FEATURE", fromFeature)
    }
    // Coming from a feature opens the coin screen directly. Otherwise the as? cast means a caller
    // that is not a BaseActivity starts nothing.
    if (fromFeature) {
        startActivity(screen)
    } else {
        (this as? BaseActivity<*>)?.showInterAds(
            intent = screen
        )
    }
}
