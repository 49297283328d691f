/*
 * Builds a grid of game categories under a home tab, and opens ScreenActivity when a cell's image
 * is tapped. The activity receives the game's name and id plus the type string given to the
 * adapter. Each cell is inflated from hometabtotal on every getView call. The image sits in a
 * rounded view of type 1 with radius 20 and is loaded through Glide.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.HomeTabOther;
import com.eldetix.waterstationseller.mvp.ui.activity.ScreenActivity;
import com.eldetix.waterstationseller.mvp.ui.view.ImageViewRoundOval;

import java.util.List;

/**
 * 首页分类的
 */
public class TabGridAdapter extends BaseAdapter {
    private Context context;
    private TextView textView;
    /**
     * The same type string is sent with every click from this grid as the typestr extra.
     */
    String  type;
    private List<HomeTabOther.DataBean.GameListBean> appList;
    /**
     * Like textView, this field is reassigned on each getView call and only holds the latest
     * cell's view.
     */
    private ImageViewRoundOval imageView;

    public TabGridAdapter(Context context, List<HomeTabOther.DataBean.GameListBean> appList,String type) {
        this.context = context;
        this.appList = appList;
        this.type = type;
    }
    @Override
    public int getCount() {
        return appList.size();
    }
    @Override
    public Object getItem(int position) {
        return appList.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call makes a new cell and a new click listener.
        View view=View.inflate(context, R.layout.hometabtotal, null);
          imageView= (ImageViewRoundOval)view.findViewById(R.id.im_msg);
          textView = (TextView) view.findViewById(R.id.tv_title);
          imageView.setType(1);
          imageView.setRoundRadius(20);
          Glide.with(context).load(appList.get(position).getImg_url()).into(imageView);
          textView.setText(appList.get(position).getName());

          // Only the image responds to taps; the title text has no listener.
          imageView.setOnClickListener(new View.OnClickListener() {
              @Override
              @Instrumented
              public void onClick(View v) {
                  // The click is reported to the GrowingIO agent before the activity is started.
                  VdsAgent.onClick(this, v);
                  Intent intent = new Intent(new Intent(context, ScreenActivity.class));
                  intent.putExtra("gameName", appList.get(position).getName());
                  intent.putExtra("typestr",type );
                  // The numeric game id is sent as a string, and position is the final parameter
                  // captured when the cell was built. The adapter's Context starts the activity
                  // with no new-task flag, so it should be an Activity.
                  intent.putExtra("gametype",String.valueOf(appList.get(position).getId()));
                  context.startActivity(intent);
              }
          });
        return view;
    }
}
