package unnamed;

/**
 * Grid and list adapters hand the tapped position to this listener.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
