/*
 * Lets page JavaScript in a WebView open AssessmentResultActivity: the constructor fixes the
 * context and four identifiers, and each showInfoFromJs call sends the page's JSON string along
 * with them.
 */
package com.garrador.lkspecialty_android.utils;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.garrador.lkspecialty_android.ui.activity.AssessmentResultActivity;

public class AssessmentJsBridge {
    private String patientNo = "";
    private String visitSerial = "";
    private String cdId = "";
    private String fzId = "";
    private Context context;

    public AssessmentJsBridge(Context context,String patitentNo, String visitSerial, String cdId, String fzId) {
        this.context = context;
        this.patientNo = patitentNo;
        this.visitSerial = visitSerial;
        this.cdId = cdId;
        this.fzId = fzId;
    }

    @JavascriptInterface
    public void showInfoFromJs(String json) {
        Intent intent = new Intent();
        intent.setClass(context, AssessmentResultActivity.class);
        // These extra keys ("json", "kh", "cdid", "jzlsh", "fzid") must match what
        // AssessmentResultActivity reads; patientNo travels as "kh" and visitSerial as "jzlsh".
        intent.putExtra("json",json);
        intent.putExtra("kh",patientNo);
        intent.putExtra("cdid",cdId);
        intent.putExtra("jzlsh",visitSerial);
        intent.putExtra("fzid",fzId);
        context.startActivity(intent);
    }

}
