/*
 * Keeps one loading dialog reference in a static field. Both methods are synchronized, so showing
 * and dismissing never interleave on that field.
 */
package com.garrador.lkspecialty_android.utils;

import android.content.Context;

import com.garrador.lkspecialty_android.ui.view.LoadingDialog;

public class LoadingDialogUtils {
    private static LoadingDialog loadingDialog;
    public static synchronized void showLoading(Context context){
        if(loadingDialog!=null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        // Any dialog still showing is dismissed first, then replaced by a new one built on the
        // given context.
        loadingDialog= new LoadingDialog(context);
        loadingDialog.setMessage("").show();
    }
    public static synchronized void dismissLoading(){
        if(loadingDialog!=null){
            loadingDialog.dismiss();
            loadingDialog=null;
        }
    }
}
