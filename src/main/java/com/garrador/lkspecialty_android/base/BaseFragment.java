/*
 * Abstract fragment that maps lifecycle callbacks to subclass hooks in a fixed order: initData in
 * onCreate, createView in onCreateView with ButterKnife binding fields to the returned root,
 * loadData in onActivityCreated, then onVisible on every onStart and whenever the fragment is
 * shown again after being hidden. The binding is released in onDestroyView.
 */
package com.garrador.lkspecialty_android.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrador.lkspecialty_android.utils.ToastUtils;

public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    /**
     * Bound to the thread that creates the fragment; showToast posts to it when called from
     * another thread.
     */
    public Handler handler = new Handler();

    protected abstract View createView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initData();

    public void showToast(final String msg) {
        if (Looper.myLooper() == handler.getLooper()) {
            ToastUtils.showToast(msg);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(msg);
                }
            });
        }
    }

    protected abstract void onVisible();


    protected abstract void loadData();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = createView(inflater, container);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires only for show and hide transactions, so this covers returning to a
        // hidden fragment while onStart covers returning from the background.
        if (!hidden) {
            onVisible();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        onVisible();
    }
}
