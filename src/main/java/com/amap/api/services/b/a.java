/*
 * Declares two callbacks, each taking a different geocoder result type.
 */
package com.amap.api.services.b;

import com.amap.api.services.geocoder.c;

public interface a {
    void a(com.amap.api.services.geocoder.b.a result);

    void b(c result);
}
