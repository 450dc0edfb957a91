/*
 * Performance report that adds a code, a count and a latency to the base report's JSON object,
 * with the static c() as factory; the inherited text form serialises the result of this a().
 */
package com.xiaomi.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class c extends d {


    public int a;


    /**
     * Count and latency default to -1, so a report that never sets them sends -1 rather than 0;
     * code defaults to 0.
     */
    public long b = -1;


    public long c_4 = -1;

    public static c c() {
        return new c();
    }

    @Override
    public JSONObject a() {
        try {
            JSONObject json = super.a();
            if (json == null) {
                return null;
            }

            json.put("code", a);
            json.put("perfCounts", b);
            json.put("perfLatencies", c_4);
            return json;
        } catch (JSONException e) {
            // The exception is passed on and null is returned, the same result as when the base
            // yields no object.
            com.xiaomi.channel.commonutils.b.c.a(e);
            return null;
        }
    }

    @Override
    public String b() {
        return super.b();
    }
}
