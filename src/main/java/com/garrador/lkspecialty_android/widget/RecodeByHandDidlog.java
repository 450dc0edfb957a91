package com.garrador.lkspecialty_android.widget;

import android.content.Context;

import java.util.List;

/**
 * 手动录入原因: the same choice dialog as FollowupPurposeDialog, under the name the follow-up
 * pages use.
 */
public class RecodeByHandDidlog extends FollowupPurposeDialog {

    public RecodeByHandDidlog(Context context, String title, List<String> items, GetReturn getReturn) {
        super(context, title, items, getReturn);
    }
}
