/*
 * Displays a read-only course catalog as a two-level expandable list. Each CatalogBean in
 * groupData is a chapter row showing its pTitle, and its childData beans are lesson rows showing
 * title, duration and a running number. Counts and items are read straight from the list passed
 * in, so that list must not change without notifying the adapter, and every chapter needs a
 * non-null childData. Row views are reused through a holder kept in the view's tag.
 */
package cn.dorretro.easytrain.function.netshcool.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.model.entity.CatalogBean;

import java.util.List;

public class ElSubjectCatalogAdapter extends BaseExpandableListAdapter {
    private Activity context;
    private List<CatalogBean> groupData;

    public ElSubjectCatalogAdapter(Activity context, List<CatalogBean> groupData) {
        this.context = context;
        this.groupData = groupData;
    }

    @Override
    public int getGroupCount() {
        return groupData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groupData.get(groupPosition).getChildData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupData.get(groupPosition).getChildData().get(childPosition);
    }

    /**
     * Ids are positions: a chapter's id is its index, and a lesson's id is its index within its
     * chapter.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        // A new row is inflated and its holder stored in the tag. A recycled row was inflated here
        // from the same layout, so its tag gives the holder back and findViewById runs only once
        // per row view.
        ParentViewHold holder = null;
        if (null == view) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_subject_catalog_parent, null);
            holder = new ParentViewHold(view);
            view.setTag(holder);
        } else {
            holder = (ParentViewHold) view.getTag();
        }
        CatalogBean catalogBean = groupData.get(groupPosition);
        holder.tvTitle.setText(catalogBean.getpTitle());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        SubViewHold holder = null;
        if (null == view) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_subject_catalog_subclass, null);
            holder = new SubViewHold(view);
            view.setTag(holder);
        } else {
            holder = (SubViewHold) view.getTag();
        }
        CatalogBean bean = groupData.get(groupPosition).getChildData().get(childPosition);
        holder.tvTitle.setText(bean.getSubTile());
        holder.tvDuration.setText(bean.getSubDuration());
        // Lesson numbers start at 1, so the first lesson, childPosition 0, shows "1".
        holder.tvNumber.setText(String.valueOf(childPosition + 1));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the title view of a chapter row so getGroupView need not look it up on each bind.
     */
    private class ParentViewHold {
        TextView tvTitle;

        private ParentViewHold(View view) {
            tvTitle = view.findViewById(R.id.net_school_ada_catalog_p_tv_title);
        }
    }

    /**
     * Holds the three text views of a lesson row.
     */
    private class SubViewHold {
        TextView tvTitle;
        TextView tvNumber;
        TextView tvDuration;

        private SubViewHold(View view) {
            tvTitle = view.findViewById(R.id.net_school_ada_catalog_sub_tv_title);
            tvNumber = view.findViewById(R.id.net_school_ada_catalog_sub_tv_number);
            tvDuration = view.findViewById(R.id.net_school_ada_catalog_sub_tv_duration);
        }
    }
}
