/*
 * Singleton factory whose a method builds a c_2 from the container's Set of f_2 and from d_2.a().
 */
package com.google.firebase.k;

final class b_2 implements com.google.firebase.components.g_2 {
    private static final b_2 a = new b_2();

    private b_2() {
    }

    public static com.google.firebase.components.g_2 b() {
        return a;
    }

    @Override
    public Object a(com.google.firebase.components.e_2 container) {
        return new c_2(container.d(f_2.class), d_2.a());
    }
}
