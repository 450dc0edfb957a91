/*
 * Binds the rows of the chronic disease abstract screen to an activity's view fields and wires
 * their clicks. The constructor runs once per layout: it lets the base binding attach its own
 * views, then, for each of seventeen rows, looks up a TextView and an ImageView by resource id and
 * stores both on the activity. Each ImageView also gets a debouncing click listener that forwards
 * to the activity's single onViewClicked handler, and it is kept in a private field here. unbind
 * reverses all of this, and after it has run once the binding can't be used again.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

/**
 * Extends the base activity binding so that one bind and one unbind call cover both the base views
 * and this screen's rows; the subclass work always sits between the base steps.
 */
public class ChronicDiseaseAbstractActivity_ViewBinding extends LKBaseActivity_ViewBinding {
  /**
   * Doubles as the "still bound" flag: non-null from construction until unbind, which nulls it
   * first and throws if it is already null.
   */
  private ChronicDiseaseAbstractActivity target;

  /**
   * This field and the sixteen that follow keep each clickable ImageView so unbind can detach its
   * listener after the activity's own field has been nulled. Without these copies the listeners
   * would stay attached and keep holding the activity.
   */
  private View viewHospitalName;

  private View viewLastTime;

  private View viewMainStatement;

  private View viewIllnessHistory;

  private View viewHistoryOfPresentIllness;

  private View viewPastHistory;

  private View viewHistoryOfSurgery;

  private View viewHistoryOfTransfusion;

  private View viewHistoryOfMenstruation;

  private View viewHistoryOfMedicine;

  private View viewHistoryOfFamily;

  private View viewHistoryOfContagion;

  private View viewBloodTypeCode;

  private View viewHistoryMarried;

  private View viewAboBloodType;

  private View viewHistoryOfVaccination;

  private View viewHistoryOfMine;

  /**
   * The source view is searched for every id, and each lookup here is required: a missing id or a
   * view of the wrong class throws at bind time rather than leaving a null field for later code to
   * hit.
   */
  public ChronicDiseaseAbstractActivity_ViewBinding(final ChronicDiseaseAbstractActivity target,
      View source) {
    // Must run first so the base class's views and state are set before any row below is bound.
    super(target, source);

    // Stored only for unbind; the click listeners capture the final constructor parameter instead,
    // so they keep working from this reference alone.
    this.target = target;

    // One scratch variable is reused for each clickable view: it is looked up untyped, cast to
    // ImageView for the activity, then kept as a plain View for listener removal.
    View view;
    // Display-only part of the row; it gets no listener, so unbind only nulls its field.
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    // The description string names both the field and the handler so a failed lookup says which
    // binding needed the id.
    view = Utils.findRequiredView(source, R.id.iv_hospital_name, "field 'ivHospitalName' and method 'onViewClicked'");
    // Casting after the untyped lookup means a layout that puts another widget type under this id
    // fails here with a message naming the field.
    target.ivHospitalName = Utils.castView(view, R.id.iv_hospital_name, "field 'ivHospitalName'", ImageView.class);
    // Must be set in the same step as the listener, since unbind calls setOnClickListener on this
    // field without a null check.
    viewHospitalName = view;
    // The debouncing listener drops extra clicks that arrive before the previous one has been
    // handled, so a quick double tap opens the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seventeen icons share this one handler and pass the tapped view itself, so any
        // per-row behaviour in the activity has to come from the view argument.
        target.onViewClicked(v);
      }
    });
    // Same four steps as the hospital name row: required TextView, required ImageView, kept
    // reference, debounced click forwarded to onViewClicked.
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_last_time, "field 'ivLastTime' and method 'onViewClicked'");
    target.ivLastTime = Utils.castView(view, R.id.iv_last_time, "field 'ivLastTime'", ImageView.class);
    viewLastTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMainStatement = Utils.findRequiredViewAsType(source, R.id.tv_main_statement, "field 'tvMainStatement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_main_statement, "field 'ivMainStatement' and method 'onViewClicked'");
    target.ivMainStatement = Utils.castView(view, R.id.iv_main_statement, "field 'ivMainStatement'", ImageView.class);
    viewMainStatement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIllnessHistory = Utils.findRequiredViewAsType(source, R.id.tv_illness_history, "field 'tvIllnessHistory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_illness_history, "field 'ivIllnessHistory' and method 'onViewClicked'");
    target.ivIllnessHistory = Utils.castView(view, R.id.iv_illness_history, "field 'ivIllnessHistory'", ImageView.class);
    viewIllnessHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHistoryOfPresentIllness = Utils.findRequiredViewAsType(source, R.id.tv_history_of_present_illness, "field 'tvHistoryOfPresentIllness'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_history_of_present_illness, "field 'ivHistoryOfPresentIllness' and method 'onViewClicked'");
    target.ivHistoryOfPresentIllness = Utils.castView(view, R.id.iv_history_of_present_illness, "field 'ivHistoryOfPresentIllness'", ImageView.class);
    viewHistoryOfPresentIllness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPastHistory = Utils.findRequiredViewAsType(source, R.id.tv_past_history, "field 'tvPastHistory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_past_history, "field 'ivPastHistory' and method 'onViewClicked'");
    target.ivPastHistory = Utils.castView(view, R.id.iv_past_history, "field 'ivPastHistory'", ImageView.class);
    viewPastHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHistoryOfSurgery = Utils.findRequiredViewAsType(source, R.id.tv_history_of_surgery, "field 'tvHistoryOfSurgery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_history_of_surgery, "field 'ivHistoryOfSurgery' and method 'onViewClicked'");
    target.ivHistoryOfSurgery = Utils.castView(view, R.id.iv_history_of_surgery, "field 'ivHistoryOfSurgery'", ImageView.class);
    viewHistoryOfSurgery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHistoryOfTransfusion = Utils.findRequiredViewAsType(source, R.id.tv_history_of_transfusion, "field 'tvHistoryOfTransfusion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_history_of_transfusion, "field 'ivHistoryOfTransfusion' and method 'onViewClicked'");
    target.ivHistoryOfTransfusion = Utils.castView(view, R.id.iv_history_of_transfusion, "field 'ivHistoryOfTransfusion'", ImageView.class);
    viewHistoryOfTransfusion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHistoryOfMenstruation = Utils.findRequiredViewAsType(source, R.id.tv_history_of_menstruation, "field 'tvHistoryOfMenstruation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_history_of_menstruation, "field 'ivHistoryOfMenstruation' and method 'onViewClicked'");
    target.ivHistoryOfMenstruation = Utils.castView(view, R.id.iv_history_of_menstruation, "field 'ivHistoryOfMenstruation'", ImageView.class);
    viewHistoryOfMenstruation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHistoryOfMedicine = Utils.findRequiredViewAsType(source, R.id.tv_history_of_medicine, "field 'tvHistoryOfMedicine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_history_of_medicine, "field 'ivHistoryOfMedicine' and method 'onViewClicked'");
    target.ivHistoryOfMedicine = Utils.castView(view, R.id.iv_history_of_medicine, "field 'ivHistoryOfMedicine'", ImageView.class);
    viewHistoryOfMedicine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHistoryOfFamily = Utils.findRequiredViewAsType(source, R.id.tv_history_of_family, "field 'tvHistoryOfFamily'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_history_of_family, "field 'ivHistoryOfFamily' and method 'onViewClicked'");
    target.ivHistoryOfFamily = Utils.castView(view, R.id.iv_history_of_family, "field 'ivHistoryOfFamily'", ImageView.class);
    viewHistoryOfFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHistoryOfContagion = Utils.findRequiredViewAsType(source, R.id.tv_history_of_contagion, "field 'tvHistoryOfContagion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_history_of_contagion, "field 'ivHistoryOfContagion' and method 'onViewClicked'");
    target.ivHistoryOfContagion = Utils.castView(view, R.id.iv_history_of_contagion, "field 'ivHistoryOfContagion'", ImageView.class);
    viewHistoryOfContagion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The blood type code row and the ABO blood type row further down use separate ids and
    // separate fields, so each has its own listener.
    target.tvBloodTypeCode = Utils.findRequiredViewAsType(source, R.id.tv_blood_type_code, "field 'tvBloodTypeCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_blood_type_code, "field 'ivBloodTypeCode' and method 'onViewClicked'");
    target.ivBloodTypeCode = Utils.castView(view, R.id.iv_blood_type_code, "field 'ivBloodTypeCode'", ImageView.class);
    viewBloodTypeCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHistoryMarried = Utils.findRequiredViewAsType(source, R.id.tv_history_married, "field 'tvHistoryMarried'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_history_married, "field 'ivHistoryMarried' and method 'onViewClicked'");
    target.ivHistoryMarried = Utils.castView(view, R.id.iv_history_married, "field 'ivHistoryMarried'", ImageView.class);
    viewHistoryMarried = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAboBloodType = Utils.findRequiredViewAsType(source, R.id.tv_abo_blood_type, "field 'tvAboBloodType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_abo_blood_type, "field 'ivAboBloodType' and method 'onViewClicked'");
    target.ivAboBloodType = Utils.castView(view, R.id.iv_abo_blood_type, "field 'ivAboBloodType'", ImageView.class);
    viewAboBloodType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHistoryOfVaccination = Utils.findRequiredViewAsType(source, R.id.tv_history_of_vaccination, "field 'tvHistoryOfVaccination'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_history_of_vaccination, "field 'ivHistoryOfVaccination' and method 'onViewClicked'");
    target.ivHistoryOfVaccination = Utils.castView(view, R.id.iv_history_of_vaccination, "field 'ivHistoryOfVaccination'", ImageView.class);
    viewHistoryOfVaccination = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last of the seventeen rows; adding a row needs a matching kept View field, two nulled
    // activity fields and one listener removal in unbind, or the new listener outlives the
    // binding.
    target.tvHistoryOfMine = Utils.findRequiredViewAsType(source, R.id.tv_history_of_mine, "field 'tvHistoryOfMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_history_of_mine, "field 'ivHistoryOfMine' and method 'onViewClicked'");
    target.ivHistoryOfMine = Utils.castView(view, R.id.iv_history_of_mine, "field 'ivHistoryOfMine'", ImageView.class);
    viewHistoryOfMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears everything the constructor set, in reverse layers: the activity's fields, then this
   * class's listeners and kept views, then the base binding.
   */
  @Override
  public void unbind() {
    // Read into a local before the field is cleared so the rest of the method still reaches the
    // activity.
    ChronicDiseaseAbstractActivity target = this.target;
    // A second unbind finds the field already null and fails loudly instead of calling
    // setOnClickListener on the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other step, so even if a later line throws, the binding already counts as
    // cleared.
    this.target = null;

    // Nulling the activity's view fields means code that runs after unbind and touches them fails
    // on null instead of changing a detached view.
    target.tvHospitalName = null;
    target.ivHospitalName = null;
    target.tvLastTime = null;
    target.ivLastTime = null;
    target.tvMainStatement = null;
    target.ivMainStatement = null;
    target.tvIllnessHistory = null;
    target.ivIllnessHistory = null;
    target.tvHistoryOfPresentIllness = null;
    target.ivHistoryOfPresentIllness = null;
    target.tvPastHistory = null;
    target.ivPastHistory = null;
    target.tvHistoryOfSurgery = null;
    target.ivHistoryOfSurgery = null;
    target.tvHistoryOfTransfusion = null;
    target.ivHistoryOfTransfusion = null;
    target.tvHistoryOfMenstruation = null;
    target.ivHistoryOfMenstruation = null;
    target.tvHistoryOfMedicine = null;
    target.ivHistoryOfMedicine = null;
    target.tvHistoryOfFamily = null;
    target.ivHistoryOfFamily = null;
    target.tvHistoryOfContagion = null;
    target.ivHistoryOfContagion = null;
    target.tvBloodTypeCode = null;
    target.ivBloodTypeCode = null;
    target.tvHistoryMarried = null;
    target.ivHistoryMarried = null;
    target.tvAboBloodType = null;
    target.ivAboBloodType = null;
    target.tvHistoryOfVaccination = null;
    target.ivHistoryOfVaccination = null;
    target.tvHistoryOfMine = null;
    target.ivHistoryOfMine = null;

    // Each listener removal must come before its field is nulled; swapping the two lines would
    // throw a NullPointerException on the first row.
    viewHospitalName.setOnClickListener(null);
    viewHospitalName = null;
    viewLastTime.setOnClickListener(null);
    viewLastTime = null;
    viewMainStatement.setOnClickListener(null);
    viewMainStatement = null;
    viewIllnessHistory.setOnClickListener(null);
    viewIllnessHistory = null;
    viewHistoryOfPresentIllness.setOnClickListener(null);
    viewHistoryOfPresentIllness = null;
    viewPastHistory.setOnClickListener(null);
    viewPastHistory = null;
    viewHistoryOfSurgery.setOnClickListener(null);
    viewHistoryOfSurgery = null;
    viewHistoryOfTransfusion.setOnClickListener(null);
    viewHistoryOfTransfusion = null;
    viewHistoryOfMenstruation.setOnClickListener(null);
    viewHistoryOfMenstruation = null;
    viewHistoryOfMedicine.setOnClickListener(null);
    viewHistoryOfMedicine = null;
    viewHistoryOfFamily.setOnClickListener(null);
    viewHistoryOfFamily = null;
    viewHistoryOfContagion.setOnClickListener(null);
    viewHistoryOfContagion = null;
    viewBloodTypeCode.setOnClickListener(null);
    viewBloodTypeCode = null;
    viewHistoryMarried.setOnClickListener(null);
    viewHistoryMarried = null;
    viewAboBloodType.setOnClickListener(null);
    viewAboBloodType = null;
    viewHistoryOfVaccination.setOnClickListener(null);
    viewHistoryOfVaccination = null;
    viewHistoryOfMine.setOnClickListener(null);
    viewHistoryOfMine = null;

    // Called last, after this screen's fields and listeners are released, so the base binding
    // clears its own part after the subclass is done, mirroring the constructor's order.
    super.unbind();
  }
}
