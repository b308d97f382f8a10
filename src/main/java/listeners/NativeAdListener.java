package listeners;

/**
 * Adds nothing to n5.c_2. Instances use only inherited behavior.
 */
public final class NativeAdListener extends n5.c_2 {

}
