/*
 * Binds a list of titles to rows of item_xuexi_list, each showing the title and a lock mark that
 * is hidden when isFree allows the title. isFree reads ad and unlock state from AppDataHelper and
 * AppUtil at bind time, so a row changes only when the adapter binds it again. Taps on a row's
 * layout are passed by position to the listener set through setOnItemClickListener.
 */
package cn.quasalin.primarylexueassistant.xuexi;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.quasalin.primarylexueassistant.R;

import java.util.List;

import unnamed.AppDataHelper;
import unnamed.AppUtil;
import unnamed.OnItemClickListener;

/**
 * One row per title; a locked title shows the lock mark.
 */
public class XuexiListAdapter extends RecyclerView.Adapter<XuexiListAdapter.TitleViewHolder> {
    public final Context context;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    public List<String> items;
    public OnItemClickListener onItemClickListener;

    public XuexiListAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Free without a video: VIP (paid, or the ad VIP while no ads show), the first three titles,
     * or a title unlocked today.
     */
    public static boolean isFree(String title, int position) {
        AppDataHelper helper = AppDataHelper.getInstance();
        // When ads cannot show, every title is free; otherwise positions 0, 1 and 2 are free, so
        // position 3 is the first that can be locked.
        if (!AppUtil.canShowAd() || position < 3) return true;
        List<String> names = helper.getCurrentFileNames();
        // A null unlock list leaves the title locked, and matching is by exact title string.
        return names != null && names.contains(title);
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xuexi_list, parent, false));
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, int position) {
        String title = items.get(position);
        holder.nameView.setText(title);
        holder.lockView.setVisibility(isFree(title, position) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout itemLayout;
        public TextView nameView;
        public TextView lockView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_item);
            nameView = itemView.findViewById(R.id.tv_name);
            lockView = itemView.findViewById(R.id.tv_lock);
            // Only the item layout listens, so taps elsewhere in the row do nothing.
            itemLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so it follows later inserts or removals; with no
            // listener set, the tap is ignored.
            if (onItemClickListener != null) onItemClickListener.onItemClick(getAdapterPosition());
        }
    }
}
