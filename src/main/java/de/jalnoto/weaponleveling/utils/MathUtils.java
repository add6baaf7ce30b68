package de.jalnoto.weaponleveling.utils;

import java.util.concurrent.ThreadLocalRandom;

public class MathUtils {
    /** A random int from min to max, both included. */
    public static int randomInt(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }
}
