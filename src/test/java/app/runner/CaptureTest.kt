/*
 * Tests cases 9 to 16 of ConstraintResolveTask against capture stubs, driving every case through
 * the shared run helper. The capture future holder.c.j gates the result cases: until it completes,
 * cases 9, 10 and 12 throw. After that, results are posted to the request's executor, which here
 * only appends to the queued list. They reach received only when runQueued drains that list.
 * Setting holder.g marks the capture aborted, and after that nothing is posted. Cases 13 to 16
 * cover removing a request entry and requests that lack a callback.
 */
package app.runner

import android.graphics.Bitmap
import D.n0_2
import D.p0_2
import D.v0_2
import I.Holder
import I.f_2
import I.n_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CaptureTest {
    /**
     * Message of the IllegalStateException that cases 9, 10 and 12 throw while holder.c.j is still
     * incomplete.
     */
    private val notCaptured = "onImageCaptured() must be called before onFinalResult()"
    private val queued = ArrayList<Runnable>()
    private val received = ArrayList<Any>()
    private val callback = object : D.l0_2 {
        override fun onPostviewBitmapAvailable(bitmap: Bitmap) { received += bitmap }
        override fun onImageSaved(result: n0_2) { received += result }
        override fun onError(error: p0_2) { received += error }
    }

    /**
     * Runs the posted runnables in posting order, then empties the list so later checks start from
     * nothing queued.
     */
    private fun runQueued() = queued.apply { forEach { it.run() } }.clear()

    @Test
    fun imageReachesInMemoryCallbackOnceCaptured() {
        val holder = Holder(f_2({ queued += it }, null, { received += it }))
        val image = v0_2()
        assertEquals(notCaptured, assertThrows(IllegalStateException::class.java) { run(n_2(holder), 9, image) }.message)
        holder.c.j.complete(null)
        run(n_2(holder), 9, image)
        // Case 9 marks the holder finished at once, but delivery to the in-memory consumer still
        // waits for the executor.
        assertTrue(holder.finished && received.isEmpty())
        runQueued()
        assertEquals(listOf(image), received)
        // With the capture aborted, case 9 closes the new image instead of posting it, and the
        // image delivered earlier stays open.
        holder.g = true
        val aborted = v0_2()
        run(n_2(holder), 9, aborted)
        assertTrue(aborted.closed && queued.isEmpty())
        assertFalse(image.closed)
    }

    @Test
    fun finalResultsReachRequestCallbackOnItsExecutor() {
        val holder = Holder(f_2({ queued += it }, callback))
        val saved = n0_2()
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        val error = p0_2()
        // The postview bitmap (case 11) is accepted before the capture completes, unlike cases 10
        // and 12.
        run(n_2(holder), 11, bitmap)
        for ((caseIndex, result) in listOf(10 to saved, 12 to error)) {
            assertEquals(notCaptured, assertThrows(IllegalStateException::class.java) { run(n_2(holder), caseIndex, result) }.message)
        }
        holder.c.j.complete(null)
        run(n_2(holder), 10, saved)
        run(n_2(holder), 12, error)
        assertTrue(received.isEmpty())
        runQueued()
        // Delivery order follows posting order: bitmap, then saved result, then error.
        assertEquals(listOf(bitmap, saved, error), received)
        holder.g = true
        run(n_2(holder), 10, saved)
        run(n_2(holder), 11, bitmap)
        run(n_2(holder), 12, error)
        assertTrue(queued.isEmpty())
    }

    @Test
    fun entryIsRemoved() {
        val requests = I.r_2()
        val p = I.p_2()
        requests.m += p
        run(requests, 13, p)
        assertTrue(requests.m.isEmpty())
    }

    @Test
    fun resultsWithoutCallback() {
        val bare = f_2({ it.run() })
        run(bare, 14, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // Case 15 needs a non-null callback and a non-null payload; either null one gives a
        // NullPointerException.
        assertThrows(NullPointerException::class.java) { run(bare, 15, n0_2()) }
        assertThrows(NullPointerException::class.java) { run(f_2({ it.run() }, callback), 15, null) }
        // With neither callback set, case 16 rejects the request instead of reporting the error.
        val thrown = assertThrows(IllegalStateException::class.java) { run(bare, 16, p0_2()) }
        assertEquals("One and only one callback is allowed.", thrown.message)
        assertTrue(received.isEmpty())
    }
}
