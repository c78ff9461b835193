/*
 * Renders a set of f_2 entries as space-separated "b/c" pairs. The constructor fixes that string
 * for its own set. a() then appends, after one space, the same rendering of the registry's current
 * b() set. The static b() describes the h_2 component that the b_2 factory builds.
 */
package com.google.firebase.k;

import com.google.firebase.components.n_2;

import java.util.Iterator;
import java.util.Set;

public class c_2 implements h_2 {
    private final String a;
    private final d_2 b;

    c_2(Set<f_2> set, d_2 registry) {
        this.a = d(set);
        this.b = registry;
    }

    public static com.google.firebase.components.d_2<h_2> b() {
        com.google.firebase.components.d_2.b_2 builder = com.google.firebase.components.d_2.a(h_2.class);
        builder.b(n_2.h(f_2.class));
        builder.f(b_2.b());
        return builder.d();
    }

    /**
     * For entries returning "x","1" and "y","2" this yields "x/1 y/2": a space goes only between
     * entries, and an empty set gives an empty string.
     */
    private static String d(Set<f_2> set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            f_2 entry = (f_2) it.next();
            sb.append(entry.b());
            sb.append('/');
            sb.append(entry.c());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String a() {
        // Queries the registry on every call rather than caching it, and with an empty set returns
        // the stored string with no trailing space.
        if (this.b.b().isEmpty()) {
            return this.a;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.a);
        stringBuilder.append(" ");
        stringBuilder.append(d(this.b.b()));
        return stringBuilder.toString();
    }
}
