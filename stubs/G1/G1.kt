// Stand-in for outside library code reached under obfuscated names.
package G1

import androidx.work.impl.workers.ConstraintTrackingWorker

class p_2(val l: ConstraintTrackingWorker) {
    val i = H1.k_2<Any?>()
}
