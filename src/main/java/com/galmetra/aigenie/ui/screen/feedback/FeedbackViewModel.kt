/*
 * Backs the feedback screen: it publishes a fixed list of selectable problems once at creation,
 * tracks which ones the user ticked and the text they typed, and turns that state into an HTML
 * email sent over SMTP. Every state change (feedbackContentSelected, contentChanged, reset) goes
 * through checkState. checkState works out whether the send button is enabled and whether the
 * Others field is shown, and pushes both as one-shot UI events. sendFeedback logs an analytics
 * event per chosen option, then builds a subject and body from the current state and device info
 * and mails them on the IO dispatcher.
 */
package com.galmetra.aigenie.ui.screen.feedback

import android.content.Context
import android.net.Uri
import android.os.Build
import com.galmetra.aigenie.BuildConfig
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.model.feedback.FeedbackContent
import com.galmetra.aigenie.extension.showMessage
import com.galmetra.aigenie.ui.base.BaseViewModel
import com.galmetra.aigenie.util.Constants
import com.galmetra.aigenie.util.Utils
import com.cyrivia.ads.utils.SharePref
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.mail.Authenticator
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.PasswordAuthentication
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.AddressException
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart
import javax.mail.util.ByteArrayDataSource
import javax.activation.DataHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class FeedbackViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Holds the selected options and typed text; send enablement, Others visibility and the mail
     * body are all read from here.
     */
    private val _feedbackUIState = MutableStateFlow(FeedbackState())
    val feedbackUIState: StateFlow<FeedbackState> = _feedbackUIState.asStateFlow()

    /**
     * Has no replay, so only collectors already subscribed when the init coroutine emits receive
     * the option list.
     */
    private val _item: MutableSharedFlow<List<FeedbackContent>> = MutableSharedFlow()
    val item: SharedFlow<List<FeedbackContent>> = _item.asSharedFlow()

    /**
     * One-shot screen events: with no replay or buffer, emit suspends until current collectors
     * take each event, and the event is dropped if none are subscribed.
     */
    private val _uiEvent: MutableSharedFlow<FeedbackUIEvent> = MutableSharedFlow()
    val uiEvent: SharedFlow<FeedbackUIEvent> = _uiEvent.asSharedFlow()

    companion object {
        private const val FEEDBACK_IMAGE_MAX = 3
    }

    sealed class FeedbackUIEvent {
        data class ToggleOtherOptionLayout(val onShow: Boolean) : FeedbackUIEvent()
        /**
         * Carries the enabled flag together with whether Others is among the selected options,
         * both computed in checkState.
         */
        data class OnButtonSendEnable(
            val enable: Boolean,
            val hasOptionOthers: Boolean
        ) : FeedbackUIEvent()

        data object ShowMessageImageLimit : FeedbackUIEvent()
        data object ShowMessageImageAddedLimit : FeedbackUIEvent()
        data object ShowMessageSuccess : FeedbackUIEvent()
    }

    init {
        initFeedbackContent()
    }

    private fun initFeedbackContent() {
        launch {
            // Each entry pairs a label resource with a key that sendFeedback appends to the
            // analytics event name; the trailing true marks the Others entry, which requires typed
            // text.
            val feedbackContents = withContext(Dispatchers.IO) {
                listOf(
                    FeedbackContent(
                        R.string.txt_feedback_content_1,
                        "app_crashes"
                    ),
                    FeedbackContent(
                        R.string.txt_feedback_content_2,
                        "generation_takes_too_long"
                    ),
                    FeedbackContent(
                        R.string.txt_feedback_content_3,
                        "too_many_ads"
                    ),
                    FeedbackContent(
                        R.string.txt_feedback_content_4,
                        "generated_doesnt_match_the_style"
                    ),
                    FeedbackContent(
                        R.string.txt_feedback_content_5,
                        "ads_are_annoying"
                    ),
                    FeedbackContent(
                        R.string.txt_feedback_content_6,
                        "others",
                        true
                    )
                )
            }
            _item.emit(feedbackContents)
        }
    }

    fun feedbackContentSelected(
        feedbackContent: FeedbackContent
    ) {
        // Works on a copy so the update below swaps in a new list; membership uses FeedbackContent
        // equality, so tapping the same option twice selects and then deselects it.
        val selectedList =
            _feedbackUIState.value.feedbackContents.toMutableList()
        if (!selectedList.contains(feedbackContent)) {
            selectedList.add(feedbackContent)
        } else {
            selectedList.remove(feedbackContent)
        }
        _feedbackUIState.update { it.copy(feedbackContents = selectedList) }
        // Runs after every mutation so the button and Others layout reflect the latest state.
        checkState()
    }

    fun contentChanged(content: String) {
        _feedbackUIState.update { it.copy(content = content) }
        checkState()
    }

    /**
     * Clearing both fields makes checkState emit a disabled button and a hidden Others layout.
     */
    fun reset() {
        _feedbackUIState.update {
            it.copy(feedbackContents = listOf(), content = "")
        }
        checkState()
    }

    fun sendFeedback(context: Context) {
        // State is read at call time, so edits made after this call do not change the tracked
        // events.
        val feedbackContents = feedbackUIState.value.feedbackContents
        val feedbackList = feedbackContents.map { it.event }
        val content = feedbackUIState.value.content
        // One analytics event per selected option: key app_crashes becomes
        // feedback_option_select_app_crashes, passed as both arguments.
        feedbackList.forEach { eventKey ->
            "feedback_option_select_$eventKey".let { event ->
                Utils.setTrackEvent(context, event, event)
            }
        }
        launch {
            val hasOthersOption = feedbackContents.any { it.isOtherOption }
            // This is the same rule checkState uses to enable the button: with Others selected and
            // empty text, nothing is sent.
            if (hasOthersOption && content.isEmpty()) return@launch
            val appNameWithVersionAndDate =
                "Feedback (${Utils.getCurrentDateFormatted()}): ${context.getString(R.string.app_name)}. Version - ${BuildConfig.VERSION_NAME}"
            // The body reads feedbackUIState itself instead of using the values captured above.
            val messageContent = getFeedbackContent(context)
            // The button is off while the mail goes out, so a second tap sends no second mail.
            _uiEvent.emit(FeedbackUIEvent.OnButtonSendEnable(false, hasOthersOption))
            // Called without images, so the default empty list applies and the message goes out as
            // a single HTML part. Success is told only once it has gone; a failed send shows an
            // error and turns the button back on, so the user can send again.
            if (sendMailDirectly(context, appNameWithVersionAndDate, messageContent)) {
                _uiEvent.emit(FeedbackUIEvent.ShowMessageSuccess)
            } else {
                context.showMessage(R.string.txt_error)
                checkState()
            }
        }
    }

    /**
     * With Others selected the typed text must be non-empty; otherwise at least one option must be
     * selected. For example, [app_crashes] with empty text gives (true, false), [others] with
     * empty text gives (false, true), and [others] with text gives (true, true).
     */
    private fun checkState() {
        launch {
            val feedbackList = _feedbackUIState.value.feedbackContents
            val content = _feedbackUIState.value.content
            val hasOthersOption = feedbackList.any { it.isOtherOption }
            val isEnable = if (hasOthersOption) content.isNotEmpty() else feedbackList.isNotEmpty()
            _uiEvent.emit(FeedbackUIEvent.OnButtonSendEnable(isEnable, hasOthersOption))
            // Spaces the two emissions so the enable event is handled before the Others layout
            // toggle arrives.
            delay(10)
            _uiEvent.emit(FeedbackUIEvent.ToggleOtherOptionLayout(hasOthersOption))
        }
    }

    /**
     * Suspends the caller until the SMTP exchange finishes or fails, and answers whether the mail
     * went out.
     */
    private suspend fun sendMailDirectly(
        context: Context,
        subject: String,
        body: String,
        imageUris: List<Uri> = emptyList()
    ): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Writes into the process-wide system properties and hands them to the session;
                // they configure an SSL connection to the SMTP host and port of the
                // settings (Constants), with authentication.
                val props = System.getProperties()
                props.setProperty("mail.transport.protocol", "smtp")
                props.setProperty("mail.host", Constants.smtpHost)
                props["mail.smtp.host"] = Constants.smtpHost
                props["mail.smtp.port"] = Constants.smtpPort.toString()
                props["mail.smtp.socketFactory.fallback"] = "false"
                props.setProperty("mail.smtp.quitwait", "false")
                props["mail.smtp.socketFactory.port"] = Constants.smtpPort.toString()
                props["mail.smtp.starttls.enable"] = "true"
                props["mail.smtp.socketFactory.class"] = "javax.net.ssl.SSLSocketFactory"
                props["mail.smtp.ssl.enable"] = "true"
                props["mail.smtp.auth"] = "true"
                // Because mail.smtp.auth is on, the session asks this authenticator for the
                // account name and password held in Constants.
                val session =
                    Session.getInstance(props, object : Authenticator() {
                        override fun getPasswordAuthentication(): PasswordAuthentication {
                            return PasswordAuthentication(
                                Constants.senderEmail,
                                Constants.passwordSenderEmail
                            )
                        }
                    })

                val message = MimeMessage(session)
                message.setFrom(InternetAddress(Constants.senderEmail))
                message.setRecipients(
                    Message.RecipientType.TO,
                    InternetAddress.parse(Constants.receiverEmail)
                )
                message.subject = subject
                // A plain HTML body, replaced below by a multipart when images are given.
                message.setContent(body, "text/html; charset=utf-8")

                if (imageUris.isNotEmpty()) {
                    val multipart = MimeMultipart("mixed")
                    // Each image is read fully into memory. An unreadable URI throws
                    // IllegalArgumentException, which is not among the exceptions caught below and
                    // so propagates to the caller.
                    imageUris.forEachIndexed { index, uri ->
                        val imageBytes = context.contentResolver.openInputStream(uri)?.use {
                            it.readBytes()
                        } ?: throw IllegalArgumentException("Cannot read image URI: $uri")
                        val mimeType =
                            context.contentResolver.getType(uri) ?: "application/octet-stream"
                        // Falls back to image_<index> when the URI has no last segment, and to
                        // image_<index>.jpg when that segment is blank; index 0 gives image_0 or
                        // image_0.jpg.
                        val fileName = uri.lastPathSegment ?: "image_$index"
                        val finalFileName = if (fileName.isBlank()) {
                            "image_$index.jpg"
                        } else {
                            fileName
                        }
                        multipart.addBodyPart(
                            MimeBodyPart().apply {
                                // The MIME type comes from the content resolver, falling back to
                                // application/octet-stream.
                                dataHandler = DataHandler(ByteArrayDataSource(imageBytes, mimeType))
                                setFileName(finalFileName)
                            }
                        )
                    }
                    // The HTML text is added after the image parts, so it is the last part of the
                    // mixed multipart.
                    multipart.addBodyPart(
                        MimeBodyPart().apply {
                            setContent(body, "text/html; charset=utf-8")
                        }
                    )
                    message.setContent(multipart)
                }

                // AddressException is a MessagingException subclass; both are printed and the
                // caller gets false.
                Transport.send(message)
                true
            } catch (e: AddressException) {
                e.printStackTrace()
                false
            } catch (e: MessagingException) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Builds an HTML body with <br> breaks from the current selections and text, stored country
     * data, Build fields, screen and memory figures.
     */
    private fun getFeedbackContent(context: Context): String {
        val messageBuilder = StringBuilder()

        // Get feedback contents as comma separated string
        val feedbackContents =
            feedbackUIState.value.feedbackContents.joinToString(separator = ", ", "[", "]") {
                // Option labels are resolved to text and joined in brackets: two picks give
                // [label1, label2] and none gives [].
                context.getString(it.content)
            }

        messageBuilder.append("-------- FEEDBACK --------<br>")
            .append(
                "App: ${context.getString(R.string.app_name)}<br>"
            )
            .append("Problems: $feedbackContents<br>")
            .append("Content: ${feedbackUIState.value.content}<br>")
            .append("Country (Locale): ${SharePref.getIOSCountryData(context)}<br><br>")

        // Device information
        messageBuilder.append("-------- DEVICE INFO --------<br>")
            .append("ID: ${Build.ID}<br>")
            .append("Model: ${Build.MODEL}<br>")
            .append("Manufacture: ${Build.MANUFACTURER}<br>")
            .append("Brand: ${Build.BRAND}<br>")
            .append("Type: ${Build.TYPE}<br>")
            .append("User: ${Build.USER}<br>")
            .append("Incremental : ${Build.VERSION.INCREMENTAL}<br>")
            .append("Board : ${Build.BOARD}<br>")
            .append("Android SDK: ${Build.VERSION.SDK_INT}<br>")
            .append(
                "Screen Size: ${context.resources.displayMetrics.widthPixels} x ${context.resources.displayMetrics.heightPixels}<br>"
            )
            .append("Total Memory: ${Utils.getTotalMemory(context)}<br>")
            .append("Free Memory: ${Utils.getFreeMemory(context)}<br>")
            .append("Version Code: ${BuildConfig.VERSION_CODE}<br>")
            .append("Package Name: ${context.packageName}")

        // The result is plain HTML text, which sendMailDirectly sets as text/html with utf-8
        // charset.
        return messageBuilder.toString()
    }

}
