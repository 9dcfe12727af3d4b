// Stand-in for hgDendi's expandable-recyclerview-adapter: a RecyclerView adapter of groups whose children show while their group is expanded.
package com.hgdendi.expandablerecycleradapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Subclasses give the groups (getGroupCount, getGroupItem) and create and bind the group and child views.
 * Clicking an expandable group expands or folds it unless the listener's onInterceptGroupExpandEvent
 * returns true; clicking a group that can't expand calls onGroupClicked.
 */
public abstract class BaseExpandableRecyclerViewAdapter<GroupBean extends BaseExpandableRecyclerViewAdapter.BaseGroupBean<ChildBean>, ChildBean,
        GroupViewHolder extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder, ChildViewHolder extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;
    private static final Object EXPAND_PAYLOAD = new Object();

    private final Set<GroupBean> expandGroupSet = new HashSet<>();
    private ExpandableRecyclerViewOnClickListener<GroupBean, ChildBean> listener;

    public interface BaseGroupBean<ChildBean> {
        int getChildCount();

        ChildBean getChildAt(int childIndex);

        boolean isExpandable();
    }

    public static abstract class BaseGroupViewHolder extends RecyclerView.ViewHolder {
        public BaseGroupViewHolder(View itemView) {
            super(itemView);
        }

        /** Called on the group's holder when it has just expanded or folded (e.g. to turn an arrow). */
        protected abstract void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding);
    }

    public interface ExpandableRecyclerViewOnClickListener<GroupBean extends BaseGroupBean<ChildBean>, ChildBean> {
        /** @return true when the long click is consumed */
        boolean onGroupLongClicked(GroupBean groupItem);

        /** isExpand is the group's state before the click; return true to keep it as it is. */
        boolean onInterceptGroupExpandEvent(GroupBean groupItem, boolean isExpand);

        /** A click on a group that can't expand. */
        void onGroupClicked(GroupBean groupItem);

        void onChildClicked(GroupBean groupItem, ChildBean childItem);
    }

    public abstract int getGroupCount();

    public abstract GroupBean getGroupItem(int groupIndex);

    public abstract GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int groupViewType);

    public abstract void onBindGroupViewHolder(GroupViewHolder holder, GroupBean groupBean, boolean isExpand);

    public abstract ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int childViewType);

    public abstract void onBindChildViewHolder(ChildViewHolder holder, GroupBean groupBean, ChildBean childBean);

    public void setListener(ExpandableRecyclerViewOnClickListener<GroupBean, ChildBean> listener) {
        this.listener = listener;
    }

    public boolean isGroupExpanding(GroupBean groupBean) {
        return expandGroupSet.contains(groupBean);
    }

    public boolean expandGroup(GroupBean groupBean) {
        if (!groupBean.isExpandable() || !expandGroupSet.add(groupBean)) {
            return false;
        }
        notifyGroup(groupBean, true);
        return true;
    }

    public boolean foldGroup(GroupBean groupBean) {
        if (!expandGroupSet.remove(groupBean)) {
            return false;
        }
        notifyGroup(groupBean, false);
        return true;
    }

    private void notifyGroup(GroupBean groupBean, boolean expanded) {
        int position = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            GroupBean group = getGroupItem(i);
            if (group.equals(groupBean)) {
                if (expanded) {
                    notifyItemRangeInserted(position + 1, group.getChildCount());
                } else {
                    notifyItemRangeRemoved(position + 1, group.getChildCount());
                }
                notifyItemChanged(position, EXPAND_PAYLOAD);
                return;
            }
            position += 1 + (isGroupExpanding(group) ? group.getChildCount() : 0);
        }
        // The group is no longer listed (the list was reloaded).
        notifyDataSetChanged();
    }

    /** {group index, child index or -1 for the group's own row} of an adapter position. */
    private int[] locate(int position) {
        for (int i = 0; i < getGroupCount(); i++) {
            if (position == 0) {
                return new int[]{i, -1};
            }
            position--;
            GroupBean group = getGroupItem(i);
            int children = isGroupExpanding(group) ? group.getChildCount() : 0;
            if (position < children) {
                return new int[]{i, position};
            }
            position -= children;
        }
        throw new IndexOutOfBoundsException("No row at this position");
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            GroupBean group = getGroupItem(i);
            count += 1 + (isGroupExpanding(group) ? group.getChildCount() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both builders always receive view type 0 here, so all group rows share one kind of
        // holder and all child rows share another; the library itself lets subclasses give their
        // own view types per group and per child.
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent, 0) : onCreateChildViewHolder(parent, 0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        GroupBean group = getGroupItem(at[0]);
        if (at[1] >= 0) {
            ChildBean child = group.getChildAt(at[1]);
            onBindChildViewHolder((ChildViewHolder) holder, group, child);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onChildClicked(group, child);
                }
            });
            return;
        }
        onBindGroupViewHolder((GroupViewHolder) holder, group, isGroupExpanding(group));
        holder.itemView.setOnClickListener(v -> {
            if (!group.isExpandable()) {
                if (listener != null) {
                    listener.onGroupClicked(group);
                }
                return;
            }
            boolean isExpand = isGroupExpanding(group);
            if (listener == null || !listener.onInterceptGroupExpandEvent(group, isExpand)) {
                if (isExpand) {
                    foldGroup(group);
                } else {
                    expandGroup(group);
                }
            }
        });
        holder.itemView.setOnLongClickListener(v -> listener != null && listener.onGroupLongClicked(group));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.contains(EXPAND_PAYLOAD) && holder instanceof BaseGroupViewHolder) {
            ((BaseGroupViewHolder) holder).onExpandStatusChanged(this, isGroupExpanding(getGroupItem(locate(position)[0])));
        } else {
            onBindViewHolder(holder, position);
        }
    }
}
