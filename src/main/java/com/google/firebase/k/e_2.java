/*
 * Returns i.f_2.e as a string, or null if that class is absent at runtime.
 */
package com.google.firebase.k;

import androidx.annotation.Nullable;

public final class e_2 {
    @Nullable
    public static String a() {
        try {
            return i.f_2.e.toString();
        } catch (NoClassDefFoundError unused) {
            return null;
        }
    }
}
