/*
 * Backs the short signed-patient list. Each HzlbBean row shows name, sex label, phone number and
 * chronic disease name, and its call icon opens the phone dialer with that number. The adapter
 * also implements SectionIndexer, where a section is the character code of the uppercased first
 * letter of getPyszm(), so an index can jump to the first patient with a given initial.
 * getSections returns null, so no section labels are offered.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.QianyuePatientBean;
import com.garrador.lkspecialty_android.utils.CommonUtils;

import java.util.List;

/**
 * 我的签约患者 简略信息列表适配器<p/>
 * 实现 SectionIndexer接口 类， 就可以按首字母查找联系人
 */
public class PatientLeftAdapter extends BaseAdapter implements SectionIndexer {
    private Context context;
    private List<QianyuePatientBean.HzlbBean> patients;
    /**
     * Reassigned on every getView call, so it only refers to the holder of the row bound last.
     */
    private PatientLeftHolder holder;
    public PatientLeftAdapter(Context context, List<QianyuePatientBean.HzlbBean> patients) {
        this.context = context;
        this.patients = patients;
    }

    public QianyuePatientBean.HzlbBean getPatient(int position){
        return patients.get(position);
    }

    @Override
    public int getCount() {
        return patients.size();
    }

    @Override
    public Object getItem(int position) {
        return getPatient(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Scans from the top and returns the first position whose uppercased initial equals the
     * section code, or -1 if none matches. For example, with initials A, B, B, section 'B' (66)
     * gives 1. An empty getPyszm() makes charAt(0) throw.
     */
    public int getPositionForSection(int section) {
        for (int i = 0, n = patients.size(); i < n; i++)
            if (patients.get(i).getPyszm().toUpperCase().charAt(0) == section)
                return i;
        return -1;
    }

    /**
     * Returns the char code itself; for example, 'z' becomes 'Z', which is 90. Section numbers are
     * therefore character codes, not indexes into getSections.
     */
    public int getSectionForPosition(int position) {
        char initial = patients.get(position).getPyszm().toUpperCase().charAt(0);
        return initial;
    }
    public Object[] getSections() {
        return null;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final QianyuePatientBean.HzlbBean patient = patients.get(position);

        if(convertView == null) {
            convertView = View.inflate(context, R.layout.qianyue_patient_left_item,null);
            holder = new PatientLeftHolder();
            holder.callButton = (ImageView) convertView.findViewById(R.id.img_call);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.sexView = (TextView) convertView.findViewById(R.id.tv_sex);
            holder.phoneView = (TextView) convertView.findViewById(R.id.tv_phoneNum);
            holder.typeView =(TextView) convertView.findViewById(R.id.tv_type);
            convertView.setTag(holder);
        }else {
            holder = (PatientLeftHolder) convertView.getTag();
        }

        holder.nameView.setText(patient.getXm());
        holder.sexView.setText(CommonUtils.getSexLabel(patient.getXb()));
        holder.phoneView.setText(patient.getSjhm());
    	//设置慢病名称
        holder.typeView.setText(patient.getMbmc());
        // Set on every bind so the click uses the phone number of the patient currently in this
        // row. ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        holder.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNum = patient.getSjhm();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNum);
                intent.setData(data);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class PatientLeftHolder {
        ImageView callButton;
        TextView nameView, sexView, phoneView,typeView;
    }
}
