package nd;

import kotlin.random.AbstractPlatformRandom;

/** Alias: kotlin.random.AbstractPlatformRandom (a Random over a java.util.Random). */
public abstract class a_2 extends AbstractPlatformRandom {
}
