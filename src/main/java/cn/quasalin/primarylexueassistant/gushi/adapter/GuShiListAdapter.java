/*
 * Shows a list of titles from GuShiDetailBean items, one row per item, inflated from
 * item_detail_body_page_list. Each bind puts the item's title in the row's TextView and gives the
 * row layout a fresh ItemClickListener built from this adapter and the bound position. Click
 * handling is passed on through onItemClickListener, which is set with setOnItemClickListener and
 * read back through the static getter.
 */
package cn.quasalin.primarylexueassistant.gushi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;
import cn.quasalin.primarylexueassistant.gushi.GuShiDetailBean;

import java.util.List;

import unnamed.ItemClickListener;
import unnamed.OnItemClickListener;

public class GuShiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List<GuShiDetailBean> items;

    public LayoutInflater inflater;
    public int selectedIndex = -1;
    public OnItemClickListener onItemClickListener;

    public GuShiListAdapter(Context context, List<GuShiDetailBean> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    // 供外部点击监听器取得条目点击回调
    public static OnItemClickListener getOnItemClickListener(GuShiListAdapter adapter) {
        return adapter.onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A null title makes the bind return early, so a recycled holder keeps the text and click
        // listener from its earlier bind.
        final String name = items.get(position).getTitle();
        if (name == null) return;
        final BodyPageViewHolder vHolder = (BodyPageViewHolder) holder;
        // The position is fixed when the listener is created, so if the list changes without a
        // rebind, the listener still carries the old index.
        vHolder.itemLayout.setOnClickListener(new ItemClickListener(this, position));
        vHolder.nameView.setText(name);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建viewHolder对象
        return new BodyPageViewHolder(inflater.inflate(R.layout.item_detail_body_page_list, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so nothing is bound and items is never read by position.
        return items != null ? items.size() : 0;
    }

    private static class BodyPageViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public TextView nameView;

        public BodyPageViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_item);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
