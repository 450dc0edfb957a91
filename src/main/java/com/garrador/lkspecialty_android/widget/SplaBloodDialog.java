/*
 * Dialog whose constructor builds all its content: type 1 shows a single static image, any other
 * type a banner of locally stored images. The next button starts one of two activities, passes the
 * type along as the "type" extra and then dismisses the dialog.
 */
package com.garrador.lkspecialty_android.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.ui.activity.BloodPressureEquipmentActivity;
import com.garrador.lkspecialty_android.ui.activity.ConnectionIngActivity;

import java.util.ArrayList;
import java.util.List;

public class SplaBloodDialog extends Dialog {
    private Context context;
    /**
     * Page data for the banner as strings; it stays empty for type 1.
     */
    private List<String> list;
    private Button next;
    public SplaBloodDialog(final Context context, final int type) {
        super(context, R.style.dialog_share);
        // The layout has to be set before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.spla_blood_dialog);
        this.context = context;
        list = new ArrayList<>();
        getWindow().setGravity(Gravity.CENTER);
        ConvenientBanner convenientBanner = (ConvenientBanner) findViewById(R.id.convenientBanner);
        ImageView img = (ImageView) findViewById(R.id.img);
        next = (Button) findViewById(R.id.next);
        if (type == 1) {
            img.setVisibility(View.VISIBLE);
            convenientBanner.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.GONE);
            convenientBanner.setVisibility(View.VISIBLE);
            // Drawable resource ids, parsed back in LocalImageHolderView
            list.add("2131231141");
            list.add("2131231617");
            list.add("2131231603");
            list.add("2131230953");
            list.add("2131230946");
            // Looping is on while the pages are set and switched off right after, so the banner
            // ends up non-looping.
            convenientBanner.setCanLoop(true);
            convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                @Override
                public LocalImageHolderView createHolder() {
                    return new LocalImageHolderView();
                }
            }, list).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            convenientBanner.notifyDataSetChanged();
            convenientBanner.setCanLoop(false);
            // The page indicator only appears for more than one page; with the five entries above
            // it is always set.
            if (list.size() != 1) {
                convenientBanner.setPageIndicator(new int[]{R.drawable.indicator_normal, R.drawable.indicator_focus});
            }
        }

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Type 1 goes to ConnectionIngActivity and every other type to
                // BloodPressureEquipmentActivity.
                if(type==1){
                    intent.setClass(context, ConnectionIngActivity.class);
                }else {
                    intent.setClass(context, BloodPressureEquipmentActivity.class);
                }
                intent.putExtra("type", type);
                // No new-task flag is added, so the constructor's context is expected to be an
                // Activity.
                context.startActivity(intent);
                dismiss();
            }
        });
    }


    /**
     * The banner calls createView before UpdateUI, and UpdateUI relies on that order because
     * imageView is only assigned in createView.
     */
    public class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            // Each string is parsed with Integer.parseInt; a non-numeric entry throws
            // NumberFormatException.
            imageView.setImageResource(Integer.parseInt(data));
        }

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            return imageView;
        }
    }
}
