/*
 * Runs one of twenty-nine numbered actions, or a fallback for any other index, on a target and
 * payload, casting both to the types that case expects; a mismatched pair fails with
 * ClassCastException. Cases 10, 11 and 12 run on the caller's thread, then post a new instance
 * with case 15, 14 or 16 to the current request's executor `c`, so one image result passes through
 * this class twice. Several cases share a pattern: a value is passed to the payload's `b`, and a
 * failure is passed to `a`, `c` or `onError` instead of escaping.
 */
package app.runner

import B3.l
import B3.u_2

import D.A0_2
import D.E0_2
import D.J0_2
import D.U0_2
import D.l0_2
import D.n0_2
import D.p0_2
import D.v0_2

import D2.T2_2

import J.Y_2
import J.c0_2
import J.m0_2
import J.r0_2
import J.s0_2
import J.w0_2

import android.graphics.Bitmap

import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.firebase.messaging.FirebaseMessaging

import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/**
 * Runs one of several deferred actions on [target] and [payload], chosen by [caseIndex].
 */
class ConstraintResolveTask(
    val target: Any?,
    val caseIndex: Int,
    val payload: Any?
) : Runnable {
    /**
     * The `else` branch covers every index outside 0 to 28, negatives included, so no index goes
     * unhandled.
     */
    override fun run() {
        when (caseIndex) {
            0 -> {
                val t = target as FirebaseMessaging
                val p = payload as L2.i_2<Any?>
                // Any exception from `t.a()` is handed to `p.a` rather than propagating out of
                // `run`, so the executing thread never sees it.
                try {
                    p.b(t.a())
                } catch (e: Exception) {
                    p.a(e)
                }
            }
            // Same shape as case 0, only with a `u_2` target.
            1 -> {
                val t = target as u_2
                val p = payload as L2.i_2<Any?>
                try {
                    p.b(t.a())
                } catch (e: Exception) {
                    p.a(e)
                }
            }
            2 -> {
                val t = target as B2.e_2
                val p = payload as m0_2
                p.b(t)
            }
            3 -> {
                val t = target as D.C_2
                val p = payload as o0.h_2<Any?>
                val factory = t.g
                val registry = factory.b
                // Reset the registry's tracked state under its lock
                synchronized(registry.a) {
                    registry.c.clear()
                    registry.d.clear()
                    registry.f.clear()
                    registry.e.clear()
                    registry.g = 0
                }
                factory.j.d()
                // Shutdown and `quit` happen only when `t.f` is non-null; `p.b(null)` below runs
                // either way.
                if (t.f != null) {
                    val executor: Executor = t.d
                    if (executor is D.s_2) {
                        // Checking `isShutdown` under `executor.i` keeps two threads from both
                        // issuing the shutdown.
                        synchronized(executor.i) {
                            if (!executor.j.isShutdown()) {
                                executor.j.shutdown()
                            }
                        }
                    }
                    t.f.quit()
                }
                p.b(null)
            }
            4 -> {
                val t = target as J0_2
                val p = payload as J0_2?
                t.e()
                // Only the target's `e()` is unconditional; the payload may be null here.
                if (p != null) {
                    p.e()
                }
            }
            5 -> {
                val t = target as A0_2
                val p = payload as m0_2
                p.b(t)
            }
            6 -> {
                val t = target as E0_2
                val p = payload as U0_2
                t.a(p)
            }
            7 -> {
                val t = target as List<C1.b_2<Any?>>
                val p = payload as D1.e_2<*>
                // Every controller receives the same `p.e`, read afresh on each pass; an empty
                // list does nothing.
                for (controller in t) {
                    val value = p.e
                    controller.d = value
                    controller.d(controller.e, value)
                }
            }
            8 -> {
                val t = target as G1.p_2
                val p = payload as H1.k_2<Any?>
                // When `t.i.i` is an `H1.a_2`, `p` is cancelled with `true` instead of being given
                // the future from `getForegroundInfoAsync`.
                if (t.i.i !is H1.a_2) {
                    p.k(t.l.getForegroundInfoAsync())
                } else {
                    p.cancel(true)
                }
            }
            9 -> {
                val t = target as I.n_2
                val p = payload as v0_2
                val holder = t.h
                T2_2.a()
                // If `holder.g` is already set, the captured image is closed here and not
                // delivered; otherwise it is forwarded below.
                if (holder.g) {
                    p.close()
                } else {
                    // The check is passed the message and whether `holder.c.j` is done, tying
                    // delivery to the order that message names.
                    B0.e_2.f("onImageCaptured() must be called before onFinalResult()", holder.c.j.isDone())
                    holder.a()
                    val currentRequest = holder.a
                    // Delivery runs on `currentRequest.c`, not on the thread running this case.
                    currentRequest.c.execute(I.s_2(currentRequest, p))
                }
            }
            10 -> {
                val t = target as I.n_2
                val p = payload as n0_2
                val holder = t.h
                T2_2.a()
                if (holder.g) {
                    return
                }
                B0.e_2.f("onImageCaptured() must be called before onFinalResult()", holder.c.j.isDone())
                holder.a()
                val currentRequest = holder.a
                // Re-enters this class as case 15 on the request's executor, so the saved result
                // reaches the callback there.
                currentRequest.c.execute(ConstraintResolveTask(currentRequest, 15, p))
            }
            11 -> {
                val t = target as I.n_2
                val p = payload as Bitmap
                val holder = t.h
                T2_2.a()
                // Unlike cases 9, 10 and 12, there is no ordering check and no `holder.a()` call
                // before the bitmap is handed to case 14.
                if (holder.g) {
                    return
                }
                val currentRequest = holder.a
                currentRequest.c.execute(ConstraintResolveTask(currentRequest, 14, p))
            }
            12 -> {
                val t = target as I.n_2
                val p = payload as p0_2
                val holder = t.h
                T2_2.a()
                if (holder.g) {
                    return
                }
                B0.e_2.f("onImageCaptured() must be called before onFinalResult()", holder.c.j.isDone())
                holder.a()
                T2_2.a()
                val currentRequest = holder.a
                // Case 16 throws if the request has no callback, so an error with no listener does
                // not pass silently.
                currentRequest.c.execute(ConstraintResolveTask(currentRequest, 16, p))
            }
            13 -> {
                val t = target as I.r_2
                val p = payload as I.p_2
                t.m.remove(p)
            }
            14 -> {
                val t = target as I.f_2
                val p = payload as Bitmap
                // With a null callback the postview bitmap is dropped without any error.
                val callback: l0_2? = t.d
                if (callback != null) {
                    callback.onPostviewBitmapAvailable(p)
                }
            }
            15 -> {
                val t = target as I.f_2
                val p = payload as n0_2?
                val callback: l0_2? = t.d
                // Unlike cases 14 and 16, both the callback and the result must be non-null;
                // `requireNonNull` throws NullPointerException otherwise.
                Objects.requireNonNull(callback)
                Objects.requireNonNull(p)
                callback!!.onImageSaved(p!!)
            }
            16 -> {
                val t = target as I.f_2
                val p = payload as p0_2
                val callback: l0_2? = t.d
                if (callback != null) {
                    callback.onError(p)
                    return
                }
                throw IllegalStateException("One and only one callback is allowed.")
            }
            17 -> {
                val t = target as J.F_2
                val p = payload as androidx.lifecycle.H_2<Any?>
                t.p().i().i(p)
            }
            18 -> {
                val t: D.v_2 = target as J.D_2
                val p = payload as J.G_2
                t.i().f(p)
            }
            19 -> {
                val t = target as J.M_2
                val p = payload as J.F_2
                // Removal and the emptiness check share lock `t.a`, so no add can slip between
                // them; removing the last entry calls `t.e.b(null)` and clears `e` and `d`.
                synchronized(t.a) {
                    t.c.remove(p)
                    if (t.c.isEmpty()) {
                        t.e.b(null)
                        t.e = null
                        t.d = null
                    }
                }
            }
            20 -> {
                val t = target as Y_2
                val p = payload as w0_2<Any?>
                try {
                    // Only ExecutionException and InterruptedException reach `onError`; any other
                    // exception propagates out of `run`.
                    p.a(t.i.j)
                } catch (e: ExecutionException) {
                    p.onError(e)
                } catch (e: InterruptedException) {
                    p.onError(e)
                }
            }
            21 -> {
                val t = target as c0_2
                val p = payload as String
                try {
                    // `t.e.get()` blocks until that future completes; on success counter `n` is
                    // decremented and logged with `m`, and on any failure the stack trace in `p`
                    // is logged and an IllegalArgumentException is thrown while `t.a` is held, so
                    // `c` and `b` are read under that lock.
                    t.e.get()
                    t.e("Surface terminated", c0_2.n.decrementAndGet(), c0_2.m.get())
                } catch (e: Exception) {
                    D2.B_2.c("DeferrableSurface", "Unexpected surface termination for " + t + "\nStack Trace:\n" + p)
                    synchronized(t.a) {
                        throw IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", t, t.c, t.b), e)
                    }
                }
            }
            22 -> {
                val t = target as Map.Entry<*, *>
                val p = payload as s0_2<*>
                // The entry's key is used as the observer; its value is never read.
                val observer = t.key as w0_2<Any?>
                observer.a(p.a)
            }
            23 -> {
                val t = target as B1.c_2
                val p = payload as w0_2<Any?>
                val s = (t.j as androidx.lifecycle.G_2<*>).d() as s0_2<*>?
                if (s != null) {
                    p.a(s.a)
                }
            }
            24 -> {
                val t = target as B1.c_2
                val p = payload as o0.h_2<Any?>
                val s = (t.j as androidx.lifecycle.G_2<*>).d() as s0_2<*>?
                if (s == null) {
                    p.c(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    p.b(s.a)
                }
            }
            25 -> {
                val t = target as ConstraintTrackingWorker
                val p = payload as O2.c_2
                synchronized(t.j) {
                    // Under `t.j`, a set `t.k` gives `t.l` a new `w1.n_2` through `i`; otherwise
                    // `t.l` takes `p` through `k`.
                    if (t.k) {
                        val future = t.l
                        future.i(w1.n_2())
                    } else {
                        t.l.k(p)
                    }
                }
            }
            26 -> {
                val t = target as C2.f_2
                val p = payload as J6.c_2
                // `p.e()` runs before `p` joins `t.c`, so the collection only ever holds entries
                // that have been through that call.
                p.e()
                t.c.add(p)
            }
            27 -> {
                val t = target as L.r_2
                val p = payload as androidx.lifecycle.E_2<Any?>?
                val callback = L.q_2(0, t)
                val observer = r0_2(1, callback)
                // The null check comes after the observer is built but before anything is
                // registered, so a null source leaves `t.l` untouched.
                if (p == null) {
                    throw NullPointerException("source cannot be null")
                }
                val source = androidx.lifecycle.F_2(p, observer)
                // `t.l.d` returns any source already stored for `p`: a different observer is
                // rejected, while re-adding with the same observer is accepted without a second
                // subscription.
                val existing = t.l.d(p, source)
                if (existing != null && existing.b != observer) {
                    throw IllegalArgumentException("This source was already added with the different observer")
                }
                // A newly added source is subscribed at once only while `t.c` is above zero.
                if (existing == null && t.c > 0) {
                    p.f(source)
                }
            }
            28 -> {
                val t = target as l
                val p = payload as CountDownLatch
                try {
                    t.run()
                } finally {
                    p.countDown()
                }
            }
            else -> {
                // `t.b(null)` runs before `p.cancel(true)`, so `t` is completed even if the cancel
                // call throws.
                val t = target as o0.h_2<Any?>
                val p = payload as o0.k_2<*>
                t.b(null)
                p.cancel(true)
            }
        }
    }
}
