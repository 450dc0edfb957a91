/*
 * Connects the sign patient detail screen's layout to its activity. The constructor takes a source
 * view, looks up each required view by resource id, and stores eight of them in the activity's
 * fields. It also gives 21 views a click listener that calls the activity's onViewClicked. The
 * clickable views are kept in this object's own fields, because the activity holds no reference to
 * them. unbind must be called at most once, after the constructor; it detaches every listener,
 * nulls every field it filled, and then lets the base binding clear its own.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class SignPatientDetailActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled. It stays non-null from construction until unbind, and
   * unbind uses it to detect a second call.
   */
  private SignPatientDetailActivity target;

  /**
   * Each view field below holds a view that received a click listener, so that unbind can remove
   * it. Image views and their matching text views come in pairs, with one unpaired field at the
   * end for the phone call icon.
   */
  private View viewIvBuyMedicine;

  private View viewTvBuyMedicine;

  private View viewIvDigest;

  private View viewTvDigest;

  private View viewIvAssess;

  private View viewTvAssess;

  private View viewIvMedicineBox;

  private View viewTvMedicineBox;

  private View viewIvMedicineBottle;

  private View viewTvMedicineBottle;

  private View viewIvEvaluate;

  private View viewTvEvaluate;

  private View viewIvTransferTreatment;

  private View viewTvTransferTreatment;

  private View viewIvSeeDoctor;

  private View viewTvSeeDoctor;

  private View viewIvBuyMedicineRecord;

  private View viewTvBuyMedicineRecord;

  private View viewIvExamineReport;

  private View viewTvExamineReport;

  private View viewIvCallPhone;

  /**
   * The source is the root of the hierarchy that is searched for every id. Any id that is missing
   * makes the lookup throw, so the layout must contain all 29 views.
   */
  public SignPatientDetailActivity_ViewBinding(final SignPatientDetailActivity target,
      View source) {
    // The base binding runs first and binds its own views from the same source, before this class
    // binds the activity's fields.
    super(target, source);

    // Kept so that unbind can reach the activity later, and also used as the marker that bindings
    // are still live.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // the requested class. The quoted text names the field in that exception's message.
    target.mTvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvPatientName'", TextView.class);
    target.mTvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvPatientSex'", TextView.class);
    target.mTvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvPatientAge'", TextView.class);
    target.mTvChronicDiseaseType = Utils.findRequiredViewAsType(source, R.id.tv_sick_type, "field 'mTvChronicDiseaseType'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // The only binding that is not a TextView or ImageView. It must be a RecyclerView, or this
    // lookup fails.
    target.mRvDiseaseIndex = Utils.findRequiredViewAsType(source, R.id.rv_abnormal_target, "field 'mRvDiseaseIndex'", RecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // One local variable is reused for every click target. Each value is copied into its own field
    // right away, before the variable is overwritten.
    View view;
    // This view is only checked to exist and given a listener. It is not stored on the activity.
    // The quoted text names the handler method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_buy_medicine, "method 'onViewClicked'");
    viewIvBuyMedicine = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener passes the view that was clicked. That view, and its id, is the only
        // thing that tells the 21 calls apart inside onViewClicked.
        target.onViewClicked(clickedView);
      }
    });
    // The text next to an image is also clickable and calls the same handler. A tap on either one
    // reaches the activity, but with different ids.
    view = Utils.findRequiredView(source, R.id.tv_buy_medicine, "method 'onViewClicked'");
    viewTvBuyMedicine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_digest, "method 'onViewClicked'");
    viewIvDigest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_digest, "method 'onViewClicked'");
    viewTvDigest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_assess, "method 'onViewClicked'");
    viewIvAssess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assess, "method 'onViewClicked'");
    viewTvAssess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_medicine_box, "method 'onViewClicked'");
    viewIvMedicineBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medicine_box, "method 'onViewClicked'");
    viewTvMedicineBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_medicine_bottle, "method 'onViewClicked'");
    viewIvMedicineBottle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medicine_bottle, "method 'onViewClicked'");
    viewTvMedicineBottle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_evaluate, "method 'onViewClicked'");
    viewIvEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "method 'onViewClicked'");
    viewTvEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_transfer_treatment, "method 'onViewClicked'");
    viewIvTransferTreatment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer_treatment, "method 'onViewClicked'");
    viewTvTransferTreatment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_see_doctor, "method 'onViewClicked'");
    viewIvSeeDoctor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_doctor, "method 'onViewClicked'");
    viewTvSeeDoctor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_buy_medicine_record, "method 'onViewClicked'");
    viewIvBuyMedicineRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_medicine_record, "method 'onViewClicked'");
    viewTvBuyMedicineRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_examine_report, "method 'onViewClicked'");
    viewIvExamineReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_examine_report, "method 'onViewClicked'");
    viewTvExamineReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The phone call icon is the only click target here with no paired text view, which is why the
    // count is odd.
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "method 'onViewClicked'");
    viewIvCallPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * This runs the teardown in reverse of construction: it first clears the activity's fields, then
   * removes the listeners, and finally calls the base binding.
   */
  @Override
  public void unbind() {
    SignPatientDetailActivity target = this.target;
    // A second call finds target already null and fails here. Without this check, it would go on
    // to call setOnClickListener on view fields that were already nulled, and fail with a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before any other work, so that a failure partway through still leaves the
    // binding marked as unbound.
    this.target = null;

    // These assignments drop the activity's references to its views. Any later use of these fields
    // by the activity will see null.
    target.mTvPatientName = null;
    target.mTvPatientSex = null;
    target.mTvPatientAge = null;
    target.mTvChronicDiseaseType = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mRvDiseaseIndex = null;
    target.ivHead = null;

    // Removing the listener breaks the link from the view back through the anonymous listener to
    // the activity. Nulling the field then releases the view from this binding.
    viewIvBuyMedicine.setOnClickListener(null);
    viewIvBuyMedicine = null;
    viewTvBuyMedicine.setOnClickListener(null);
    viewTvBuyMedicine = null;
    viewIvDigest.setOnClickListener(null);
    viewIvDigest = null;
    viewTvDigest.setOnClickListener(null);
    viewTvDigest = null;
    viewIvAssess.setOnClickListener(null);
    viewIvAssess = null;
    viewTvAssess.setOnClickListener(null);
    viewTvAssess = null;
    viewIvMedicineBox.setOnClickListener(null);
    viewIvMedicineBox = null;
    viewTvMedicineBox.setOnClickListener(null);
    viewTvMedicineBox = null;
    viewIvMedicineBottle.setOnClickListener(null);
    viewIvMedicineBottle = null;
    viewTvMedicineBottle.setOnClickListener(null);
    viewTvMedicineBottle = null;
    viewIvEvaluate.setOnClickListener(null);
    viewIvEvaluate = null;
    viewTvEvaluate.setOnClickListener(null);
    viewTvEvaluate = null;
    viewIvTransferTreatment.setOnClickListener(null);
    viewIvTransferTreatment = null;
    viewTvTransferTreatment.setOnClickListener(null);
    viewTvTransferTreatment = null;
    viewIvSeeDoctor.setOnClickListener(null);
    viewIvSeeDoctor = null;
    viewTvSeeDoctor.setOnClickListener(null);
    viewTvSeeDoctor = null;
    viewIvBuyMedicineRecord.setOnClickListener(null);
    viewIvBuyMedicineRecord = null;
    viewTvBuyMedicineRecord.setOnClickListener(null);
    viewTvBuyMedicineRecord = null;
    viewIvExamineReport.setOnClickListener(null);
    viewIvExamineReport = null;
    viewTvExamineReport.setOnClickListener(null);
    viewTvExamineReport = null;
    // This is the last of the 21 click targets. Every field assigned in the constructor has now
    // been cleared.
    viewIvCallPhone.setOnClickListener(null);
    viewIvCallPhone = null;

    // The base binding is cleared last. This mirrors the constructor, where it was bound first.
    super.unbind();
  }
}
