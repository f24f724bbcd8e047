/*
 * Shows a feedback dialog where the user picks preset options, can type free text, and sends both
 * through a view model shared with the host activity. Adapter clicks and text edits go to the view
 * model. It answers through two flows collected in handleEvents: one refills the list, the other
 * enables the send button, shows the text field, or handles a successful send. Dismissal clears
 * the selection, the field and the view model state.
 */
package com.galmetra.aigenie.ui.dialog.rate

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galmetra.aigenie.R
import com.galmetra.aigenie.databinding.LayoutDialogFeedbackBinding
import com.galmetra.aigenie.extension.resetState
import com.galmetra.aigenie.extension.showMessage
import com.galmetra.aigenie.ui.adapter.feedback.FeedbackAdapter
import com.galmetra.aigenie.ui.dialog.base.BaseDialog
import com.galmetra.aigenie.ui.screen.feedback.FeedbackViewModel
import com.galmetra.aigenie.util.Utils
import kotlinx.coroutines.launch

class DialogFeedback(private val activity: FragmentActivity) : BaseDialog<LayoutDialogFeedbackBinding>(LayoutDialogFeedbackBinding::inflate) {
    /**
     * The view model is scoped to the activity, not the dialog, so its state outlives each
     * dismissal; this is why onDismissListener calls reset.
     */
    private val viewModel: FeedbackViewModel by lazy {
        ViewModelProvider(activity, activity.defaultViewModelProviderFactory)[FeedbackViewModel::class.java]
    }
    private val feedbackAdapter by lazy {
        FeedbackAdapter().apply {
            setOnItemClickListener { feedbackContent, _ ->
                viewModel.feedbackContentSelected(feedbackContent)
            }
        }
    }
    private val dialogThankForFeedback by lazy { DialogThankForFeedback(activity) }

    init {
        initDialog(activity)
    }

    override fun LayoutDialogFeedbackBinding.onDismissListener() {
        // Clearing the selection set and redrawing every row keeps items from showing as still
        // checked the next time the dialog opens.
        feedbackAdapter.mItemsSelected.clear()
        feedbackAdapter.notifyAllData()
        binding.edContent.resetState()
        viewModel.reset()
    }

    override fun LayoutDialogFeedbackBinding.initViews() {
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        binding.rvFeedbackContent.adapter = feedbackAdapter
        // Send stays disabled until the view model emits OnButtonSendEnable.
        binding.btnSend.isEnabled = false
    }

    override fun LayoutDialogFeedbackBinding.handleEvents() {
        // Both collectors run on the activity's lifecycle scope, so they live as long as the
        // activity and not just while the dialog is shown.
        activity.lifecycleScope.launch {
            viewModel.item.collect {
                feedbackAdapter.submitList(it)
            }
        }
        activity.lifecycleScope.launch {
            viewModel.uiEvent.collect {
                when (it) {
                    is FeedbackViewModel.FeedbackUIEvent.OnButtonSendEnable -> {
                        binding.btnSend.isEnabled = it.enable
                        // A disabled button is dimmed to 0.4 alpha so its state is visible.
                        binding.btnSend.alpha = if (it.enable) 1f else 0.4f
                        val txtRes = if (it.hasOptionOthers) R.string.txt_submit else R.string.txt_send
                        binding.btnSend.text = activity.getString(txtRes)
                    }

                    is FeedbackViewModel.FeedbackUIEvent.ToggleOtherOptionLayout -> {
                        binding.edContent.visibility = if (it.onShow) View.VISIBLE else View.GONE
                    }

                    is FeedbackViewModel.FeedbackUIEvent.ShowMessageSuccess -> {
                        dialogThankForFeedback.showDialog()
                        activity.showMessage(R.string.txt_feedback_success)
                        dismissDialog()
                    }

                    // Nothing emits the image-limit events, since this dialog attaches no images.
                    else -> {}
                }
            }
        }
        binding.edContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The whole field text is read on each keystroke and passed to the view model,
                // instead of the changed range.
                viewModel.contentChanged(binding.edContent.text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.btnSend.setOnClickListener {
            // This reads the current state snapshot. If any chosen content is an other option, the
            // event is "rate_button_click_submit_feedback"; otherwise it is
            // "rate_button_click_send_feedback".
            val hasOtherOption = viewModel.feedbackUIState.value.feedbackContents.any { it.isOtherOption }
            val eventName = "rate_button_click_${if (hasOtherOption) "submit_feedback" else "send_feedback"}"
            Utils.setTrackEvent(activity, eventName, eventName)
            viewModel.sendFeedback(activity)
        }
    }
}
