package com.galmetra.aigenie.ui.screen.category

import android.content.Intent
import com.galmetra.aigenie.R
import com.galmetra.aigenie.ads.loadNativeMedium
import com.galmetra.aigenie.ads.native_ads.NativeAdsManager
import com.galmetra.aigenie.data.model.feature.Feature
import com.galmetra.aigenie.databinding.ActivityCategoryBinding
import com.galmetra.aigenie.extension.observeWithLifeCycle
import com.galmetra.aigenie.extension.showMessage
import com.galmetra.aigenie.ui.adapter.category.CategoryPhotoAdapter
import com.galmetra.aigenie.ui.base.BaseViewModel
import com.galmetra.aigenie.ui.screen.main.activity.MainActivity
import com.galmetra.aigenie.util.FirstOpenSharePre
import com.cyrivia.ads.base.BaseActivity
import com.cyrivia.ads.extensions.setTrackEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Category Screen Activity für die Auswahl von Funktionskategorien.
 * Zeigt eine Liste verfügbarer Feature-Kategorien.
 * Ermöglicht die Auswahl von Features und Navigation zur MainActivity.
 */
@AndroidEntryPoint
class CategoryActivity :
    Hilt_CategoryActivity<ActivityCategoryBinding>(ActivityCategoryBinding::inflate) {
        
    /**
     * ViewModel für Feature-Auswahl und Kategorie-Management.
     */
    @Inject
    lateinit var featureViewmodel: FeatureViewmodel

    /**
     * Lazy so the adapter is built on first use in initView, after featureViewmodel has been
     * injected.
     */
    private val categoryAdapter by lazy {
        CategoryPhotoAdapter { featureViewmodel.selectFeature(it) }
    }

    override fun initData() {
        super.initData()
        // Mark that welcome screen has been opened
        FirstOpenSharePre.isOpenedWelcome = true
    }

    override fun initView() {
        initRecycleView()
        loadAds()
    }

    private fun initRecycleView() {
        with(binding.srvCategory) {
            initAdapter(categoryAdapter)
            // Item animations are off, so list updates redraw without change animations.
            recyclerView.itemAnimator = null
        }
    }

    override fun handleEvent() {
        observeUIState()
        observeUIEvent()
        binding.btnNext.setOnClickListener {
            featureViewmodel.onNextClick()
        }

        categoryAdapter.setOnItemClickListener { item, position ->
            when (position) {
                0 -> setTrackEvent("ai_art_style")
                1 -> setTrackEvent("photo_enhance")
                2 -> setTrackEvent("ai_fashion_style")
                3 -> setTrackEvent("ai_mermaid")

            }
        }
    }

    /**
     * Beobachtet UI-State-Änderungen des ViewModels.
     */
    private fun observeUIState() {
        observeWithLifeCycle(featureViewmodel.uiState) { state ->
            when (state) {
                is BaseViewModel.UiState.Success<*> -> {
                    // UI-Elemente basierend auf Datenänderungen aktualisieren
                    binding.srvCategory.updateItems(state.data as List<Feature>)
                }

                else -> { /* andere Zustände lassen die UI unverändert */
                }
            }
        }
    }

    /**
     * Beobachtet UI-Ereignisse wie Feature-Auswahl und Navigation.
     */
    private fun observeUIEvent() {
        observeWithLifeCycle(featureViewmodel.uiEvent) { event ->
            when (event) {
                is FeatureViewmodel.FeatureUIEvent.OnSelectFeature -> {
                    // Button-Aktivierungszustand basierend auf Feature-Auswahl aktualisieren
                    // Only dims the button; it stays clickable, and onNextClick decides via
                    // hasFeatureSelect whether to navigate or show a message.
                    binding.btnNext.alpha = if (event.hasFeatureSelect) 1.0f else 0.3f
                }

                is FeatureViewmodel.FeatureUIEvent.OnNextClick -> {
                    if (event.hasFeatureSelect) {
                        val intent = Intent(this, MainActivity::class.java).apply {
                            // NEW_TASK with CLEAR_TASK drops this screen from the back stack, so
                            // Back from MainActivity never returns here.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                        // Navigation goes through showAds with isFinish = true rather than a
                        // direct startActivity.
                        showInterAds(intent, isFinish = true)
                    } else {
                        // Benutzer zur Feature-Auswahl auffordern
                        showMessage(R.string.txt_choose_an_features)
                    }
                }

                is FeatureViewmodel.FeatureUIEvent.SetFeatureList -> {
                    // The list can be refreshed both here and from a Success state, so both paths
                    // must pass the same Feature list shape.
                    binding.srvCategory.updateItems(event.featureList)
                }
            }
        }
    }

    /**
     * Lädt native Ads für die Kategorie-Ansicht.
     */
    private fun loadAds(){
        loadNativeMedium(
            NativeAdsManager.categoryNativeConfig,
            binding.layoutAdsMedium
        )
    }
}
