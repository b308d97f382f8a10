package app.handler

/** Alias: kotlinx.coroutines.android.HandlerDispatcher. */
typealias d_2 = kotlinx.coroutines.android.HandlerDispatcher
