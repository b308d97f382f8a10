package app.constants

import targets.FirstTargetClass
import targets.SecondTargetClass

object ClassNames {
    /**
     * The cast throws if canonicalName is null, as for local or anonymous classes.
     */
    val firstCanonicalName = FirstTargetClass::class.java.canonicalName as String
    val secondCanonicalName = SecondTargetClass::class.java.canonicalName as String
}
