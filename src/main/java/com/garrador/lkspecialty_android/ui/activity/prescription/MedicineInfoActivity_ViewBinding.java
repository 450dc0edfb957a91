/*
 * Binds MedicineInfoActivity's views and one string resource. iv_add_drug and tv_add_drug are
 * stored in fields and are also clickable, tv_total_price, rv_medicine_info and
 * tv_total_price_title are plain fields, and lin_add_drug and btn_sure are click-only. All four
 * clickable views call the same onViewClicked(View), which receives the tapped view and must
 * branch on its id. unbind clears the view fields and detaches the four listeners, then lets the
 * base binding release its own.
 */
package com.garrador.lkspecialty_android.ui.activity.prescription;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class MedicineInfoActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  private MedicineInfoActivity target;

  /**
   * Held only so unbind can remove the listeners, with one field for each clickable view.
   */
  private View viewAddDrugIcon;

  private View viewAddDrugText;

  private View viewAddDrugLayout;

  private View viewSure;

  public MedicineInfoActivity_ViewBinding(final MedicineInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView then throws if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_add_drug, "field 'mIvAddDrug' and method 'onViewClicked'");
    target.mIvAddDrug = Utils.castView(view, R.id.iv_add_drug, "field 'mIvAddDrug'", ImageView.class);
    viewAddDrugIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_drug, "field 'mTvAddDrug' and method 'onViewClicked'");
    target.mTvAddDrug = Utils.castView(view, R.id.tv_add_drug, "field 'mTvAddDrug'", TextView.class);
    viewAddDrugText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mRvMedicineInfo = Utils.findRequiredViewAsType(source, R.id.rv_medicine_info, "field 'mRvMedicineInfo'", RecyclerView.class);
    target.mTvTotalPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_price_title, "field 'mTvTotalPriceTitle'", TextView.class);
    // No field is set for this layout; it is only a click source.
    view = Utils.findRequiredView(source, R.id.lin_add_drug, "method 'onViewClicked'");
    viewAddDrugLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // The string is read from the source view's resources, so it follows the same locale and
    // configuration as the inflated layout.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mTextPleaseChoose = res.getString(R.string.tv_medicine_dialog_please_choose);
  }

  @Override
  public void unbind() {
    MedicineInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mTextPleaseChoose is a string, not a view, and is left in place.
    target.mIvAddDrug = null;
    target.mTvAddDrug = null;
    target.mTvTotalPrice = null;
    target.mRvMedicineInfo = null;
    target.mTvTotalPriceTitle = null;

    viewAddDrugIcon.setOnClickListener(null);
    viewAddDrugIcon = null;
    viewAddDrugText.setOnClickListener(null);
    viewAddDrugText = null;
    viewAddDrugLayout.setOnClickListener(null);
    viewAddDrugLayout = null;
    viewSure.setOnClickListener(null);
    viewSure = null;

    super.unbind();
  }
}
