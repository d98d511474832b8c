// Stand-in for outside library code reached under obfuscated names.
package C2

import java.util.concurrent.ConcurrentLinkedDeque

class f_2 {
    val c = ConcurrentLinkedDeque<Any?>()
}
