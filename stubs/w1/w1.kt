// Stand-in for outside library code reached under obfuscated names.
package w1

/** The "retry" result. */
class n_2
