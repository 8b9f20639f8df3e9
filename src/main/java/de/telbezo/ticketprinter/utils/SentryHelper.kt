/*
 * Wraps the global Sentry SDK so callers can add INFO-level breadcrumbs under three fixed
 * categories, set a scope tag, capture exceptions and send user feedback. The class holds no state
 * of its own, so any instance gives the same result and each call goes straight to Sentry's static
 * API.
 */
package de.telbezo.ticketprinter.utils

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.UserFeedback

class SentryHelper {

    fun recordUserBreadcrumb(msg: String){
        val breadcrumb = Breadcrumb()
        breadcrumb.category = "user"
        breadcrumb.message = msg
        breadcrumb.level = SentryLevel.INFO
        Sentry.addBreadcrumb(breadcrumb)
    }

    fun recordNavigationBreadcrumb(msg: String){
        val breadcrumb = Breadcrumb()
        breadcrumb.category = "nav"
        breadcrumb.message = msg
        breadcrumb.level = SentryLevel.INFO
        Sentry.addBreadcrumb(breadcrumb)
    }

    fun recordDefaultBreadcrumb(msg: String){
        val breadcrumb = Breadcrumb()
        breadcrumb.category = "default"
        breadcrumb.message = msg
        breadcrumb.level = SentryLevel.INFO
        Sentry.addBreadcrumb(breadcrumb)
    }

    fun recordUserFeedback(msg: String){
        // The message is captured first because feedback must reference an event; the returned
        // event id links the two, and the message doubles as the feedback comment.
        val id = Sentry.captureMessage(msg)
        Sentry.captureUserFeedback(UserFeedback(id).apply {
            comments = msg
            email = ""
            name = ""
        })
    }

    fun addTag(key: String, value: String?){
        Sentry.configureScope{
            // A null value is stored as an empty tag, so the key stays on the scope instead of
            // being removed.
            it.setTag(key, value ?: "")
        }
    }

    fun capture(e: Exception){
        Sentry.captureException(e)
    }

    fun setRelease(){
    }
}
