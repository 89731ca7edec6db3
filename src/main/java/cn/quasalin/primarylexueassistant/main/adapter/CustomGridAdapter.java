/*
 * Binds a list of title strings to grid cells inflated from item_grid, one cell per string. Each
 * bound cell gets a GridItemClickListener built from this adapter and its position. The static
 * getOnItemClickListener lets code outside the class read the listener stored through
 * setOnItemClickListener. setItems swaps the whole list and redraws every cell.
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

import unnamed.GridItemClickListener;
import unnamed.OnItemClickListener;

public class CustomGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public LayoutInflater inflater;
    public List<String> items;

    public CustomGridAdapter(Context context, List<String> items){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public static OnItemClickListener getOnItemClickListener(CustomGridAdapter adapter) {
        return adapter.onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomGridViewHolder(inflater.inflate(R.layout.item_grid, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data exists and filled
        // later through setItems.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A null entry returns before anything is set, so a recycled holder keeps the title and
        // click listener of whatever item it last showed.
        final String title = items.get(position);
        if (title == null) {
            return;
        }


        CustomGridViewHolder gridHolder = (CustomGridViewHolder)holder;
        // The position is fixed when the cell is bound; setItems uses notifyDataSetChanged, which
        // rebinds every cell and keeps these positions in step with the new list.
        gridHolder.itemLayout.setOnClickListener(new GridItemClickListener(this, position));
        gridHolder.nameText.setText(title);
    }


    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list is stored by reference, not copied; a caller that edits it in place afterwards must
     * notify the adapter itself.
     */
    public void setItems(List<String> titles){
        this.items = titles;
        notifyDataSetChanged();
    }


    private static class CustomGridViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public TextView nameText;

        public CustomGridViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_item);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }
}
