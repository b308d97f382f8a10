/*
 * Holds two string values set once by the constructor; toString() joins them with " + ", so "1"
 * and "a" give "1 + a".
 */
package teldeto.statusdownloader.videoimagesaver.model;

public class User {

    public String c_user;

    public String xs;

    public User(String c_user, String xs) {
        this.c_user = c_user;
        this.xs = xs;
    }

    @Override
    public String toString() {
        return this.c_user + " + " + this.xs;
    }

}
