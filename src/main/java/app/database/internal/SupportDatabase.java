package app.database.internal;

/**
 * Declares no members of its own beyond the s1.b_2 contract.
 */
public abstract class SupportDatabase implements s1.b_2 {
}
