/*
 * Lets a user photograph the front and back of an ID card, sends each photo to the server for
 * recognition together with a signing-status check, and then either shows a dialog about an
 * existing signing or stores the recognised fields. onViewClicked records which side was tapped
 * and opens BottomShowPopupWindows. The popup calls onResult with an image path, and the image is
 * Base64-encoded and posted. The response reaches handleIdCardInfo, which uses the recorded side
 * to decide where the result goes. Once both sides are accepted the next button is enabled, and
 * tapping it hands the collected fields and images to UploadingIDCardActivity.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.DialogTypeEnum;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.SignPatientIdCardInfoBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.utils.BitmapBase64Utils;
import com.garrador.lkspecialty_android.utils.BitmapSampler;
import com.garrador.lkspecialty_android.utils.IdCardValidator;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.widget.BottomShowPopupWindows;
import com.garrador.lkspecialty_android.widget.SignStatusDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 上传身份证（扫码）
 *
 */
public class ScanIDCardActivity extends LKBaseActivity implements BottomShowPopupWindows.OnResultListener, SignStatusDialog.OnLeftClickListener {
    @BindView(R.id.iv_scan_id_card_front)
    ImageView mIvFront;
    @BindView(R.id.iv_scan_id_card_back)
    ImageView mIvBack;
    /**
     * Set to true when the matching side passes recognition and never cleared here;
     * updateToolbarIcons needs both before enabling the next button.
     */
    private boolean front = false, back = false;
    //扫描IDCard
    private BottomShowPopupWindows bottomPopup;
    /**
     * The front-side fields are filled in handleIdCardInfo; signedName and signedIdNumber are
     * filled only when the card already belongs to this doctor's signing, and they are what
     * onLeftClick forwards.
     */
    private String name, sex, address, birthday, idNumber, isInMyDb,signedName,signedIdNumber;     // 身份证信息、是否是我的患者
    /**
     * Base64 strings taken from the recognition response; the next button writes them to SpUtils
     * rather than carrying them in the intent.
     */
    private String headImageBase64, frontImageBase64, backImageBase64;    //头像、正面、反面照片
    @BindView(R.id.iv_lk_toolbar_right_icon1)
    ImageView iv_lk_toolbar_right_icon1;
    @BindView(R.id.iv_lk_toolbar_right_icon2)
    ImageView iv_lk_toolbar_right_icon2;
    @BindView(R.id.btn_scan_id_card_next)
    Button mBtnScanIdCardNext;
    /**
     * Written on every click handled by onViewClicked, including next and back. handleIdCardInfo
     * reads it when the response arrives, so the result is applied to the side tapped last; any
     * other id, or the initial -1, makes it drop the recognition result.
     */
    private int lastClickedViewId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_id_card;
    }

    /**
     * Sets the title and hides the two right-hand toolbar icons bound by ButterKnife.
     */
    @Override
    public void initData() {
        setLeftTitle("身份认证");
        //隐藏toolbar的一些icon
        iv_lk_toolbar_right_icon1.setVisibility(View.GONE);
        iv_lk_toolbar_right_icon2.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 已由本人签约的弹窗的左侧按钮的单击事件
     */
    @Override
    public void onLeftClick() {
        // Depends on handleIdCardInfo having stored signedIdNumber in its same-doctor branch; if
        // that never happened the field is null and only a toast is shown. The detail screen
        // receives both values wrapped in a Bundle stored under the extra key "name".
        if(!TextUtils.isEmpty(signedIdNumber)){
            Bundle name = new Bundle();
            name.putString("idNumber",signedIdNumber);
            name.putString("name",signedName);
            Intent intent = new Intent(this, SignPatientDetailActivity.class);
            intent.putExtra("name", name);
            startActivity(intent);
        }else{
            showShortToast(getString(R.string.toast_id_card_info_exception));
        }
    }

    /**
     *SDK返回的结果数据
     *
     * @param path
     */
    @Override
    public void onResult(String path) {
        // The photo is decoded with a 500 by 250 sampling request before encoding, which keeps the
        // uploaded Base64 text small.
        Bitmap bitmap = BitmapSampler.decodeSampledBitmap(path, 500, 250);
        //照片转base64传递给后台
        String image = BitmapBase64Utils.encodeBitmapToBase64(bitmap);
        //替换\n//空格
        String imageBase64 = image.replace("\n", "");
        // Together with the newline removal above, this leaves one unbroken Base64 run as the JSON
        // value.
        imageBase64 = imageBase64.replace(" ", "");
        Map<String, Object> map = new HashMap<>(2);
        map.put("image_url_base64", imageBase64);

        hideKeyboard();
        // The same request both recognises the image and reports signing status. The response goes
        // to handleIdCardInfo, while a failure only shows a retry toast and leaves all collected
        // state unchanged.
        ApiRequester.getInstance().postJson("sign/getSignStauts", (Object) map, SignPatientIdCardInfoBean.class, new ViewCallback<SignPatientIdCardInfoBean>() {
            @Override
            public void showLoading() {
                hideSoftKeyboard();
            }

            @Override
            public void showData(SignPatientIdCardInfoBean signPatientIdCardInfoBean) {
                hideSoftKeyboard();
                handleIdCardInfo(signPatientIdCardInfoBean);
            }

            @Override
            public void showError(String msg) {
                showShortToast("身份证识别错误，请重新上传");
                hideSoftKeyboard();
            }
        });
    }

    /**
     * All four ids share this handler; super is called first so the base class also sees the
     * click.
     */
    @OnClick({R.id.btn_scan_id_card_next, R.id.iv_scan_id_card_front, R.id.iv_scan_id_card_back, R.id.iv_lk_toolbar_back_icon})
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        // 记录点击的是正面还是反面，识别结果返回后据此处理
        lastClickedViewId = view.getId();
        switch (lastClickedViewId) {
            case R.id.iv_scan_id_card_front:
            case R.id.iv_scan_id_card_back:
                // The popup is built once and reused; both sides open the same popup, and only
                // lastClickedViewId tells their results apart.
                if (bottomPopup == null) {
                    bottomPopup = new BottomShowPopupWindows(this);
                    bottomPopup.setOnResultListener(this);
                }
                bottomPopup.show();
                break;
            case R.id.btn_scan_id_card_next:
                // Text fields travel in a Bundle under the extra "name" with "next"-prefixed keys,
                // while the three images are written to SpUtils, so UploadingIDCardActivity must
                // read the images from storage under the same keys. Any value not yet recognised
                // is passed as null.
                Bundle name = new Bundle();
                name.putString("nextIdNumber", idNumber);
                name.putString("nextName", this.name);
                name.putString("nextSex", sex);
                name.putString("nextAddress", address);
                name.putString("nextBirthday", birthday);
                name.putString("nextIsInMyDb", isInMyDb);
                SpUtils.putString(this, "nextHeadImgBase64", headImageBase64);
                SpUtils.putString(this, "nextFrontImgBase64", frontImageBase64);
                SpUtils.putString(this, "nextBackImgBase64", backImageBase64);
                Intent intent = new Intent(this, UploadingIDCardActivity.class);
                intent.putExtra("name", name);
                startActivity(intent);
                break;
            case R.id.iv_lk_toolbar_back_icon:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 根据身份证扫描之后从后台返回的数据显示不同的弹窗开刷信息
     *
     * @param signPatientIdCardInfoBean
     */
    private void handleIdCardInfo(SignPatientIdCardInfoBean signPatientIdCardInfoBean) {
        // There are three outcomes. Status "0" stops with an in-progress toast. Status "1"
        // compares the signing doctor with the logged-in doctor and shows one of two dialogs. Any
        // other status, including empty, is treated as a fresh card, and its recognised data is
        // stored for the side recorded in lastClickedViewId.
        String sign_doc = signPatientIdCardInfoBean.getSign_doc();
        String sign_stauts = signPatientIdCardInfoBean.getSign_stauts();
        if (isValidSignStatus(sign_stauts)) {
            if(sign_stauts.equals("0")){
                showShortToast("该用户正在签约申请中！");
                return;
            }
            //自己扫码自己,弹窗
            String sign_doc_gh = signPatientIdCardInfoBean.getSign_doc_gh();
            String sign_doc_yljg = signPatientIdCardInfoBean.getSign_doc_yljg();
            // The signing doctor counts as the current user only when both the "gh" and the
            // "deptcode" values saved in SpUtils match; an empty server value never matches.
            String yljgdm = SpUtils.getString(this, "deptcode");  //用户绑定信息
            String gh = SpUtils.getString(this, "gh");  //用户绑定信息
            boolean isSameGh = false;
            boolean isSameYljg = false;
            if(!TextUtils.isEmpty(sign_doc_gh) && sign_doc_gh.equals(gh)){
                isSameGh = true;
            }
            if(!TextUtils.isEmpty(sign_doc_yljg) && sign_doc_yljg.equals(yljgdm)){
                isSameYljg = true;
            }
            if (isSameGh && isSameYljg) {
                // Only this branch needs the card data, to remember the patient for onLeftClick;
                // the other-doctor dialog uses just sign_doc and sign_time.
                if(isIdCardDataMissing(signPatientIdCardInfoBean)) return;
                SignPatientIdCardInfoBean.AnalysisIdCardVoBean analysisIdCardVo = signPatientIdCardInfoBean.getAnalysisIdCardVo();
                SignPatientIdCardInfoBean.AnalysisIdCardVoBean.DataBean data = analysisIdCardVo.getData();
                signedName = data.getName();
                signedIdNumber =data.getId_number();

                SignStatusDialog ssd = new SignStatusDialog(this, DialogTypeEnum.SIGN_STATUS_SAME);
                ssd.setOnLeftClickListener(this);
                ssd.show();
            } else {    //已与其他医生签约，弹窗显示具体的医生和签约时间
                String sign_time = signPatientIdCardInfoBean.getSign_time();
                SignStatusDialog ssd = new SignStatusDialog(this, DialogTypeEnum.SIGN_STATUS_DIFFERENT);
                ssd.setDoctorName(sign_doc);
                ssd.setSignTime(sign_time);
                ssd.show();
            }
        } else {
            // For a new card, missing analysis data stops here with a toast before any field is
            // touched.
            if(isIdCardDataMissing(signPatientIdCardInfoBean)) return;
            SignPatientIdCardInfoBean.AnalysisIdCardVoBean analysisIdCardVo = signPatientIdCardInfoBean.getAnalysisIdCardVo();
            SignPatientIdCardInfoBean.AnalysisIdCardVoBean.DataBean data = analysisIdCardVo.getData();
            String type = data.getType();
            // An empty type means the card was not classified, so nothing is stored.
            if (!TextUtils.isEmpty(type)) {
                switch (lastClickedViewId) {
                    case R.id.iv_scan_id_card_front:
                        // A front tap is accepted only when the reported type equals the
                        // front-side label, so a back photo taken after a front tap is rejected
                        // with a prompt.
                        if (type.equals("第二代身份证")) {
                            String scannedIdNumber = data.getId_number();
                            // 使用身份证号校验规则校验一下
                            if (!IdCardValidator.validate(scannedIdNumber)) {
                                showShortToast("身份证信息识别有误，请重新识别");
                                return;
                            }
                            front = true;
                            idNumber = scannedIdNumber;
                            name = data.getName();
                            sex = data.getSex();
                            address = data.getAddress();
                            birthday = data.getBirthday();
                            isInMyDb = signPatientIdCardInfoBean.getIsInMyDb();
                            // The head portrait is optional; when it is absent, headImageBase64
                            // keeps whatever an earlier scan stored, possibly null.
                            SignPatientIdCardInfoBean.AnalysisIdCardVoBean.DataBean.HeadPortraitBean head_portrait = data.getHead_portrait();
                            if (head_portrait != null) {
                                headImageBase64 = head_portrait.getImage();
                            }
                            String cropped_image = data.getCropped_image();
                            // The cropped image is both displayed and kept as Base64 for the later
                            // upload.
                            mIvFront.setImageBitmap(BitmapBase64Utils.decodeBase64ToBitmap(cropped_image));
                            frontImageBase64 = cropped_image;
                            //判断状态
                            updateToolbarIcons();
                        } else {
                            showShortToast(getString(R.string.toast_please_scan_id_card_front));
                        }
                        break;
                    case R.id.iv_scan_id_card_back:
                        // The back side needs its own label, and only its cropped image is taken.
                        if (type.equals("第二代身份证背面")) {
                            back = true;
                            String cropped_image = data.getCropped_image();
                            mIvBack.setImageBitmap(BitmapBase64Utils.decodeBase64ToBitmap(cropped_image));
                            backImageBase64 = cropped_image;
                            //判断状态
                            updateToolbarIcons();
                        } else {
                            showShortToast(getString(R.string.toast_please_scan_id_card_back));
                        }
                        break;
                    default:
                        break;
                }
            } else {
                showShortToast(getString(R.string.toast_id_card_info_exception));
                return;
            }
        }
    }

    /**
     * 正反两面照片都识别成功后启用下一步按钮
     */
    private void updateToolbarIcons() {
        // Only ever enables the button; nothing here disables it again.
        if(back && front){
            mBtnScanIdCardNext.setEnabled(true);
        }
    }

    /**
     * 空判断
     *
     * @param signPatientIdCardInfoBean
     * @return
     */
    private boolean isIdCardDataMissing(SignPatientIdCardInfoBean signPatientIdCardInfoBean) {
        // Shared guard for both branches that read card data. A null analysis object or null data
        // shows a toast and returns true, so the caller stops.
        SignPatientIdCardInfoBean.AnalysisIdCardVoBean analysisIdCardVo = signPatientIdCardInfoBean.getAnalysisIdCardVo();
        if (analysisIdCardVo == null || analysisIdCardVo.getData() == null) {
            showShortToast(getString(R.string.toast_id_card_info_exception));
            return true;
        }
        return false;
    }

    /**
     * 签约状态是否有效
     *
     * @param sign_stauts
     * @return
     */
    private boolean isValidSignStatus(String sign_stauts) {
        // Only "0" and "1" count; null, empty or any other value routes handleIdCardInfo to the
        // new-card branch.
        return !TextUtils.isEmpty(sign_stauts) && (sign_stauts.equals("1") || sign_stauts.equals("0"));
    }
}
