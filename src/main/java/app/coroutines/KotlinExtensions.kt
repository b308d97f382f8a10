/*
 * Suspends the calling coroutine and later resumes it with the given exception from a task posted
 * to the default dispatcher, so the failure surfaces only after a dispatch.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

/**
 * Suspends and delivers [exception] as failure in the next dispatched block.
 */
suspend fun <T> suspendAndThrow(exception: Exception): T = suspendCoroutineUninterceptedOrReturn { c ->
    val dispatcher = Dispatchers.Default
    val continuation: Continuation<T> = c
    // intercepted() makes the resumption run on the coroutine's own dispatcher, not the Default
    // pool that ran the task.
    dispatcher.dispatch(continuation.context, Runnable { continuation.intercepted().resumeWith(Result.failure(exception)) })
    COROUTINE_SUSPENDED
}
