package app.listeners;

/**
 * Adds nothing to n5.c_2. Instances use only inherited behavior.
 */
public final class AdListenerBase extends n5.c_2 {

}
