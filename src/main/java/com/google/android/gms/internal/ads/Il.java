/*
 * Interface declaring three abstract methods, one taking an h1_2 argument.
 */
package com.google.android.gms.internal.ads;

import d2.h1_2;

public interface Il {
    void a();

    void b(h1_2 p0);

    void e();
}
