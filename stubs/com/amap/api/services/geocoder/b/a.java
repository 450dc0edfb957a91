// Stand-in for an AMap search result type under its shrunk name (a map service, the served jar has
// only real names), for the in-tree callback interface com.amap.api.services.b.a, which names it
// and calls nothing on it.
package com.amap.api.services.geocoder.b;

public class a {
}
