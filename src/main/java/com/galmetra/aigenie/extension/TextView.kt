/*
 * Extension helpers for TextView: one styles the first occurrence of a substring with a span, one
 * applies a font resource over a substring of the current text, and one drives a one-second
 * countdown that writes hours, minutes and seconds into the view. applyCustomTypeface delegates to
 * applySpanToText, which makes sure the view holds a Spannable before attaching the span.
 */
package com.galmetra.aigenie.extension

import android.os.CountDownTimer
import android.text.Spannable
import android.text.Spanned
import android.text.style.CharacterStyle
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.galmetra.aigenie.widget.customview.textview.CustomTypefaceSpan

import java.util.concurrent.TimeUnit

fun TextView.applySpanToText(fulltext: String, textSpan: String, span: CharacterStyle) {
    try {
        // A missing substring gives -1 and skips styling, e.g. "Hello world" with "world" spans 6
        // to 11; any exception from setSpan is printed and swallowed.
        val startIndexOfLink = fulltext.indexOf(textSpan)
        val endIndexOfLink = startIndexOfLink + textSpan.length
        if (startIndexOfLink >= 0 && endIndexOfLink >= 0) {
            // Span end is exclusive, so it may equal the text length
            val indexEnd = if (endIndexOfLink > fulltext.count()) fulltext.length else endIndexOfLink
            // Indices come from fulltext but are applied to the view's current Spannable when it
            // already has one.
            if (text !is Spannable) {
                setText(fulltext, TextView.BufferType.SPANNABLE)
            }
            (text as Spannable).setSpan(span, startIndexOfLink, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The span target comes from the view's current text, and the text parameter only supplies the
 * default for field; nothing happens if the font cannot be loaded.
 */
fun TextView.applyCustomTypeface(fontRes: Int, text: String, field: String = text) {
    ResourcesCompat.getFont(context, fontRes)?.let {
        applySpanToText(this.text.toString(), field, CustomTypefaceSpan(it))
    }
}

/**
 * Returns the already started timer so the caller can cancel it, since ticks keep writing to the
 * view until finish.
 */
fun TextView.startCountdown(durationInMillis: Long, onFinish: (() -> Unit)? = null): CountDownTimer {
    return object : CountDownTimer(durationInMillis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Hours are not wrapped, so 3,725,000 ms shows 01:02:05 and 100 hours shows three
            // digits.
            val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
            val timeFormatted = String.format("%02d:%02d:%02d", hours, minutes, seconds)
            text = timeFormatted
        }

        override fun onFinish() {
            text = "00:00:00"
            onFinish?.invoke()
        }
    }.start()
}
