/*
 * A queue shared between threads that holds at most capacity items. put never waits and evicts the
 * oldest item when full, while take blocks until an item exists. One lock guards both, and every
 * put wakes all waiting takers.
 */
package com.obvivio.simulator.MiniGames.difficulty

import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class BoundedBlockingQueue<T>(private val capacity: Int) {
    private val queue: Queue<T> = ConcurrentLinkedQueue()
    private val lock = ReentrantLock()
    private val notFull = lock.newCondition()

    @Throws(InterruptedException::class)
    fun take(): T {
        lock.withLock {
            // A loop rather than an if, because a woken taker may find the queue already drained
            // by another taker.
            while (queue.isEmpty()) notFull.await()
            return queue.remove()
        }
    }

    fun put(item: T) {
        lock.withLock {
            // Drop the oldest item once the capacity is reached
            if (queue.size >= capacity) {
                // With capacity 2 holding [a, b], put(c) removes a and leaves [b, c].
                queue.remove()
            }
            queue.add(item)
            notFull.signalAll()
        }
    }
}
