package app.util;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Makes the queues the pools keep their free objects in.
 */
public class Queues {

    public static <T> Queue<T> createQueue(int size) {
        return new ArrayDeque<>(size);
    }
}
