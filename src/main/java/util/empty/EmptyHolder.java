/*
 * Holds EMPTY_RUNNABLE, one shared Runnable whose run does nothing. Both nested types override
 * toString to return their own class names.
 */
package util.empty;

public final class EmptyHolder {

    public static final EmptyRunnable EMPTY_RUNNABLE = new EmptyRunnable();

    static {
        // The instance is created when the class loads and is not kept.
        new EmptyAction();
    }

    public static final class EmptyAction {

        @Override
        public final String toString() {
            return "EmptyAction";
        }
    }

    public static final class EmptyRunnable implements Runnable {

        @Override
        public final void run() {}

        @Override
        public final String toString() {
            return "EmptyRunnable";
        }
    }
}
