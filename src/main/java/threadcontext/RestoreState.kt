package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object RestoreState : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        result: ThreadState,
        element: CoroutineContext.Element
    ): ThreadState {
        if (element is ThreadContextElement<*>) {
            element as ThreadContextElement<Any?>
            // The arrays must hold at least as many slots as counted elements.
            val oldState = element.updateThreadContext(result.context)
            result.elements[result.size] = element as ThreadContextElement<Any?>
            // The post-increment comes after both stores, so elements[k] and values[k] always stay
            // paired.
            result.values[result.size++] = oldState
        }
        return result
    }
}
