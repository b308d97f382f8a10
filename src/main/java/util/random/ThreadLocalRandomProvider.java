package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import ld.Intrinsics;

public final class ThreadLocalRandomProvider extends nd.a_2 {

    @Override
    public final Random getImpl() {
        // The result belongs to the calling thread and should not be passed to other threads.
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Intrinsics.e(random, "current()");
        return random;
    }
}
