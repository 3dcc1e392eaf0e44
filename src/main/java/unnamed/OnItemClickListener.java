package unnamed;

/**
 * The item-click listener the task lists take: BRVAH's, under the name the task page uses.
 */
public interface OnItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
}
