/*
 * A generic RecyclerView adapter that shows String.valueOf of each item in one row layout. A row
 * tap goes to a PageItemClickListener built with this adapter and the position bound to that row.
 * The listener field can be set or replaced at any time. updateData swaps the list and rebinds
 * every row.
 */
package cn.quasalin.primarylexueassistant.lists.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;

import java.util.List;

import unnamed.OnItemClickListener;
import unnamed.PageItemClickListener;

/**
 * One row of item_detail_body_page_list per item. A tap goes to PageItemClickListener with the
 * position at bind time.
 */
public class PageListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public LayoutInflater inflater;
    public List<T> items;
    /**
     * Stays null until setOnItemClickListener is called.
     */
    public OnItemClickListener onItemClickListener;

    public PageListAdapter(Context context, List<T> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * A static accessor for the listener field, for code that holds only the adapter.
     */
    public static OnItemClickListener getOnItemClickListener(PageListAdapter<?> adapter) {
        return adapter.onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageViewHolder(inflater.inflate(R.layout.item_detail_body_page_list, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PageViewHolder pageHolder = (PageViewHolder) holder;
        // A new listener is built on each bind with that bind's position. updateData rebinds all
        // rows, so positions follow the new list.
        pageHolder.itemLayout.setOnClickListener(new PageItemClickListener(this, position));
        // String.valueOf renders any T and turns a null item into the text "null".
        pageHolder.nameView.setText(String.valueOf(items.get(position)));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference and redraws every row without computing differences.
     */
    public void updateData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private static class PageViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public TextView nameView;

        public PageViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_item);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }
}
