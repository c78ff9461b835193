/*
 * A lock-guarded queue where take blocks until an item exists, while put never blocks: at capacity
 * it drops the head before adding, so at most capacity of the newest items are kept.
 */
package com.obvivio.simulator.MiniGames.engine.concurrent

import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class BoundedBlockingQueue<T>(private val capacity:Int) {

    private val lock:Lock = ReentrantLock()
    private val notFull:Condition = lock.newCondition()
    private val notEmpty:Condition = lock.newCondition()
    private val items: Queue<T> = LinkedBlockingQueue()

    fun take():T?{
        lock.lock()
        try {
            var tmp:T? = null
            // The loop rechecks the size after each wakeup; if await is interrupted, the catch
            // prints the trace and take returns null.
            while (items.size==0){
                notEmpty.await()
            }
            tmp = items.poll()
            notFull.signalAll()
            return tmp
        }catch (e:Exception){
            e.printStackTrace()
        }finally {
            lock.unlock()
        }
        return null

    }

    // When full, the oldest item is dropped to make room
    fun put(item:T){
        lock.lock()
        try {
            if(items.size==capacity){
                items.poll()
            }
            items.add(item)
            notEmpty.signalAll()
        }catch (e:Exception){
            e.printStackTrace()
        }finally {
            lock.unlock()
        }
    }
}
