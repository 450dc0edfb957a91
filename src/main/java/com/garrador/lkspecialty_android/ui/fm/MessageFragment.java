/*
 * Shows a fixed list of six message categories, each tagged with a numeric type, and fills each
 * row's latest time and content from one server call. loadData builds the rows, wires the list and
 * registers a receiver for the "get_recevier" action. loadMessageList posts the stored dept code
 * and gh values and copies the response fields into the rows by type before handing the list back
 * to the adapter. Reloads come from onStart while the static isNeededRefresh flag is set, from
 * onHiddenChanged when aBoolean is set, from the broadcast, and from a detail screen returning
 * result 101.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.MsgTypeListAdapter;
import com.garrador.lkspecialty_android.base.BaseMainFragment;
import com.garrador.lkspecialty_android.bean.MsgItemBean;
import com.garrador.lkspecialty_android.bean.MsgListBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.ui.activity.actmsg.MsgDetailListActivity;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息列表
 */
public class MessageFragment extends BaseMainFragment {

    @BindView(R.id.recycle_view_msg_type_list)
    RecyclerView mRvMsgType;

    /**
     * Static, so it is shared by every instance; it starts true so the first onStart loads, and
     * loadMessageList sets it false.
     */
    public static boolean isNeededRefresh = true;
    //显示状态切换时是否需要刷新
    public static boolean aBoolean = false;


    /**
     * The same list instance backs the adapter, so a click position indexes straight into it and
     * showData updates the rows in place.
     */
    private List<MsgItemBean> msgItems;
    private MsgTypeListAdapter typeAdapter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fg_query, container, false);
    }

    //跳转时携带的索引值
    private int lastPosition = -1;
    /**
     * Registered on the host activity in loadData and unregistered in onDestroy, so it receives
     * the broadcast for as long as this fragment lives.
     */
    private BroadcastReceiver refreshReceiver;
    private IntentFilter refreshFilter;

    @Override
    protected void loadData() {
        refreshFilter = new IntentFilter("get_recevier");
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Re-checks the action even though the filter only admits "get_recevier"; any
                // match triggers a full reload of the list.
                if (intent.getAction().equals("get_recevier")) {
                    loadMessageList();
                }
            }
        };
        getActivity().registerReceiver(refreshReceiver, refreshFilter);


        // The third argument is the row's type, which showData's switch matches against, so the
        // display order here can differ from the type numbers (type 5 is third, type 3 fourth).
        msgItems = new ArrayList<>();
        msgItems.add(new MsgItemBean(getString(R.string.fg_msg_item_add_medicine), R.drawable.message_page_xuyao_icon, 1));
        msgItems.add(new MsgItemBean(getString(R.string.fg_msg_item_return_visits), R.drawable.message_page_fuzhen_icon, 2));
        msgItems.add(new MsgItemBean(getString(R.string.fg_msg_item_take_medicine), R.drawable.message_page_fuyao_icon, 5));
        msgItems.add(new MsgItemBean(getString(R.string.fg_msg_item_transfer_treatment), R.drawable.message_page_zhuanzhen_icon, 3));
        msgItems.add(new MsgItemBean(getString(R.string.fg_msg_item_renewal_contract), R.drawable.message_page_qianyue_icon, 6));
        msgItems.add(new MsgItemBean(getString(R.string.fg_msg_item_payment_message), R.drawable.message_page_pay_icon, 8));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        typeAdapter = new MsgTypeListAdapter(R.layout.fg_msg_item, msgItems);
        mRvMsgType.setLayoutManager(linearLayoutManager);
        mRvMsgType.setAdapter(typeAdapter);
        // Remembers the tapped position so onActivityResult can check whether that row had
        // content.
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                lastPosition = position;
                Intent intent = new Intent(getContext(), MsgDetailListActivity.class);
                // The whole row bean travels to the detail screen under the key "bean", which
                // requires MsgItemBean to be Serializable.
                intent.putExtra("bean", (Serializable) msgItems.get(position));
                // Request code 100 is the one onActivityResult checks for.
                startActivityForResult(intent, 100);
            }
        });

    }

    @Override
    protected void onVisible() {
        // Each time the fragment becomes visible it sets the host activity's shared title view to
        // the message title.
        mainActivity.titleText.setText(R.string.fg_msg_title);

    }

    /**
     * 加载消息列表数据
     */
    public void loadMessageList() {
        // The dialog opened here is closed by whichever callback fires: showData, showError or
        // showLoading.
        LoadingDialogUtils.showLoading(getContext());
        Map<String, Object> map = new HashMap<>();
        // The request body has two keys, "jgbm" and "gh", each read from shared preferences under
        // the keys "deptcode" and "gh".
        map.put("jgbm", SpUtils.getString(getContext(), "deptcode"));
        map.put("gh", SpUtils.getString(getContext(),"gh"));

        ApiRequester.getInstance().postJson("noteclassify/getzxx", (Object) map, MsgListBean.class, new ViewCallback<MsgListBean>() {
            @Override
            public void showData(MsgListBean msgListBean) {

                LoadingDialogUtils.dismissLoading();
                // The dialog is dismissed before this guard, so returning early still leaves no
                // spinner on screen.
                if (typeAdapter == null) return;
                // Matches each row by its type, not its index. For example, index 2 has type 5, so
                // it takes getFyxxsj and getFyxxlst.
                for (int i = 0; i < msgItems.size(); i++) {
                    switch (msgItems.get(i).getType()) {
                        case 1://续药
                            msgItems.get(i).setTime(msgListBean.getXyxxsj());
                            msgItems.get(i).setContent(msgListBean.getXyxxlst());
                            break;
                        case 2://复诊
                            msgItems.get(i).setTime(msgListBean.getFzxxsj());
                            msgItems.get(i).setContent(msgListBean.getFzxxlst());
                            break;
                        case 5://服药
                            msgItems.get(i).setTime(msgListBean.getFyxxsj());
                            msgItems.get(i).setContent(msgListBean.getFyxxlst());
                            break;
                        case 6://续签
                            msgItems.get(i).setTime(msgListBean.getQyxxsj());
                            msgItems.get(i).setContent(msgListBean.getQyxxlst());
                            break;
                        case 3://转诊
                            msgItems.get(i).setTime(msgListBean.getZzxxsj());
                            msgItems.get(i).setContent(msgListBean.getZzxxlst());
                            break;
                        case 4:
                            msgItems.get(i).setTime(msgListBean.getWzxxsj());
                            msgItems.get(i).setContent(msgListBean.getWzxxlst());
                            break;
                        case 7://任务
                            msgItems.get(i).setTime(msgListBean.getRwxxsj());
                            msgItems.get(i).setContent(msgListBean.getRwxxlst());
                            break;
                        case 8://支付
                            msgItems.get(i).setTime(msgListBean.getZfxxsj());
                            msgItems.get(i).setContent(msgListBean.getZfxxlst());
                            break;

                    }
                }
                // Passes the same, now updated, list back so the adapter redraws every row.
                typeAdapter.setNewData(msgItems);

            }

            @Override
            public void showError(String s) {
                showToast(s);
                LoadingDialogUtils.dismissLoading();
            }

            @Override
            public void showLoading() {
                LoadingDialogUtils.dismissLoading();
            }
        });
        // This runs as soon as the request is sent, whatever its outcome, so onStart will not
        // reload again until the flag is set back to true.
        isNeededRefresh = false;
    }

    /**
     * 跳转结果回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A reload happens only for request code 100 with result 101, and only if the tapped row
        // already showed content; a row with empty content returning 101 is left as is.
        if (requestCode == 100 && resultCode == 101) {
            if (lastPosition != -1) {
                if (!TextUtils.isEmpty(msgItems.get(lastPosition).getContent())) {
                    LoadingDialogUtils.showLoading(getContext());
                    loadMessageList();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where loadData never ran, so no receiver was registered.
        if (refreshReceiver != null) {
            getActivity().unregisterReceiver(refreshReceiver);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Consumes the flag once: a single true value causes one reload on the next show or hide
        // change, then resets.
        if (aBoolean) {
            loadMessageList();
            aBoolean = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page span that onResume starts, keyed by the class name so the two
        // calls pair up.
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onStart() {
        super.onStart();
        mainActivity.titleText.setText(R.string.fg_msg_title);
        // Reloads on every start while the flag is true; since loadMessageList clears it, later
        // starts skip the request.
        if (isNeededRefresh) {
            loadMessageList();
        }
    }

}
