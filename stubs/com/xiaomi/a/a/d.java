// Stand-in for MiPush's client-report base class under its shrunk name (a vendor push SDK, not
// served), for the in-tree report copies b and c: a() gives the JSON object that subclasses add
// their fields to, b() its text.
package com.xiaomi.a.a;

import org.json.JSONObject;

public class d {
    public JSONObject a() {
        return new JSONObject();
    }

    public String b() {
        JSONObject json = a();
        return json == null ? "" : json.toString();
    }
}
