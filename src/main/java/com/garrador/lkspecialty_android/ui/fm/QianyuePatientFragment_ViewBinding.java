/*
 * Connects the five view fields of QianyuePatientFragment to the views in the inflated layout by
 * id and nulls them on unbind, which may be called only once.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class QianyuePatientFragment_ViewBinding implements Unbinder {
  private QianyuePatientFragment target;

  public QianyuePatientFragment_ViewBinding(QianyuePatientFragment target, View source) {
    this.target = target;

    // A missing view or one of another type throws at once, naming the field in the message.
    target.mLv = Utils.findRequiredViewAsType(source, R.id.fg_the_approved_lv, "field 'mLv'", ListView.class);
    target.et_sousuoName = Utils.findRequiredViewAsType(source, R.id.et_sousuoName, "field 'et_sousuoName'", EditText.class);
    target.mSl = Utils.findRequiredViewAsType(source, R.id.activity_msg_add_swiperefreshlayout, "field 'mSl'", SwipeRefreshLayout.class);
    target.bt_sousuo = Utils.findRequiredViewAsType(source, R.id.bt_sousuo, "field 'bt_sousuo'", Button.class);
    target.tv_dialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tv_dialog'", TextView.class);
  }

  @Override
  public void unbind() {
    QianyuePatientFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.mLv = null;
    target.et_sousuoName = null;
    target.mSl = null;
    target.bt_sousuo = null;
    target.tv_dialog = null;
  }
}
