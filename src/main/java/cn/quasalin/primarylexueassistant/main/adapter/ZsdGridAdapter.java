/*
 * Binds a list of title strings to grid cells inflated from the same item_grid layout, one cell
 * per string. Each bound cell gets a ZsdItemClickListener built from this adapter and its
 * position. The static getOnItemClickListener lets that outside listener class read the listener
 * stored through setOnItemClickListener. setItems replaces the whole list and redraws every cell.
 */
package cn.quasalin.primarylexueassistant.main.adapter;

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
import unnamed.ZsdItemClickListener;

public class ZsdGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public LayoutInflater inflater;
    public List<String> items;

    public ZsdGridAdapter(Context context, List<String> items){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public static OnItemClickListener getOnItemClickListener(ZsdGridAdapter adapter) {
        return adapter.onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ZsdGridViewHolder(inflater.inflate(R.layout.item_grid, parent, false));
    }

    @Override
    public int getItemCount() {
        // Null is treated as an empty list, so the adapter can be built before titles are loaded
        // and filled through setItems.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A null title returns early, leaving a recycled holder with the previous item's text and
        // click listener.
        final String title = items.get(position);
        if (title == null) {
            return;
        }


        ZsdGridViewHolder gridHolder = (ZsdGridViewHolder)holder;
        // The captured position stays correct because setItems triggers a full rebind instead of
        // item-level change notifications.
        gridHolder.itemLayout.setOnClickListener(new ZsdItemClickListener(this, position));
        gridHolder.nameText.setText(title);
    }


    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Assigns the caller's list directly; in-place edits made later are not seen until something
     * notifies the adapter.
     */
    public void setItems(List<String> titles){
        this.items = titles;
        notifyDataSetChanged();
    }


    private static class ZsdGridViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public TextView nameText;

        public ZsdGridViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_item);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }
}
