/*
 * Fold step over a CoroutineContext that counts ThreadContextElements: starting from 0, the first
 * match is returned itself, a second match gives 2, later ones add 1, and other elements leave the
 * accumulator unchanged.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object CountAccumulator : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(
        count: Any?,
        element: CoroutineContext.Element
    ): Any? {
        if (element is ThreadContextElement<*>) {
            val inCount = count as? Int ?: 1
            return if (inCount == 0) element else inCount + 1
        }
        return count
    }
}
