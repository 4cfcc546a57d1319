/*
 * Lets the user pick chapters and lessons for download in an expandable list, where each lesson
 * row has its own checkbox and each chapter row has a select-all box. Lesson ticks are stored in
 * each lesson bean's checked flag. Chapters chosen through the select-all box are kept in
 * selectedList. Every change calls notifyDataSetChanged, so the visible rows are rebound and the
 * boxes are redrawn from that state rather than from what the user tapped.
 */
package cn.dorretro.easytrain.function.netshcool.adapter;

import android.app.Activity;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.model.entity.CatalogBean;

import java.util.ArrayList;
import java.util.List;

public class ElSubjectDownloadAdapter extends BaseExpandableListAdapter {

    private Activity context;
    private List<CatalogBean> groupData;
    /**
     * Holds the chapters chosen with the select-all box. getGroupView shows that box checked only
     * for a chapter found here whose lessons are all checked.
     */
    private List<CatalogBean> selectedList;
    /**
     * Shared by every lesson checkbox. The box's tag holds the lesson bean it is bound to, so the
     * flag is written to the right lesson even after the row view has been reused.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeLis = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            CatalogBean tag = (CatalogBean) compoundButton.getTag();
            tag.setChecked(isChecked);
            notifyDataSetChanged();
        }
    };

    public ElSubjectDownloadAdapter(Activity context, List<CatalogBean> groupData) {
        this.context = context;
        this.groupData = groupData;
        selectedList = new ArrayList<>();
    }

    @Override
    public int getGroupCount() {
        // A null chapter list counts as empty, and a chapter whose childData is null has no
        // lessons.
        return groupData == null ? 0 : groupData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groupData.get(groupPosition).getChildData() == null ? 0 : groupData.get(groupPosition).getChildData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupData.get(groupPosition).getChildData().get(childPosition);
    }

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
    public View getGroupView(final int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        GroupViewHold holder = null;
        if (null == view) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_subject_download_group, null);
            holder = new GroupViewHold(view);
            view.setTag(holder);
        } else {
            holder = (GroupViewHold) view.getTag();
        }
        final CatalogBean item = groupData.get(groupPosition);
        holder.tvTitle.setText(item.getpTitle());
        // A click listener is used rather than a check listener, because setChecked below runs on
        // each bind and would otherwise fire selectedAll. The listener is replaced on each bind so
        // a recycled row acts on its current chapter.
        holder.cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedAll(item);
            }
        });
        // Example: a listed chapter with 4 lessons, 3 of them checked, shows the box unchecked;
        // once the fourth is checked, the box shows checked.
        if (selectedList.contains(item)) {
            if (isPass(item)) holder.cbAll.setChecked(true);
            else holder.cbAll.setChecked(false);
        } else holder.cbAll.setChecked(false);

        return view;
    }

    /**
     * Counts the checked lessons and compares the count with the number of lessons, so a chapter
     * with an empty lesson list passes (0 of 0).
     */
    private boolean isPass(CatalogBean item) {
        boolean isAll = false;
        int count = 0;
        for (CatalogBean bean : item.getChildData()) {
            if (bean.isChecked()) count++;
        }
        if (item.getChildData().size() == count) isAll = true;
        else isAll = false;
        return isAll;
    }

    /**
     * Toggles by the box's visible state: a listed chapter with every lesson checked is fully
     * unchecked and removed, otherwise fully checked and added. A chapter without a lesson list is
     * one with no lessons, as getChildrenCount shows it.
     */
    private void selectedAll(CatalogBean item) {
        if (item.getChildData() == null) item.setChildData(new ArrayList<CatalogBean>());
        if (selectedList.contains(item) && isPass(item)) {
            for (CatalogBean bean : item.getChildData()) {
                bean.setChecked(false);
            }
            selectedList.remove(item);
        } else {
            for (CatalogBean bean : item.getChildData()) {
                bean.setChecked(true);
            }
            if (!selectedList.contains(item)) selectedList.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        SubViewHold holder = null;
        if (null == view) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_subject_download_subclass, null);
            holder = new SubViewHold(view);
            view.setTag(holder);
        } else {
            holder = (SubViewHold) view.getTag();
        }
        CatalogBean catalogBean = groupData.get(groupPosition).getChildData().get(childPosition);
        holder.tvTitle.setText(catalogBean.getSubTile());
        holder.tvDuration.setText(catalogBean.getSubDuration());
        holder.cbSingle.setTag(catalogBean);
        // The listener is detached while the box is set from the bean. Otherwise every bind that
        // changes the box's state would fire onCheckedChangeLis, which calls notifyDataSetChanged
        // from inside binding.
        holder.cbSingle.setOnCheckedChangeListener(null);
        holder.cbSingle.setChecked(catalogBean.isChecked());
        holder.cbSingle.setOnCheckedChangeListener(onCheckedChangeLis);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the select-all box and the title of a chapter row.
     */
    private class GroupViewHold {
        AppCompatCheckBox cbAll;
        TextView tvTitle;

        public GroupViewHold(View view) {
            cbAll = view.findViewById(R.id.net_school_ada_download_group_cb_all);
            tvTitle = view.findViewById(R.id.net_school_ada_download_group_tv_title);
        }
    }

    private class SubViewHold {
        AppCompatCheckBox cbSingle;
        TextView tvTitle;
        TextView tvDuration;

        public SubViewHold(View view) {
            cbSingle = view.findViewById(R.id.net_school_ada_download_sub_cb_single);
            tvTitle = view.findViewById(R.id.net_school_ada_download_sub_tv_title);
            tvDuration = view.findViewById(R.id.net_school_ada_download_sub_tv_duration);
        }
    }
}
