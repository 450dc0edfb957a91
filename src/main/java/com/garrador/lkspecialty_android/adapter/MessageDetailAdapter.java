/*
 * Shows MsgBean.NotesBean items through BaseListAdapter, which receives the context and the data
 * list.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;

import com.garrador.lkspecialty_android.base.BaseListAdapter;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.MsgBean;
import com.garrador.lkspecialty_android.holder.MessageDetailHolder;

import java.util.List;

public class MessageDetailAdapter extends BaseListAdapter<MsgBean.NotesBean> {
	public MessageDetailAdapter(Context context, List<MsgBean.NotesBean> data) {
		super(context, data);
	}

	/**
	 * Hands BaseListAdapter a new MessageDetailHolder built with the adapter's context whenever it
	 * asks for one.
	 */
	@Override
	public BaseListViewHolder createViewHolder() {
		return new MessageDetailHolder(context);
	}
}
