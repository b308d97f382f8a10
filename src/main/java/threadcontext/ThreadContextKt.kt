package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import u5.q2_2

/**
 * Returned when the context has no ThreadContextElement, so restore can return at once.
 */
val NO_THREAD_ELEMENTS: q2_2 = q2_2(12, "NO_THREAD_ELEMENTS")

@Suppress("UNCHECKED_CAST")
fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
  // A non-null oldState is used as the count result instead of counting again.
  val state = oldState ?: countAll(context)
  return when {
    state == 0 -> NO_THREAD_ELEMENTS
    // Two or more elements: each is updated and its previous state recorded in a ThreadState sized
    // by the count.
    state is Int -> context.fold(ThreadState(context, state), RestoreState)
    else -> {
      // a single element was found while counting
      (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
  }
}

@Suppress("UNCHECKED_CAST")
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
  if (oldState == NO_THREAD_ELEMENTS) return
  if (oldState is ThreadState) {
    // Restores in reverse order of update, so nested elements unwind like a stack.
    for (i in oldState.elements.size - 1 downTo 0) {
      oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
    }
  } else {
    (context.fold(null, FindElement) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
  }
}

// 0 when there is no element, the element itself when there is one, otherwise the count
fun countAll(context: CoroutineContext): Any = context.fold<Any?>(0, CountAccumulator)!!
