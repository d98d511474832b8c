// Stand-in for outside library code reached under obfuscated names.
package J1

object a_2 {
    const val a = "ConstraintTrackingWorker"
}
