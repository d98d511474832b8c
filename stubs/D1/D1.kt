// Stand-in for outside library code reached under obfuscated names.
package D1

class e_2<T>(var e: T)
