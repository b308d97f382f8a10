package mf;

/**
 * Data access for the User table of DatabaseApp. Its one implementation is UserDao_Impl, whose
 * insertion adapter callers use inside their own transaction.
 */
public interface UserDao {
}
