// Stand-in for outside library code reached under obfuscated names.
package J;

import java.util.ArrayList;
import java.util.List;

public class M_2 {
    public final Object a = new Object();
    public final List<F_2> c = new ArrayList<>();
    public o0.h_2<Object> e;
    public Object d;
}
