package yc;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Alias: io.reactivex.schedulers.Schedulers ({@code a} is the I/O scheduler). */
public final class a_2 {
    public static final Scheduler a = Schedulers.io();

    private a_2() {
    }
}
