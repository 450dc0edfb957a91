/*
 * Connects a QianyuePatientHolder to its call image and four text views. The constructor finds
 * each under source and stores it on the holder, and unbind detaches the holder and nulls all five
 * fields.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class QianyuePatientHolder_ViewBinding implements Unbinder {
  private QianyuePatientHolder target;

  public QianyuePatientHolder_ViewBinding(QianyuePatientHolder target, View source) {
    this.target = target;

    // img_call must be an ImageView and the other four must be TextViews. A wrong type or a
    // missing id at any of them makes construction throw.
    target.img_call = Utils.findRequiredViewAsType(source, R.id.img_call, "field 'img_call'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_phoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'tv_phoneNum'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }

  @Override
  public void unbind() {
    QianyuePatientHolder target = this.target;
    // unbind may succeed only once. After target is nulled, a later call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_call = null;
    target.tv_name = null;
    target.tv_sex = null;
    target.tv_phoneNum = null;
    target.tv_type = null;
  }
}
