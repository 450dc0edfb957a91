/*
 * Fills a grid with device cells, each showing a device name and an icon taken from the bean's
 * drawable resource id. When a cell is bound, its width is set from the screen width so that three
 * cells fit side by side, after a fixed margin is taken off first.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.ChooseDeviceBean;
import com.garrador.lkspecialty_android.utils.LogUtils;

import java.util.List;

public class DeviceGridAdapter extends BaseAdapter{
    private DeviceViewHolder holder;
private List<ChooseDeviceBean> devices ;
    private Context context;
    private int screenWidth ;
    private int density;


    public DeviceGridAdapter(Context context,List<ChooseDeviceBean> devices) {
        this.context = context;
        this.devices = devices;
        // Logs the device count; devices must be non-null, since its size is read here.
        LogUtils.log("---输出大小"+devices.size());
        // Display width in pixels, read once at construction and used for every cell.
        screenWidth= context.getResources().getDisplayMetrics().widthPixels;
        density = context.getResources().getDisplayMetrics().densityDpi / 160;

    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int i) {
        return devices.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ChooseDeviceBean device = devices.get(i);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.expandlist_item, null);
            holder = new DeviceViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imgview);

            convertView.setTag(holder);

        }else {
            holder = (DeviceViewHolder) convertView.getTag();
        }

        // The container is looked up on every bind rather than kept in the holder.
        LinearLayout liner =(LinearLayout) convertView.findViewById(R.id.liner);
        //动态设置Linner的宽度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)liner.getLayoutParams();
        // Takes 12dp, converted to pixels with the display density, off the screen width and
        // splits the rest into three. For example, a 1080 px screen at density 3.0 gives (1080 -
        // 36) / 3 = 348 px per cell. Integer division drops any remainder.
        layoutParams.width=(screenWidth-(int) (12*context.getResources().getDisplayMetrics().density))/3;
        liner.setLayoutParams(layoutParams);


        holder.nameView.setText(device.getName());
        // getResId must be a valid drawable resource id.
        holder.imageView.setImageResource(device.getResId());

        return convertView;
    }


    static class DeviceViewHolder{
        private TextView nameView;
        private ImageView imageView;
    }
}
