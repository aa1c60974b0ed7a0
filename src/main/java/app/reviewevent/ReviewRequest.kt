package app.reviewevent

import com.google.android.play.core.review.ReviewInfo

/** A review flow ready to launch, with the event that asked for it. */
data class ReviewRequest(val reviewInfo: ReviewInfo, val source: String)
