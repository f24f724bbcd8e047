/*
 * Builds the settings screen. initViewSetting fills the shared row layouts with a label and an
 * icon, and handleEvent wires each row to its action: the premium screen, the language picker,
 * sharing, the rating dialog, and the policy and terms links. Actions that need the host go
 * through baseActivity, which is null when the host is not a BaseActivity, so those taps then do
 * nothing. The language row either starts LanguageActivity directly or passes the intent to
 * showInterAds, depending on two Constants flags.
 */
package com.galmetra.aigenie.ui.screen.setting

import android.content.Intent
import androidx.core.os.bundleOf
import com.galmetra.aigenie.R
import com.galmetra.aigenie.databinding.FragmentSettingBinding
import com.galmetra.aigenie.extension.beVisible
import com.galmetra.aigenie.extension.setOnSingleClickListener
import com.galmetra.aigenie.ui.base.BaseActivity
import com.galmetra.aigenie.ui.base.BaseFragment
import com.galmetra.aigenie.ui.screen.language.LanguageActivity
import com.galmetra.aigenie.ui.screen.main.activity.MainActivity
import com.galmetra.aigenie.util.Constants
import com.galmetra.aigenie.util.CrystalTracking
import com.galmetra.aigenie.util.Utils

class SettingFragment : BaseFragment<FragmentSettingBinding>(FragmentSettingBinding::inflate) {

    companion object {

        @JvmStatic
        fun newInstance(): SettingFragment {
            return SettingFragment()
        }
    }

    /**
     * Resolved on every access rather than cached, so it follows the current host activity and is
     * null when the fragment is detached.
     */
    private val baseActivity: BaseActivity<*>?
        get() {
            val activity = activity
            if (activity is BaseActivity<*>) {
                return activity
            }
            return null
        }


    override fun initView() {
        initViewSetting()
    }

    override fun handleEvent() {
        with(binding) {

            btnPremium.setOnClickListener {
                CrystalTracking.trackingIapPremium(it.context, "settings")
                baseActivity?.gotoPremiumActivity()
            }

            btnLanguage.root.setOnClickListener {
                // LanguageActivity must read this exact key, spelled as it stands here.
                val bundle = bundleOf("FORM_IN_APP" to true)
                val intent = Intent(requireActivity(), LanguageActivity::class.java)
                intent.putExtras(bundle)
                // Starts directly only when both flags are true; for example, enableInterAdsHome
                // true with isOffAdsFirstOpen false takes the showInterAds path with the same
                // intent.
                if (Constants.enableInterAdsHome && Constants.isOffAdsFirstOpen) {
                    baseActivity?.startActivity(intent)
                } else {
                    baseActivity?.showInterAds(intent)
                }

            }

            // Only this row uses the single-click listener; the other rows use plain click
            // listeners.
            btnShare.root.setOnSingleClickListener {
                Utils.shareApp(requireContext())
            }

            btnRateUs.root.setOnClickListener {
                // The dialog receives MainActivity's simple name, not this fragment's, and
                // toString turns the nullable name into a String.
                baseActivity?.showDialogRating(MainActivity::class.simpleName.toString())
            }

            btnPolicy.root.setOnClickListener {
                Utils.openLink(requireContext(), Constants.linkPrivacy)
            }

            btnTerm.root.setOnClickListener {
                Utils.openLink(requireContext(), Constants.linkTermOfUse)
            }
        }

    }

    private fun initViewSetting() {
        with(binding) {
            // Only the language row has its arrow made visible here; the other rows keep their
            // layout defaults.
            btnLanguage.ivArrowRight.beVisible()

            btnShare.apply {
                tvName.text = getString(R.string.txt_share_this_app)
                ivIcon.setImageResource(R.drawable.ic_share)
            }

            btnRateUs.apply {
                tvName.text = getString(R.string.txt_rate_us)
                ivIcon.setImageResource(R.drawable.ic_like)
            }


            btnPolicy.apply {
                tvName.text = getString(R.string.txt_privacy_policy)
                ivIcon.setImageResource(R.drawable.ic_privacy)
            }

            btnTerm.apply {
                tvName.text = getString(R.string.txt_terms_of_use)
                ivIcon.setImageResource(R.drawable.ic_terms)
            }
        }
    }

    /**
     * Opts this screen in to the base class's screen tracking.
     */
    override fun isTrackScreen(): Boolean {
        return true
    }
}
