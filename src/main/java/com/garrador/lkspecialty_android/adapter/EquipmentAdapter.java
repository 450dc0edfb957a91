/*
 * Binds a list of EquipmentSelfBean entries to list rows showing each device's name, a brand image
 * and a status line. Taps on a row area and on its unbind control go to two optional callbacks,
 * identified by position. Devices of type "2" get their status from a live Bluetooth connection
 * query keyed by MAC address, while all others show the state string stored in the bean. Rows are
 * recycled through a holder stored in the view's tag, and both listeners are set again on every
 * bind so callbacks report the row's current position.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.inuker.bluetooth.library.BluetoothClient;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.EquipmentSelfBean;
import com.garrador.lkspecialty_android.ui.view.HuListView;

import java.util.List;

public class EquipmentAdapter extends BaseAdapter {

    private List<EquipmentSelfBean> equipments;
    private Context context;
    private HuListView listView;
    //接口1
    private EquipmentClickListener clickListener;
    //接口2
    private EquipmentUnbindListener unbindListener;
    /**
     * Keeps the caller's list reference, so changes made to that list appear after
     * notifyDataSetChanged.
     */
    public EquipmentAdapter(Context context, List<EquipmentSelfBean> equipments, HuListView listView){
        this.equipments = equipments;
        this.context = context;
        this.listView = listView;

    }

    public EquipmentSelfBean getEquipment(int position){
        return  equipments.get(position);
    }

    //设置接口回调事件
    public void setClickListener(EquipmentClickListener listener){
        clickListener = listener;
    }

    public void setUnbindListener(EquipmentUnbindListener unbindListener) {
        this.unbindListener = unbindListener;
    }

    @Override
    public int getCount() {
        return equipments.size();
    }

    @Override
    public Object getItem(int position) {
        return getEquipment(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        getItemViewType(position);
        EquipmentHolder holder;
        final View tempView;
        final EquipmentSelfBean equipment = equipments.get(position);
        // A new row is inflated and its three views are looked up once and stored in the holder; a
        // recycled row reuses the holder from its tag.
        if(convertView == null){
            holder = new EquipmentHolder();
            tempView = View.inflate(context, R.layout.myequipment_item,null);
            holder.nameView = (TextView) tempView.findViewById(R.id.name);
            holder.statusView = (TextView) tempView.findViewById(R.id.status);
            holder.image = (ImageView) tempView.findViewById(R.id.img);
            tempView.setTag(holder);
        }else {
            tempView = convertView;
            holder = (EquipmentHolder) tempView.getTag();
        }
        // Both click listeners are replaced on each bind; otherwise a recycled row would report
        // the position it was first bound to.
        tempView.findViewById(R.id.lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null){
                    clickListener.onClick2(position);
                }
            }
        });
        tempView.findViewById(R.id.unbind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (unbindListener != null) {
                    unbindListener.onUnbind(position);
                }
            }
        });
        holder.nameView.setText(equipment.getName());
        if ((equipment.getType()).equals("2")) {
            // 设备来自三诺
            holder.image.setImageResource(R.drawable.sannuo);
            // A new BluetoothClient is built for every bind of a type "2" row. getConnectStatus
            // returning 2 for the row's MAC is shown as connected, and any other value as offline.
            BluetoothClient mClient = new BluetoothClient(context);

            if (mClient.getConnectStatus(equipment.getMac()) == 2) {
                // 设备已连接
                holder.statusView.setText("设备已连接");
            } else {
                // 设备离线
                holder.statusView.setText("设备离线");
            }
        } else {
            // 康达
            holder.image.setImageResource(R.drawable.kangdabafang);
            // Other device types display the bean's own state text as is.
            holder.statusView.setText(equipment.getState());
        }
        return tempView;
    }

    private static class EquipmentHolder {

        private TextView nameView;
        private TextView statusView;
        private ImageView image;
    }

    public interface EquipmentClickListener{
        void onClick2(int position);
    }

    public interface EquipmentUnbindListener{
        void onUnbind(int position);
    }
}
