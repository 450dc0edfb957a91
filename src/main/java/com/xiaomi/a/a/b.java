/*
 * Event report that adds the event id, type, time and content to the base report's JSON object;
 * the inherited text form calls back into this a(), so it includes these fields.
 */
package com.xiaomi.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class b extends d {


    public String a;

    public int b;

    public long c_4;

    public String d;

    @Override
    public JSONObject a() {
        try {
            JSONObject json = super.a();
            // A null from the base is passed straight up, so callers get null in that case as well
            // as when a put fails.
            if (json == null) {
                return null;
            }

            // With org.json, putting a null value removes the key, so an unset a or d is left out
            // of the object.
            json.put("eventId", a);
            json.put("eventType", b);
            json.put("eventTime", c_4);
            json.put("eventContent", d);
            return json;
        } catch (JSONException e) {
            com.xiaomi.channel.commonutils.b.c.a(e);
            return null;
        }
    }

    @Override
    public String b() {
        // The base b() calls a(), which dispatches to this class, and gives an empty string when
        // a() returns null.
        return super.b();
    }
}
