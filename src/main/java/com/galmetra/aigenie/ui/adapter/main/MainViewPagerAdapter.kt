/*
 * Pages of the home screen, in bottom-navigation order: AI art, enhance, settings.
 */
package com.galmetra.aigenie.ui.adapter.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galmetra.aigenie.ui.screen.aiart.AiArtFragment
import com.galmetra.aigenie.ui.screen.enhance.EnhanceFragment
import com.galmetra.aigenie.ui.screen.setting.SettingFragment

class MainViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Must match the branches of createFragment: positions 0, 1 and 2.
     */
    override fun getItemCount(): Int = 3

    /**
     * Builds a new fragment for each position; any position other than 0 or 1 falls to the else
     * branch, so 2 gives the settings page.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AiArtFragment.newInstance()
            1 -> EnhanceFragment.newInstance()
            else -> SettingFragment.newInstance()
        }
    }
}
