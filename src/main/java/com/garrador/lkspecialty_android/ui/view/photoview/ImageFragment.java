/*
 * One page of an image viewer: a Fragment that loads a single image URL with Glide into a zoomable
 * PhotoView. newInstance stores the URL in the arguments bundle, and onCreateView reads it back,
 * showing a loading placeholder until the image arrives and an error image if loading fails.
 */
package com.garrador.lkspecialty_android.ui.view.photoview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.garrador.generaldoctor.R;

import uk.co.senab.photoview.PhotoView;

/**
 * 图片浏览的一页: 可缩放显示一张网络图片
 */
public class ImageFragment extends Fragment {

    private static final String ARG_URL = "url";

    /**
     * Keeping the URL in the arguments rather than in a field lets it survive when the system
     * recreates the fragment.
     */
    public static ImageFragment newInstance(String url) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.image_fragment_photo_view);
        Glide.with(this)
                .load(getArguments().getString(ARG_URL))
                .placeholder(R.drawable.img_loading)
                .error(R.drawable.icon_error)
                .into(photoView);
        return view;
    }
}
