package app.reviewservice

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/** Asks the Play review library for a review flow; [repository] is the dispatcher to ask it on. */
class AppReviewService(val reviewManager: ReviewManager, val repository: CoroutineDispatcher) {

    /** The review info, or null when the request fails. */
    suspend fun requestReviewInfo(): ReviewInfo? = suspendCancellableCoroutine { continuation ->
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // task.result is read only after isSuccessful, because on a failed task it would
                // throw instead of returning.
                continuation.resume(task.result)
            } else {
                Timber.tag("AppReviewService:").d(task.exception, "Review flow request failed")
                // A failed request resumes with null instead of throwing, so the caller never sees
                // the exception.
                continuation.resume(null)
            }
        }
    }
}
