/*
 * Paywall screen where the user picks a weekly or yearly subscription, sees prices read from
 * BillingHelper, and starts the purchase flow. mSubIdSelected is the state shared by the plan
 * cards, updateUI, setPrice and launchBillingSub. setupBillingClient is registered from
 * initControl, and setPrice runs both from updateUI and when the billing client reports it is
 * already connected, so the cards fill in whenever the price list is non-empty at one of those
 * calls. A completed purchase restarts the app at SplashActivity, while back navigation depends on
 * the extras the screen was launched with.
 */
package com.galmetra.aigenie.ui.screen.premium

import android.content.Intent
import androidx.activity.addCallback
import com.galmetra.aigenie.R
import com.galmetra.aigenie.databinding.ActivityPremiumBinding
import com.galmetra.aigenie.extension.beInvisible
import com.galmetra.aigenie.extension.beVisible
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.galmetra.aigenie.extension.showMessage
import com.galmetra.aigenie.ui.base.BaseActivity
import com.galmetra.aigenie.ui.screen.category.CategoryActivity
import com.galmetra.aigenie.ui.screen.main.activity.MainActivity
import com.galmetra.aigenie.ui.screen.splash.SplashActivity
import com.galmetra.aigenie.util.Constants
import com.galmetra.aigenie.util.Utils
import com.android.billingclient.api.Purchase
import com.cyrivia.ads.billing.BillingClientListener
import com.cyrivia.ads.billing.BillingEventListener
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.billing.model.ErrorType
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class PremiumActivity : BaseActivity<ActivityPremiumBinding>(ActivityPremiumBinding::inflate) {

    /**
     * Subscription key of the selected plan, yearly by default; it must equal a subsKey in
     * BillingHelper.allProductPrices for the product to be found when pricing or buying.
     */
    private var mSubIdSelected = "ai_photo_sub_year"

    override fun initControl() {
        setupBillingClient()
    }

    private fun setupBillingClient() {
        BillingHelper.setBillingClientListener(object : BillingClientListener {
            override fun onClientReady() {

            }

            override fun onClientInitError() {

            }

            // Only this client callback does anything; it reprices the cards once the connection
            // is reported as already made.
            override fun onClientAllReadyConnected() {
                setPrice()
            }

            override fun onPurchasesUpdated() {

            }
        })
            .setBillingEventListener(object : BillingEventListener {
                override fun onProductsPurchased(purchases: List<Purchase?>) {
                    val intent = Intent(this@PremiumActivity, SplashActivity::class.java)
                    // NEW_TASK with CLEAR_TASK drops the whole existing task, so after a purchase
                    // the app starts over from the splash screen and back cannot return here.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }

                override fun onPurchaseAcknowledged(purchase: Purchase, quantity: Int?) {

                }

                override fun onPurchaseConsumed(purchase: Purchase) {

                }

                override fun onBillingError(error: ErrorType) {

                }
            })
            .initialize(this)
    }

    override fun initView() {
        updateUI()
    }

    /**
     * Any key other than the yearly one is treated as weekly for the card state, the billing
     * description and the best-value tag.
     */
    private fun updateUI() = binding.apply {
        val isYearPlan = mSubIdSelected == "ai_photo_sub_year"
        productSubWeekly.isActivated = !isYearPlan
        productSubYearly.isActivated = isYearPlan
        tvSubDesc.text = getString(R.string.txt_sub_desc, getString(if (isYearPlan) R.string.txt_every_year else R.string.txt_every_week))
        if (isYearPlan) {
            tvBestValue.beVisible()
        } else {
            tvBestValue.beInvisible()
        }
        setPrice()
    }

    override fun handleEvent() {
        binding.apply {
            // Routing by launch extras: from intro with the category flag set, an interstitial is
            // shown before CategoryActivity; from download or intro otherwise, CLEAR_TOP with
            // SINGLE_TOP returns to an existing MainActivity; in every other case the screen just
            // closes.
            onBackPressedDispatcher.addCallback {
                val fromDownload = intent.getBooleanExtra("FROM_DOWNLOADED", false)
                val fromIntro = intent.getBooleanExtra("FROM_INTRO", false)
                if (fromIntro && Constants.isShowCategoryActivity) {
                    val intent = Intent(this@PremiumActivity, CategoryActivity::class.java)
                    showInterAds(intent, isFinish = true)
                } else if (fromDownload || fromIntro) {
                    val intent = Intent(this@PremiumActivity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                    finish()
                } else {
                    finish()
                }
            }

            btnClose.setOnClickListener {
                // Going through the dispatcher makes the close button follow the same routing as
                // the system back press.
                onBackPressedDispatcher.onBackPressed()
            }

            productSubWeekly.setOnSingleClickListener {
                // Tapping the plan that is already selected does not redraw the screen.
                if (mSubIdSelected != "ai_photo_sub_week") {
                    mSubIdSelected = "ai_photo_sub_week"
                    updateUI()
                }
            }

            productSubYearly.setOnSingleClickListener {
                if (mSubIdSelected != "ai_photo_sub_year") {
                    mSubIdSelected = "ai_photo_sub_year"
                    updateUI()
                }
            }

            btnContinue.setOnSingleClickListener {
                launchBillingSub()
            }

            btnTerm.setOnSingleClickListener {
                Utils.openLink(this@PremiumActivity, Constants.linkTermOfUse)
            }

            btnPrivacy.setOnSingleClickListener {
                Utils.openLink(this@PremiumActivity, Constants.linkPrivacy)
            }
        }
    }

    private fun setPrice() {
        val allProductPrices = BillingHelper.allProductPrices
        // With an empty price list the cards keep whatever they showed before.
        if (allProductPrices.isNotEmpty()) {
            for (productPriceInfo in allProductPrices) {
                when (productPriceInfo.subsKey) {
                    "ai_photo_sub_year" -> {
                        // The yearly card shows a per-week figure: a priceMicro of 52,000,000
                        // becomes 52.0, and dividing by 52 gives 1.0 per week, while the full
                        // billed price string goes to setPriceBilled.
                        val pricePerWeek = getPrice(productPriceInfo.priceMicro) / 52.toDouble()
                        val formattedPrice = formatPrice(
                            priceAmount = pricePerWeek, priceCurrencyCode = productPriceInfo.currencyCode
                        )
                        binding.productSubYearly.setPrice(formattedPrice)
                        binding.productSubYearly.setPriceBilled(productPriceInfo.price)
                    }

                    "ai_photo_sub_week" -> {
                        binding.productSubWeekly.setPrice(productPriceInfo.price)
                    }
                }
            }
        }
    }

    private fun getPrice(priceMicro: Long): Double {
        // Converts micros to currency units, for example 4,990,000 / 1,000,000 = 4.99.
        return priceMicro / 1000000.toDouble()
    }

    private fun formatPrice(priceAmount: Double, priceCurrencyCode: String): String {
        // Separators and symbol placement follow the device locale, but the symbol comes from the
        // product's currency code; Currency.getInstance throws IllegalArgumentException for a code
        // it does not know.
        val nf: NumberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
        val c: Currency = Currency.getInstance(priceCurrencyCode)
        nf.setCurrency(c)
        // Currencies shown without decimal places
        val integerCurrency = setOf<String>(
            "VND",
            "JPY",
            "KRW",
            "IDR",
            "LAK",
            "IRR",
            "OMR",
            "CLP",
            "UGX",
            "ISK"
        )
        // For the listed currencies all fraction digits are dropped, so 12345.6 is formatted as
        // 12346 under NumberFormat's default half-even rounding.
        if (integerCurrency.contains(c.currencyCode)) {
            nf.maximumFractionDigits = 0
            nf.minimumFractionDigits = 0
        }
        return nf.format(priceAmount)
    }

    /**
     * Buys the first price entry whose subsKey matches the selected plan; when the list is
     * non-empty but nothing matches, no purchase starts and no message is shown.
     */
    private fun launchBillingSub() {
        val transaction = mSubIdSelected
        val allProductPrices = BillingHelper.allProductPrices
        if (allProductPrices.isNotEmpty()) {
            for (productPriceInfo in allProductPrices) {
                if (productPriceInfo.subsKey == transaction) {
                    // Entries of type "inapp" are bought as one-time products by key, and every
                    // other type goes through the subscription flow by base plan key.
                    if (productPriceInfo.type == "inapp") {
                        BillingHelper.buyInApp(this, productPriceInfo.subsKey)
                    } else {
                        // The offer key is passed only when it is not the literal text "null";
                        // otherwise the base plan is subscribed without an offer.
                        if (productPriceInfo.productOfferKey != "null") {
                            BillingHelper.subscribe(
                                this,
                                productBaseKey = productPriceInfo.productBasePlanKey,
                                productOfferKey = productPriceInfo.productOfferKey
                            )
                        } else {
                            BillingHelper.subscribe(
                                this,
                                productBaseKey = productPriceInfo.productBasePlanKey
                            )
                        }
                    }
                    break
                }
            }
        } else {
            // The message appears only when no prices are loaded at all.
            showMessage(getString(R.string.text_launch_billing_sub_failed))
        }
    }
}
