/*
 * Shows the signed-in doctor's saved favorites and lets the user either pick one or delete one.
 * The list is loaded once in initData from favorite/selectFavorite, using the department code,
 * doctor id and doctor name stored in SpUtils. Tapping a favorite's name returns it as a
 * Serializable under "favorite_data" with result code 601 and closes the screen. Tapping the
 * delete icon posts that row's own identifiers to favorite/delFavorite and removes the row only
 * after the server reports success.
 */
package com.garrador.lkspecialty_android.ui.activity.prescription;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.FavoriteAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.FavoriteListBean;
import com.garrador.lkspecialty_android.bean.SuccessBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.HashMap;

public class FavoriteListActivity extends LKBaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
   @BindView(R.id.rv_favorite)
    RecyclerView mRvFavorite;

    /**
     * Only page 1 is requested, twenty entries at a time.
     */
    private int currentPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_favorite_list;
    }
    @Override
    public void initData() {
        // 收藏夹
        setLeftTitle("收藏夹");
        updateToolbarIcons();
    }

    /**
     * Requests the favorites page and hands the response to showFavorites; on error a toast is
     * shown and the list is left as it was.
     */
    private void updateToolbarIcons(){
        HashMap<String,String> dataMap=new HashMap<>(2);
        dataMap.put("page",String.valueOf(currentPage));
        dataMap.put("pageSize",String.valueOf(20));
        HashMap paramMap=new HashMap<>(2);
        paramMap.put("yljgdm",SpUtils.getString(this,"deptcode"));
        paramMap.put("doctorId", SpUtils.getString(this, "gh"));
        paramMap.put("doctorName", SpUtils.getString(this, "doctor_name"));
        hideKeyboard();
        ApiRequester.getInstance().postWithParamsAndBody("favorite/selectFavorite", dataMap, paramMap, FavoriteListBean.class, new ViewCallback<FavoriteListBean>() {
            @Override
            public void showLoading() {hideSoftKeyboard();}

            @Override
            public void showData(FavoriteListBean favoriteListBean) {
                hideSoftKeyboard();
                showFavorites(favoriteListBean);

            }

            @Override
            public void showError(String errorMsg) {
                showToast(errorMsg);
                hideSoftKeyboard();
            }
        });

    }
    /**
     * The request body is built from the row's own doctor and department values rather than from
     * SpUtils, so the delete matches the record exactly as the server returned it.
     */
    private void deleteFavorite(final BaseQuickAdapter adapter, final int position) {
        FavoriteListBean.ExtendBean.ListBean favoriteInfo= (FavoriteListBean.ExtendBean.ListBean)adapter.getData().get(position);
        String doctorname = favoriteInfo.getDoctorname();
        String doctorid = favoriteInfo.getDoctorid();
        String yljgdm = favoriteInfo.getYljgdm();
        String favoriteid = favoriteInfo.getFavoriteid();
        String favoritename = favoriteInfo.getFavoritename();
        HashMap<String,String> jsonMap=new HashMap<>(8);
        jsonMap.put("favoriteId",favoriteid);
        jsonMap.put("favoriteName",favoritename);
        jsonMap.put("doctorName",doctorname);
        jsonMap.put("doctorId",doctorid);
        jsonMap.put("yljgdm",yljgdm);
        hideKeyboard();
        ApiRequester.getInstance().postJson("favorite/delFavorite", (Object) jsonMap, SuccessBean.class, (ViewCallback) new ViewCallback<SuccessBean>() {
            @Override
            public void showLoading() {hideSoftKeyboard();}

            @Override
            public void showData(SuccessBean successBean) {
                hideSoftKeyboard();
                // The row is removed at the position captured when the delete icon was tapped, and
                // only after the server reports success; on error the row stays and a toast is
                // shown.
                adapter.remove(position);
            }

            @Override
            public void showError(String errorMsg) {
                showToast(errorMsg);
                hideSoftKeyboard();
            }
        });

    }

    /**
     * Each call builds a new adapter from the response's extend list and sets it on the
     * RecyclerView, replacing any earlier one.
     */
    private void showFavorites(FavoriteListBean bean) {
        FavoriteAdapter rvAdapter = new FavoriteAdapter(R.layout.item_favorite, bean.getExtend().getList());
        LinearLayoutManager mRvLayoutManager = new LinearLayoutManager(this);
        mRvLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRvFavorite.setLayoutManager(mRvLayoutManager);
        mRvFavorite.setAdapter(rvAdapter);
        rvAdapter.setOnItemChildClickListener(this);
        rvAdapter.bindToRecyclerView(mRvFavorite);
      // The layout-id form of setEmptyView inflates against the bound RecyclerView, so it has to
      // come after bindToRecyclerView; it is shown when the favorites list is empty.
      rvAdapter.setEmptyView(R.layout.empty_favorite_view);

    }

    /**
     * Name taps pick a favorite and delete-icon taps remove one; other child ids are ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.tv_favorite_name:
                FavoriteListBean.ExtendBean.ListBean selectFavorite = (FavoriteListBean.ExtendBean.ListBean) adapter.getData().get(position);
                        Intent intent = new Intent();
                        Bundle favoriteBundle = new Bundle();
                        favoriteBundle.putSerializable("favorite_data", selectFavorite);
                        intent.putExtras(favoriteBundle);
                        // The caller reads the chosen favorite under "favorite_data" when this
                        // activity returns with code 601.
                        setResult(601, intent);
                        finish();
                break;
            case R.id.iv_delete:
                deleteFavorite( adapter, position);
                break;


        }

    }


}
