/*
 * Binds the plan entries of one DataBean into grid cells inflated from max_hao_item. Each cell
 * shows an optional tab badge, a monthly price, a month count, a gradient-painted amount and a
 * text line. Data arrives through notifyDataSetChanged(DataBean), which stores the bean and
 * triggers a redraw. getCount reports zero until a bean with a non-null list has been set. Tapping
 * a cell's open view hands that position's entry to the listener registered through
 * setOnNextClickListener, so that listener has to be set before cells can be tapped.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.MaxHaoDataBean;

public class GridViewMaxHaoAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private MaxHaoDataBean.DataBean datas;
    private OnOpenHaoDataClickListener onOpenHaoDataClickListener;


    public GridViewMaxHaoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Evaluates to the list size, or to 0 when the bean or its list is null; the `!= true`
        // inverts the null test. A bean holding 3 entries gives 3 cells.
        return (datas == null || datas.getList()==null)!=true?datas.getList().size():0;
    }

    @Override
    public Object getItem(int position) {

        return null;
    }

    /**
     * Keeps the given bean by reference and then calls the framework's no-argument
     * notifyDataSetChanged, so the grid asks getCount again and rebinds every visible cell.
     */
    public void notifyDataSetChanged(MaxHaoDataBean.DataBean datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A cell is inflated and its holder built only when there is no view to recycle; a
        // recycled view brings its holder back through the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.max_hao_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The badge is shown only for non-empty tab text; otherwise it is set to GONE so a
        // recycled cell does not keep an earlier entry's badge.
        if(!TextUtils.isEmpty(datas.getList().get(position).getTab())){
            holder.tv_select.setText(datas.getList().get(position).getTab());
            holder.tv_select.setVisibility(View.VISIBLE);
        }else{
            holder.tv_select.setVisibility(View.GONE);
        }



        // Type 1 entries get a Chinese prefix in front of the price, and every other type gets a
        // yuan sign. For example, price "30" with type 2 reads "¥30/月".
        if(1==datas.getList().get(position).getType()){
            holder.tv_price.setText("首充"+datas.getList().get(position).getPrice()+"/月");
        }else{
            holder.tv_price.setText("¥" + datas.getList().get(position).getPrice() + "/月");
        }
        holder.tv_time.setText(datas.getList().get(position).getMonth() + "个月");
        holder.tv_money.setText(datas.getList().get(position).getMoney());
        // The shader must be applied after the text is set, because the gradient width is computed
        // from the current text length.
        setTextViewStyles(holder.tv_money);
        holder.tv_text.setText(datas.getList().get(position).getText());

        holder.tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // position is final and captured at bind time, so the click reports the entry this
                // cell was last bound to.
                onOpenHaoDataClickListener.onOpenHao(datas.getList().get(position));
            }
        });

        return convertView;
    }

    /**
     * Paints the text with a horizontal gradient whose width is text size times character count; a
     * 40px size and 5 characters give 200px. The colour runs from the first colour to the second
     * by the midpoint and then holds the second; CLAMP keeps the end colours beyond that width.
     * The text is also made fake-bold, and invalidate forces the redraw.
     */
    private void setTextViewStyles(TextView tv) {
        int[] colorsText = new int[]{context.getResources().getColor(R.color.colorFCCC9B),
                context.getResources().getColor(R.color.color9a6a3b),
                context.getResources().getColor(R.color.color9a6a3b)};
        float[] positions = new float[]{0f, 0.5f, 1f};
        LinearGradient textShader = new LinearGradient(0, 0,
                tv.getPaint().getTextSize() * (tv.getText().length()), 0, colorsText, positions,
                Shader.TileMode.CLAMP);
        tv.getPaint().setShader(textShader);
        tv.getPaint().setFakeBoldText(true);
        tv.invalidate();
    }


    /**
     * Holds the six text views looked up once per inflated cell, so binding skips findViewById.
     */
    public class ViewHolder {

        public final View root;
        public final TextView tv_time;
        public final TextView tv_price;
        public final TextView tv_money;
        public final TextView tv_text;
        public final TextView tv_open;
        public final TextView tv_select;


        public ViewHolder(View root) {
            tv_select = (TextView) root.findViewById(R.id.tv_select);
            tv_time = (TextView) root.findViewById(R.id.tv_time);
            tv_money = (TextView) root.findViewById(R.id.tv_money);
            tv_price = (TextView) root.findViewById(R.id.tv_price);
            tv_text = (TextView) root.findViewById(R.id.tv_text);
            tv_open = (TextView) root.findViewById(R.id.tv_open);
            this.root = root;
        }
    }


    public void setOnNextClickListener(OnOpenHaoDataClickListener onOpenHaoDataClickListener){
        this.onOpenHaoDataClickListener=onOpenHaoDataClickListener;
    }

    public interface OnOpenHaoDataClickListener{
        void onOpenHao(MaxHaoDataBean.DataBean.ListBean datas);

    }
}
