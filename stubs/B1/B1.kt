// Stand-in for outside library code reached under obfuscated names.
package B1

class c_2(val j: androidx.lifecycle.E_2<*>)
