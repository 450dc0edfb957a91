/*
 * Static helpers that turn codes into display text and back, build follow-up serial numbers,
 * intersect lists, raise the soft keyboard and reformat numeric strings. The class has no fields:
 * getFollowUpSerialNo reads shared preferences through SpUtils. The order status and type lookups
 * read string resources through GarraDorApp.getInstance(). getDiseaseNames decodes the same
 * 1/2/4/8 disease flags that BottomShowDiagnosisAndTreatPopupWindows sums into sickType. Most
 * number formatters parse with Double.valueOf, so null or non-numeric text throws.
 */
package com.garrador.lkspecialty_android.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.global.GarraDorApp;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CommonUtils2 {

    /**
     * mType is a bitmask: 1 高血压, 2 糖尿病, 4 冠心病 and 8 脑卒中. Each case joins the names of its set bits
     * with 、, with 糖尿病 first. For example, 10 = 2 + 8 gives 糖尿病、脑卒中. A value of 0, a negative
     * value or anything above 15 returns an empty string.
     */
    public static String getDiseaseNames(int mType){
        String sick="";
        switch (mType){
            case 0:
                sick="";
                break;
            case 1:
                sick="高血压";
                break;
            case 2:
                sick="糖尿病";
                break;
            case 3:
                sick="糖尿病、高血压";
                break;
            case 4:
                sick="冠心病";
                break;
            case 5:
                sick="高血压、冠心病";
                break;
            case 6:
                sick="糖尿病、冠心病";
                break;
            case 7:
                sick="糖尿病、高血压、冠心病";
                break;
            case 8:
                sick="脑卒中";
                break;
            case 9:
                sick="高血压、脑卒中";
                break;
            case 10:
                sick="糖尿病、脑卒中";
                break;
            case 11:
                sick="糖尿病、高血压、脑卒中";
                break;
            case 12:
                sick="冠心病、脑卒中";
                break;
            case 13:
                sick="高血压、冠心病、脑卒中";
                break;
            case 14:
                sick="糖尿病、冠心病、脑卒中";
                break;
            case 15:
                sick="糖尿病、高血压、冠心病、脑卒中";
                break;
        }
        return sick;
    }

    /**
     * Returns either a fresh 32-character uppercase hex string, taken from a random UUID with its
     * dashes removed, or the number saved under "jzlsh". It only reads the "first_followup_time",
     * "follow_kh" and "jzlsh" preferences and writes none of them, so the result depends on what
     * those keys hold at call time.
     */
    public static String getFollowUpSerialNo(Context mContext,String customerId){
        String firstTime = SpUtils.getString(mContext, "first_followup_time");
        String curTime = DateUtils2.getCurrentDateTime();
        long deltaTime = DateUtils2.getMinutesBetween(firstTime, curTime);
        String followCustomerId = SpUtils.getString(mContext, "follow_kh");
        String serialNo;
        // With no first follow-up time recorded (null, empty or the literal text "null"), there is
        // nothing to reuse, so a new number is made.
        if(TextUtils.isEmpty(firstTime) || "".equals(firstTime) || "null".equals(firstTime)){
            //第一个
            serialNo= UUID.randomUUID().toString().replace("-", "").toUpperCase();
        }else{
            // A new number is made when more than 30 minutes have passed or the stored customer
            // is not this customerId. Otherwise the stored "jzlsh" is reused.
            if(deltaTime > 30 || !TextUtils.equals(followCustomerId, customerId)){
                //不同患者或间隔超过30时重新生成流水号
                serialNo= UUID.randomUUID().toString().replace("-", "").toUpperCase();
            }else{
                // For the same customer 12 minutes after the first follow-up, the saved number
                // comes back unchanged. Exactly 30 minutes still reuses it, because the test is
                // strictly greater.
                serialNo=SpUtils.getString(mContext, "jzlsh");
            }
        }
        return serialNo;
    }
    /**
     * Inverse of getSexText for its two plain values. "男" gives "1", "女" gives "2", and anything
     * else, null included, gives "".
     */
    public static String sexToCode(String sexStr){
        String sex="";
        if("男".equals(sexStr)){
            sex="1";
        }else if("女".equals(sexStr)){
            sex="2";
        }
        return sex;
    }
    /**
     * Returns each element found in both lists once, matched by equals and hashCode. Every list1
     * element is stored with 1, any also in list2 is raised to 2, and only the entries at 2 are
     * kept. For example, [a, b, b, c] and [b, c, d] give b and c. The order follows HashMap
     * iteration rather than either list, and a null list throws NullPointerException.
     */
    public static <T> List<T> intersectLists(List<T> list1, List<T> list2) {
        int list1Size = list1.size();
        int list2Size = list2.size();
        int listSizeSum = list1.size() + list2.size();
        Map<T, Integer> propMaps = new HashMap<T, Integer>(listSizeSum);
        List<T> result = new ArrayList<T>();

        for (int i = 0; i < list1Size; i++) {
            if (propMaps.get(list1.get(i)) == null)
                propMaps.put(list1.get(i), 1);
        }
        for (int j = 0; j < list2Size; j++) {
            if (propMaps.get(list2.get(j)) != null)
                propMaps.put(list2.get(j), 2);
        }

        Iterator<Map.Entry<T, Integer>> iter = propMaps.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<T, Integer> entry = iter.next();
            if (entry.getValue().intValue() == 2)
                result.add(entry.getKey());
        }
        return result;
    }
    /**显示键盘
     * @param editText 输入框
     */
    public static void showKeyboard(EditText editText) {
        // Focus is set up and requested before showSoftInput, because the input method only opens
        // for the focused view. The flag value 0 requests no extra show behaviour.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    /**
     * 订单状态 转 中文
     * @param status
     * @return 转换后中文string
     */
    public static String getOrderStatusText(String status) {
        // The empty check comes first because switching on a null String throws. Codes "0" to "15"
        // map to string resources, and any other code yields "".
        if (TextUtils.isEmpty(status)) return "";
        switch (status) {
            case "0":
                return GarraDorApp.getInstance().getString(R.string.order_status_text_apply);
            case "1":
                return GarraDorApp.getInstance().getString(R.string.order_status_text_general_practice_doctor_passed);
            case "2":
                return GarraDorApp.getInstance().getString(R.string.order_status_text_patient_cancel);
            case "3":
                return GarraDorApp.getInstance().getString(R.string.order_status_text_general_practice_doctor_not_pass);
            case "4":
                return GarraDorApp.getInstance().getString(R.string.order_status_text_paid);
            case "5":
                return GarraDorApp.getInstance().getString(R.string.order_status_text_pharmacy_shipments);
            case "6":
                return GarraDorApp.getInstance().getString(R.string.order_status_text_enclose_cabinet);
            case "7":
                return GarraDorApp.getInstance().getString(R.string.order_status_text_get_the_medicine);
            case "8":
                return GarraDorApp.getInstance().getString(R.string.order_status_text_give_courier);
            case "9":
                return GarraDorApp.getInstance().getString(R.string.order_status_text_have_been_signed);
            case "10":
                return GarraDorApp.getInstance().getString(R.string.order_status_text_order_cancel);
            case "11":
                return GarraDorApp.getInstance().getString(R.string.order_status_text_order_cancel_and_refunded);
            case "12":
                return GarraDorApp.getInstance().getString(R.string.order_status_text_junior_college_doctor_passed);
            case "13":
                return GarraDorApp.getInstance().getString(R.string.order_status_text_junior_college_doctor_not_pass);
            case "14":
                return GarraDorApp.getInstance().getString(R.string.order_status_text_to_the_pharmacy);
            case "15":
                return GarraDorApp.getInstance().getString(R.string.order_status_text_rejection);
            default:
                return "";
        }
    }

    /**
     * 订单类型 转 中文
     * @param type
     * @return 转换后中文string
     */
    public static String getOrderTypeText(String type) {
        // Same pattern as getOrderStatusText, with only "0" and "1" known.
        if (TextUtils.isEmpty(type)) return "";
        switch (type) {
            case "0":
                return GarraDorApp.getInstance().getString(R.string.order_type_text_buy_medicine);
            case "1":
                return GarraDorApp.getInstance().getString(R.string.order_type_see_a_doctor);
            default:
                return "";
        }
    }
    /**
     * 性别 转 中文
     * @param sex
     * @return 转换后中文string
     */
    public static String getSexText(String sex) {
        // "1" and "2" are the codes sexToCode produces. Null, empty or unknown codes give "".
        if (TextUtils.isEmpty(sex)) return "";
        switch (sex) {
            case "0":
                return "未知";
            case "1":
                return "男";
            case "2":
                return "女";
            case "3":
                return "女变男";
            case "4":
                return "男变女";
            case "5":
                return "未说明的性别";
            default:
                return "";
        }
    }

    /**
     * Always shows two fraction digits and at least one integer digit: "3" gives "3.00" and ".5"
     * gives "0.50". Output uses the default locale's symbols and HALF_EVEN rounding.
     */
    public static String formatTwoDecimals(String number){
        DecimalFormat df =new DecimalFormat("0.00");
        return df.format(Double.valueOf(number).doubleValue());
    }

    /**
     * Same as formatTwoDecimals with one fraction digit: "7" gives "7.0".
     */
    public static String formatOneDecimal(String number){
        DecimalFormat df =new DecimalFormat("0.0");
        return df.format(Double.valueOf(number).doubleValue());
    }

    public static String formatThreeDecimals(String number){
        String value="0";
        // Only null or empty input is caught, and it returns "0" rather than "0.000". Other input
        // rounds half up, so "1.5" gives "1.500", in the default locale.
        if(!TextUtils.isEmpty(number)){
            value = String.format("%.3f", Double.valueOf(number));
        }
        return value;
    }

    public static String toIntegerString(String number){
        // The int cast drops the fraction toward zero: "3.9" gives "3" and "-3.9" gives "-3".
        return String.valueOf((int)Double.valueOf(number).doubleValue());
    }
    /**
     * The truncated integer part is subtracted in BigDecimal, so the fraction comes from the exact
     * decimal text. "12.75" gives 12.75 − 12 = "0.75", "-3.25" gives "-0.25", and "5" gives "0.0".
     */
    public static String getDecimalPart(String number){
        int integerPart=(int)Double.valueOf(number).doubleValue();
        BigDecimal decimal = new BigDecimal(number);
        BigDecimal subtract = decimal.subtract(new BigDecimal(integerPart));
        return String.valueOf(subtract.doubleValue());
    }

}
