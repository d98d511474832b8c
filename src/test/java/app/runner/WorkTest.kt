/*
 * Tests cases 7, 8 and 25, which pass tracker state to constraint controllers and link worker
 * futures. The tests run as plain JUnit without Robolectric, since no Android framework class is
 * touched.
 */
package app.runner

import androidx.work.impl.workers.ConstraintTrackingWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WorkTest {
    @Test
    fun controllersGetTrackerState() {
        val seen = ArrayList<Any?>()
        val controllers = listOf(C1.b_2<Any?> { seen += it }, C1.b_2<Any?> { seen += "second $it" })
        // Case 7 gives each controller the tracker's value e. It stores that value in d and passes
        // it to the controller's consumer, in list order.
        run(controllers, 7, D1.e_2(true))
        assertEquals(listOf(true, "second true"), seen)
        assertTrue(controllers.all { it.d == true })
    }

    @Test
    fun foregroundInfoIsFollowedUntilCancelled() {
        val info = o0.k_2<Any?>()
        val work = G1.p_2(ConstraintTrackingWorker(info))
        val followed = H1.k_2<Any?>()
        // Case 8 makes the payload follow the worker's foreground-info future, so the payload
        // stays pending until that future completes. Once work.i is cancelled, the payload is
        // cancelled instead.
        run(work, 8, followed)
        assertFalse(followed.isDone)
        info.complete("info")
        assertEquals("info", followed.get())
        work.i.cancel(true)
        val cancelled = H1.k_2<Any?>()
        run(work, 8, cancelled)
        assertTrue(cancelled.isCancelled)
    }

    @Test
    fun workerResultFollowsPayloadOrRetries() {
        val worker = ConstraintTrackingWorker()
        val p = O2.c_2()
        // Case 25 makes worker.l follow the payload. For a worker whose k is set, it completes l
        // with a w1.n_2 result instead.
        run(worker, 25, p)
        assertFalse(worker.l.isDone)
        p.complete("done")
        assertEquals("done", worker.l.get())
        val stopped = ConstraintTrackingWorker().apply { k = true }
        run(stopped, 25, O2.c_2())
        assertTrue(stopped.l.get() is w1.n_2)
    }
}
