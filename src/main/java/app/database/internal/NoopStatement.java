package app.database.internal;

/**
 * Declares no members of its own beyond the s1.f_2 contract.
 */
public abstract class NoopStatement implements s1.f_2 {
}
