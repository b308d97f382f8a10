package app.handler

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher

/** Alias: kotlinx.coroutines.android's HandlerContext(handler), built through its public factory. */
fun c_2(handler: Handler): d_2 = handler.asCoroutineDispatcher()
