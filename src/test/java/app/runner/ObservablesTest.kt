/*
 * Tests cases 17 to 24 and 27, which link observers, LiveData-like sources, futures and surfaces.
 * Each test builds its own stub objects and checks their state after run. The shared observer
 * records values and errors in received in arrival order. Some tests also check completers or
 * logs.
 */
package app.runner

import androidx.lifecycle.E_2
import androidx.lifecycle.H_2
import java.io.IOException
import java.util.concurrent.ExecutionException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ObservablesTest {
    private val received = ArrayList<Any?>()
    private val observer = object : J.w0_2<Any?> {
        override fun a(value: Any?) { received += value }
        override fun onError(error: Throwable) { received += error }
    }

    @Test
    fun observersReachTheirLiveData() {
        val camera = J.F_2()
        val removed = H_2<Any?>()
        // Case 17 removes the payload from the camera's state source, so the observer is
        // subscribed first in order to see it go.
        camera.p().i().f(removed)
        run(camera, 17, removed)
        assertTrue(camera.p().i().observers.isEmpty())
        val info = J.D_2()
        val added = J.G_2()
        // Case 18 adds the payload as an observer of info.i().
        run(info, 18, added)
        assertEquals(setOf(added), info.i().observers)
    }

    @Test
    fun removingLastEntryCompletesAndClears() {
        val m = J.M_2()
        val first = J.F_2()
        val done = o0.h_2<Any>()
        m.c += listOf(first, J.F_2())
        m.e = done
        m.d = Any()
        // Removing an entry that is not the last leaves m.e pending and m.d set. Only emptying m.c
        // completes m.e with null and clears both fields.
        run(m, 19, first)
        assertTrue(m.e === done && m.d != null && !done.isDone)
        run(m, 19, m.c.single())
        assertTrue(m.c.isEmpty() && done.isDone && m.e == null && m.d == null)
        assertNull(done.get())
    }

    @Test
    fun futureValueOrErrorReachesObserver() {
        val failure = IOException()
        // Case 20 forwards a successful future value to observer.a. A failure reaches onError
        // wrapped in an ExecutionException, so the original sits in its cause.
        run(J.Y_2(o0.k_2<Any?>().apply { complete(7) }), 20, observer)
        run(J.Y_2(o0.k_2<Any?>().apply { completeExceptionally(failure) }), 20, observer)
        assertEquals(7, received[0])
        assertSame(failure, (received[1] as ExecutionException).cause)
    }

    @Test
    fun surfaceTerminationIsLoggedOrRethrown() {
        // Counters start at 3 total and 1 used. The logged "total_surfaces=2, used_surfaces=1"
        // shows that case 21 lowers the total by one and leaves the used count alone.
        J.c0_2.n.set(3)
        J.c0_2.m.set(1)
        run(J.c0_2().apply { e.complete(null) }, 21, "trace")
        assertTrue(ShadowLog.getLogsForTag("DeferrableSurface").single().msg.contains("total_surfaces=2, used_surfaces=1"))
        val failure = IOException()
        val surface = J.c0_2().apply { b = 2; e.completeExceptionally(failure) }
        // When the termination future failed, case 21 throws with the closed flag and use count in
        // the message. The original failure is two causes deep.
        val thrown = assertThrows(IllegalArgumentException::class.java) { run(surface, 21, "trace") }
        assertTrue(thrown.message!!.contains("[closed: false, use_count: 2]"))
        assertSame(failure, thrown.cause!!.cause)
        assertTrue(ShadowLog.getLogsForTag("DeferrableSurface").last().msg.endsWith("Unexpected surface termination for $surface\nStack Trace:\ntrace"))
    }

    @Test
    fun valuesReachObserversAndCompleters() {
        // Case 22 on a map entry hands the s0_2 payload's value to the entry's key observer.
        run(mapOf(observer to 0).entries.single(), 22, J.s0_2("entry"))
        val set = B1.c_2(androidx.lifecycle.G_2(J.s0_2("v")))
        val none = B1.c_2(androidx.lifecycle.G_2<Any>())
        run(set, 23, observer)
        // A source with no value sends nothing to the observer. So received holds only "entry" and
        // "v".
        run(none, 23, observer)
        assertEquals(listOf("entry", "v"), received)
        val value = o0.h_2<Any?>()
        run(set, 24, value)
        assertEquals("v", value.get())
        val missing = o0.h_2<Any?>()
        // Case 24 completes the completer with the source's value. With no value it completes the
        // completer exceptionally instead.
        run(none, 24, missing)
        val cause = assertThrows(ExecutionException::class.java) { missing.get() }.cause
        assertEquals("Observable has not yet been initialized with a value.", (cause as IllegalStateException).message)
    }

    @Test
    fun sourceIsKeptAndSubscribedOnlyWhileActive() {
        val mediator = L.r_2()
        val idle = E_2<Any?>()
        // With mediator.c at 0, case 27 records the source in l wrapped in F_2 but does not
        // subscribe. After c becomes 1, the wrapper is subscribed.
        run(mediator, 27, idle)
        assertTrue(mediator.l[idle]!!.a === idle && idle.observers.isEmpty())
        mediator.c = 1
        val live = E_2<Any?>()
        run(mediator, 27, live)
        assertEquals(setOf(mediator.l[live]), live.observers)
        // Adding the same source twice gives an IllegalArgumentException, and a null source gives
        // a NullPointerException. Neither failed call changes l, which keeps 2 entries.
        assertThrows(IllegalArgumentException::class.java) { run(mediator, 27, live) }
        assertEquals("source cannot be null", assertThrows(NullPointerException::class.java) { run(mediator, 27, null) }.message)
        assertEquals(2, mediator.l.size)
    }
}
