/*
 * Shows the device's photos so the user can pick one, then passes the chosen path to the crop
 * screen, or opens the camera instead. Media storage access is asked for first, and only once it
 * is granted does vm.observePhoto run. After that, the view model's uiState, folder and selection
 * flows drive the photo list, the folder popup and the Next button. Item taps and popup choices
 * call straight into the view model, which answers Next with a one-off GotoCropImage event. Native
 * ads load on every resume, and their helper is released on destroy.
 */
package com.galmetra.aigenie.ui.screen.selectphoto

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.SimpleItemAnimator
import com.galmetra.aigenie.R
import com.galmetra.aigenie.ads.loadNativeMedium
import com.galmetra.aigenie.ads.loadNativeSmallCollapsed
import com.galmetra.aigenie.ads.native_ads.CollapseNativeHelper
import com.galmetra.aigenie.ads.native_ads.NativeAdsManager
import com.galmetra.aigenie.databinding.ActivitySelectPhotoBinding
import com.galmetra.aigenie.extension.beGone
import com.galmetra.aigenie.extension.beVisible
import com.galmetra.aigenie.extension.gotoCropPhotoScreen
import com.galmetra.aigenie.extension.gotoTakePhotoScreen
import com.galmetra.aigenie.extension.isMediaPermissionGranted
import com.galmetra.aigenie.extension.observeWithLifeCycle
import com.galmetra.aigenie.extension.showMessage
import com.galmetra.aigenie.ui.adapter.photo.SelectPhotoAdapter
import com.galmetra.aigenie.ui.base.BaseActivity
import com.galmetra.aigenie.ui.base.BaseViewModel
import com.galmetra.aigenie.ui.popup_window.PopupSelectFolder
import com.galmetra.aigenie.util.AppTracking
import com.galmetra.aigenie.util.Constants
import com.galmetra.aigenie.util.Utils
import com.galmetra.aigenie.util.permission.Permission
import com.melriria.smartrecycleview.scrollToTop
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class SelectPhotoActivity :
    Hilt_SelectPhotoActivity<ActivitySelectPhotoBinding>(ActivitySelectPhotoBinding::inflate) {
    private val vm: SelectPhotoViewmodel by viewModels()
    /**
     * Built only on the first resume where the style type is 2, then kept so later resumes refresh
     * it rather than build another; released in onDestroy.
     */
    private var collapseNativeHelper: CollapseNativeHelper? = null

    /* LAZY */
    private val photoAdapter: SelectPhotoAdapter by lazy {
        // Photo taps go to vm.selectPhoto; the adapter's second callback starts the camera flow
        // through gotoTakePhoto.
        SelectPhotoAdapter(vm::selectPhoto, ::gotoTakePhoto)
    }

    /**
     * Built lazily, on first use by the folder observer or the folder button; popup open/close
     * changes go to vm.onPopupSateChange and the picked folder to vm.selectPhotoFolder.
     */
    private val popupSelectFolder by lazy {
        PopupSelectFolder(binding.btnChoosePhotoFolder, vm::onPopupSateChange, vm::selectPhotoFolder)
    }

    /* FUNC */

    private var isGranted = false

    override fun initData() {
        super.initData()
        // Photo loading starts from onGranted, so nothing is queried until storage access is
        // confirmed.
        requestStorageImagePermission()
    }

    override fun initView() {
        initRecycleView()
        setTitleToolbar(R.string.txt_select_photo)
        // The photoSelected observer then overrides this, showing Next only while a photo is
        // selected.
        binding.layoutToolbar.btnNext.beVisible()
    }

    override fun handleEvent() {
        observePhotoFolder()
        observeUiState()
        observeSelectPhotoEvent()
        binding.layoutToolbar.btnBack.setOnClickListener { showInterAds(null, true) }
        binding.layoutToolbar.btnNext.setOnClickListener {
            AppTracking.setTrackingGroupEvent(
                this,
                "button_take_photo_click",
                "button_take_photo_click",
                "button_take_photo_click"
            )
            // The answer comes back as a GotoCropImage event in observeSelectPhotoEvent; a null
            // path shows a message instead of opening the crop screen.
            vm.gotoCropImage()
        }
        binding.btnChoosePhotoFolder.setOnClickListener { popupSelectFolder.showPopupWindow() }
        binding.iGrantPermission.btnGrantPermission.setOnClickListener { requestStorageImagePermission() }
    }

    private fun observePhotoFolder() {
        observeWithLifeCycle(vm.photoFolderSelected) {
            binding.tvCurrentFolderSelect.text = it?.name ?: ""
        }
        observeWithLifeCycle(vm.photoFolders) {
            popupSelectFolder.setFolders(it)
            // The folder button stays hidden unless media permission is granted when the folder
            // list emits.
            binding.btnChoosePhotoFolder.isVisible = this.isMediaPermissionGranted()
        }
    }

    private fun observeSelectPhotoEvent() {
        observeWithLifeCycle(vm.selectPhotoEvent) {
            when (it) {
                is SelectPhotoViewmodel.SelectPhotoEvent.DialogShowState -> {
                    // The arrow points up while the folder popup is open and down when it closes.
                    val icon = if (it.show) {
                        R.drawable.ic_arrow_up
                    } else {
                        R.drawable.ic_arrow_down
                    }
                    binding.ivDrop.setImageResource(icon)
                }
                is SelectPhotoViewmodel.SelectPhotoEvent.GotoCropImage -> {
                    if (it.photoPath != null) {
                        gotoCropImage(it.photoPath)
                    } else {
                        showMessage(getString(R.string.txt_content_next_empty_photo))
                    }
                }
            }
        }
        observeWithLifeCycle(vm.photoSelected) {
            binding.layoutToolbar.btnNext.isVisible = it != null
        }
    }

    private fun observeUiState() {
        observeWithLifeCycle(vm.uiState) {
            // Only Success and Loading change the list; any other state leaves it as it was.
            if (it is BaseViewModel.UiState.Success) {
                binding.srvPhoto.updateItems(it.data)
                // The 150 ms delay makes the scroll run after updateItems, so a newly shown folder
                // starts at its top.
                Utils.delayFunction(150) { binding.srvPhoto.scrollToTop(false) }
            } else if (it is BaseViewModel.UiState.Loading) {
                binding.srvPhoto.showLoading(false)
            }
        }
    }

    private fun initRecycleView() {
        (binding.srvPhoto.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        binding.srvPhoto.initAdapter(photoAdapter)
    }

    private fun gotoTakePhoto() {
        // Camera permission is checked on every tap; only a grant opens the take-photo screen with
        // vm.isAiArt and vm.styleIndex.
        requestPermissions(arrayListOf(Permission.CAMERA_PERMISSION), {
            gotoTakePhotoScreen(vm.isAiArt, vm.styleIndex)
        })
    }

    private fun gotoCropImage(path: String) {
        gotoCropPhotoScreen(vm.isAiArt, vm.styleIndex, path)

    }


    private fun requestStorageImagePermission() {
        // On denial the grant-permission panel appears, and its button calls this method again.
        requestPermissions(arrayListOf(Permission.MEDIA_STORAGE), { onGranted() }, {
            isGranted = false
            binding.iGrantPermission.root.beVisible()
        })
    }

    private fun onGranted() {
        isGranted = true
        binding.iGrantPermission.root.beGone()
        vm.observePhoto()
    }

    private fun loadAds() {
        when (Constants.adsNativeSelectPhotoStyleType) {
            // A style type of 2 uses CollapseNativeHelper with both the collapsed and small views;
            // 1 loads a small collapsed native into layoutAdsNative; any other value loads a
            // medium native there.
            2L -> {
                val existingHelper = collapseNativeHelper
                if (existingHelper != null) {
                    existingHelper.refreshIfCollapsed()
                    return
                }

                val helper = CollapseNativeHelper(this)
                collapseNativeHelper = helper
                helper.init(
                    NativeAdsManager.selectPhotoNativeConfig,
                    binding.collapseNativeView,
                    binding.smallNativeView
                )
            }

            1L -> loadNativeSmallCollapsed(NativeAdsManager.selectPhotoNativeConfig, binding.layoutAdsNative)
            else -> loadNativeMedium(NativeAdsManager.selectPhotoNativeConfig, binding.layoutAdsNative)
        }
    }

    override fun onResume() {
        super.onResume()
        loadAds()
        // Catches a permission granted while the activity was paused; the isGranted check keeps
        // observePhoto from being called again once it has run.
        if (this.isMediaPermissionGranted() && !isGranted) onGranted()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null unless the style type was 2 on some resume, in which case the helper's ad is
        // released.
        collapseNativeHelper?.clear()
    }
}
