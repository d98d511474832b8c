/*
 * Tests cases 0 to 6, 26, 28 and the fallback for an unmatched index: completing or failing task
 * sources, handing targets to receivers, shutting down a camera executor setup, and ordering runs.
 * Futures are read with a 5-second timeout, so a case that never completes fails the test instead
 * of hanging it. The shutdown test owns two real executors and, in every outcome, stops the one it
 * keeps running itself.
 */
package app.runner

import android.os.HandlerThread
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TasksTest {
    @Test
    fun callsCompleteOrFailTheTaskSource() {
        val failure = IOException("offline")
        val token = L2.i_2<Any?>()
        // Case 0 puts the token from FirebaseMessaging.a() into the task source. A thrown
        // exception becomes that source's failure with the same instance as cause. Case 1 does the
        // same for u_2.a().
        run(FirebaseMessaging { "token" }, 0, token)
        assertEquals("token", token.get(5, SECONDS))
        val noToken = L2.i_2<Any?>()
        run(FirebaseMessaging { throw failure }, 0, noToken)
        assertSame(failure, assertThrows(ExecutionException::class.java) { noToken.get(5, SECONDS) }.cause)
        val value = L2.i_2<Any?>()
        run(B3.u_2 { 42 }, 1, value)
        assertEquals(42, value.get(5, SECONDS))
        val noValue = L2.i_2<Any?>()
        run(B3.u_2 { throw failure }, 1, noValue)
        assertSame(failure, assertThrows(ExecutionException::class.java) { noValue.get(5, SECONDS) }.cause)
    }

    @Test
    fun targetsAreHandedToTheReceiver() {
        val received = ArrayList<Any>()
        val e = B2.e_2()
        val a = D.A0_2()
        // Cases 2 and 5 pass the target itself, not the payload, to the receiver's b.
        run(e, 2, J.m0_2 { received += it })
        run(a, 5, J.m0_2 { received += it })
        assertEquals(listOf(e, a), received)
    }

    @Test
    fun shutdownResetsRegistryAndStopsOnlyItsOwnExecutor() {
        val closed = ArrayList<Boolean>()
        val factory = D.Factory(D.Closer { closed += true })
        // Every registry list and g start non-empty, so the reset by case 3 is visible.
        listOf(factory.b.c, factory.b.d, factory.b.e, factory.b.f).forEach { it += 1 }
        factory.b.g = 4
        val service = Executors.newSingleThreadExecutor()
        val other = Executors.newSingleThreadExecutor()
        try {
            // One pass uses an s_2-wrapped executor and one a plain lambda executor. Only the
            // wrapped service ends up shut down.
            for (executor in listOf(D.s_2(service), Executor { other.execute(it) })) {
                val thread = HandlerThread("camera").apply { start() }
                val done = o0.h_2<Any?>()
                run(D.C_2(factory, executor, thread), 3, done)
                assertNull(done.get(5, SECONDS))
                // Case 3 also ends the HandlerThread. The join is bounded to 5 seconds so the test
                // cannot block.
                thread.join(5000)
                assertFalse(thread.isAlive)
            }
            assertTrue(service.isShutdown)
            assertFalse(other.isShutdown)
            assertEquals(0, factory.b.g)
            assertTrue(listOf(factory.b.c, factory.b.d, factory.b.e, factory.b.f).all { it.isEmpty() })
            val done = o0.h_2<Any?>()
            // With no HandlerThread, case 3 still completes and closes, yet leaves even the
            // s_2-wrapped executor running.
            run(D.C_2(factory, D.s_2(other), null), 3, done)
            assertNull(done.get(5, SECONDS))
            assertFalse(other.isShutdown)
            // The closer runs once per case-3 run, three in all.
            assertEquals(3, closed.size)
        } finally {
            other.shutdownNow()
        }
    }

    @Test
    fun targetAndOptionalPayloadRun() {
        val calls = ArrayList<String>()
        // Case 4 runs the target's e(), then the payload's e() only when the payload is not null.
        // That gives t, p, t.
        run(D.J0_2 { calls += "t" }, 4, D.J0_2 { calls += "p" })
        run(D.J0_2 { calls += "t" }, 4, null)
        assertEquals(listOf("t", "p", "t"), calls)
    }

    @Test
    fun payloadIsHandedToTarget() {
        val received = ArrayList<D.U0_2>()
        val p = D.U0_2()
        run(D.E0_2 { received += it }, 6, p)
        assertEquals(listOf(p), received)
        // Case 6 calls target.a(payload). Swapping the roles fails with a cast error, because the
        // target must be an E0_2.
        assertThrows(ClassCastException::class.java) { run(p, 6, D.E0_2 { received += it }) }
    }

    @Test
    fun itemRunsBeforeItIsQueued() {
        val deque = C2.f_2()
        val emptyWhenRun = ArrayList<Boolean>()
        val p = J6.c_2 { emptyWhenRun += deque.c.isEmpty() }
        // Case 26 runs the payload before adding it to deque.c, so the deque is still empty during
        // the run.
        run(deque, 26, p)
        assertEquals(listOf(true), emptyWhenRun)
        assertEquals(listOf(p), deque.c.toList())
    }

    @Test
    fun latchIsCountedDownAlsoWhenTargetThrows() {
        val latch = CountDownLatch(2)
        val ran = ArrayList<Boolean>()
        // Case 28 counts the latch down even when the target throws, and it still rethrows. The
        // two runs take the count from 2 to 0.
        run(B3.l { ran += true }, 28, latch)
        assertThrows(IllegalStateException::class.java) { run(B3.l { throw IllegalStateException() }, 28, latch) }
        assertEquals(listOf(true), ran)
        assertEquals(0, latch.count)
    }

    @Test
    fun otherIndexCompletesThenCancels() {
        val t = o0.h_2<Any?>()
        val p = o0.k_2<Any?>()
        val completedFirst = ArrayList<Boolean>()
        p.whenComplete { _, _ -> completedFirst += t.isDone }
        // Index -1 matches no case. It completes the target with null, then cancels the payload,
        // so the payload's completion handler already sees the target done.
        run(t, -1, p)
        assertNull(t.get(5, SECONDS))
        assertTrue(p.isCancelled)
        assertEquals(listOf(true), completedFirst)
    }
}
