/*
 * Drives the home screen. createView inflates fg_main, then configures and starts an image banner
 * whose three entries are the same drawable. loadData sets the activity's title. onViewClicked
 * sends taps on eight tiles to their screens, either through ToastUtils2.openActivity or by
 * building an Intent, which is then started. onResume and onPause report page visibility to
 * MobclickAgent.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.OnClick;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseMainFragment;
import com.garrador.lkspecialty_android.bean.ListMode;
import com.garrador.lkspecialty_android.ui.activity.ContinuedMedicineReviewActivity;
import com.garrador.lkspecialty_android.ui.activity.DrugManagerActivity;
import com.garrador.lkspecialty_android.ui.activity.MyEquipmentActivity;
import com.garrador.lkspecialty_android.ui.activity.PhotoUpLoadActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.PersonalMedicalRecordActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.ScanIDCardActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.SignPatientActivity;
import com.garrador.lkspecialty_android.ui.activity.prescription.MakePrescriptionActivity;
import com.garrador.lkspecialty_android.utils.ToastUtils2;
import com.garrador.lkspecialty_android.widget.GalleryTransformer;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 ：主页面
 */
public class MainFragment extends BaseMainFragment {

    private View rootView;
    private Banner banner;
    private List<ListMode> listModes = new ArrayList<>();


    /**
     * Entries must be Integer drawable ids, because GlideImageLoader casts each path to int.
     */
    private void initBanner() {
        List<Object> images = new ArrayList<>();
        images.add(R.drawable.banner);
        images.add(R.drawable.banner);
        images.add(R.drawable.banner);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(GalleryTransformer.class);
        banner.setBannerStyle(0);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fg_main, container, false);
        // The banner is looked up in the freshly inflated root, so initBanner must run after
        // inflation and before the root is returned.
        banner = (Banner) rootView.findViewById(R.id.banner);
        initBanner();
        return rootView;
    }

    @Override
    protected void loadData() {
        List<Object> images = new ArrayList<>();
        images.add(R.drawable.banner);
        images.add(R.drawable.banner);
        images.add(R.drawable.banner);
        // mainActivity comes from BaseMainFragment; each loadData sets its titleText to
        // fg_main_title.
        mainActivity.titleText.setText(R.string.fg_main_title);


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({R.id.home_patient, R.id.home_map_uploading, R.id.home_medical_records, R.id.home_continued_drug,
            R.id.home_drug_delivery, R.id.home_new_prescription, R.id.home_new_patient, R.id.home_my_equipment})
    public void onViewClicked(View view) {

        // Only the medical records and continued drug tiles fill this Intent; the other tiles open
        // their screens directly and leave it null.
        Intent intent = null;
        switch (view.getId()) {
            //签约患者列表
            case R.id.home_patient:
                ToastUtils2.openActivity(getActivity(), SignPatientActivity.class);
                break;
            //处方
            case R.id.home_new_prescription:
                ToastUtils2.openActivity(getActivity(), MakePrescriptionActivity.class);
                break;
            //医学影像  图片上传
            case R.id.home_map_uploading:
                ToastUtils2.openActivity(getActivity(), PhotoUpLoadActivity.class);
                break;
            //科室复诊病历
            case R.id.home_medical_records:
                intent = new Intent(getContext(), PersonalMedicalRecordActivity.class);
                // skipType is added as an int extra for PersonalMedicalRecordActivity to receive.
                intent.putExtra("skipType", 10001);
                break;
            //新增患者
            case R.id.home_new_patient:
                ToastUtils2.openActivity(getActivity(), ScanIDCardActivity.class);
                break;
            //续方管理
            case R.id.home_continued_drug:
                intent = new Intent(getContext(), ContinuedMedicineReviewActivity.class);
                break;
            //拿药
            case R.id.home_drug_delivery:
                ToastUtils2.openActivity(getActivity(), DrugManagerActivity.class);
                break;
            //家庭器材
            case R.id.home_my_equipment:
                ToastUtils2.openActivity(getActivity(), MyEquipmentActivity.class);
                break;
        }
        // An id outside the switch also leaves intent null, so such a click does nothing.
        if (null != intent) {
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Matched by onPageEnd in onPause under the same name, so each visible span counts as one
        // page view.
        MobclickAgent.onPageStart(this.getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getName());
    }

    /**
     * Shows a banner entry by casting path to int and calling setImageResource, so nothing is
     * fetched. A path that is not an Integer throws ClassCastException.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setImageResource((int) path);
        }
    }
}
