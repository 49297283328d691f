/*
 * Shows account records, one name and one account string per row, in a ListView-style list and
 * reports taps on each row's delete icon to a registered listener. The constructor's list is held
 * by reference, and getItem and getCount read that list rather than ArrayAdapter's own storage.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.AccountRecordBean;

import java.util.ArrayList;
import java.util.List;

public class AccountRecordAadapter extends ArrayAdapter {

    private int res;
    private AccountDelListener mAccountDelListener;
    private LayoutInflater inflater;
    List<AccountRecordBean> datas = new ArrayList<>();
    Context mContext;

    public AccountRecordAadapter(Context context, int textViewResourceId, List<AccountRecordBean> objects) {
        // The superclass gets no items, so its internal list stays empty; getItem and getCount are
        // overridden to serve the held list instead.
        super(context, textViewResourceId);
        inflater = LayoutInflater.from(context);
        res = textViewResourceId;
        datas = objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only a missing one is inflated from the layout id passed
        // to the constructor.
        if (convertView == null) {
            convertView = inflater.inflate(res, null);
        }
        final TextView tv1 = convertView.findViewById(R.id.tv_name);
        final TextView tv2 = convertView.findViewById(R.id.tv_account);
        final ImageView iv = convertView.findViewById(R.id.iv_delete);
        tv1.setText(getItem(position).getName());
        tv2.setText(getItem(position).getAccount());
        // The click listener is replaced on every bind so the captured position matches the row's
        // current item; it calls the delete listener with no null check, so setAccountDelListener
        // must run before any delete icon is tapped.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAccountDelListener.onAccountDelClick(position, getItem(position));
            }
        });
        convertView.setBackgroundColor(Color.WHITE);
        return convertView;
    }


    @Override
    public AccountRecordBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getCount() {
        int count = 0;
        // A null list gives zero rows rather than failing.
        if (datas != null) {
            count = datas.size();
        }
        return count;
    }

    public interface AccountDelListener {
        void onAccountDelClick(int position, AccountRecordBean accountRecordBean);
    }

    public void setAccountDelListener(AccountDelListener accountDelListener) {
        mAccountDelListener = accountDelListener;
    }
}
