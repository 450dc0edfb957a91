/*
 * Adapts the album picker's AlbumLoader to Glide. The AlbumFile overload forwards the file path to
 * the String overload, so both share one request setup.
 */
package com.garrador.lkspecialty_android.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garrador.generaldoctor.R;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

public class GlideAlbumLoader implements AlbumLoader {
    @Override
    public void load(ImageView imageView, AlbumFile albumFile){
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String url){
        // R.drawable.placeholder shows while loading and on failure, and crossFade animates the
        // swap to the loaded image.
        Glide.with(imageView.getContext())
                .load(url)
                .error(R.drawable.placeholder)
                .placeholder(R.drawable.placeholder)
                .crossFade()
                .into(imageView);
    }
}
