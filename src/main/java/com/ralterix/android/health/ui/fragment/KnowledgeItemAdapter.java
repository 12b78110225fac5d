/*
 * Binds KnowledgeItem rows for a RecyclerView through BaseQuickAdapter. Each row shows a title and
 * icon, and the item's selected flag sets the arrow's selected state and shows or hides a summary
 * card.
 */
package com.ralterix.android.health.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;

import java.util.List;

import model.KnowledgeItem;

public final class KnowledgeItemAdapter extends BaseQuickAdapter<KnowledgeItem, BaseViewHolder> {
    public KnowledgeItemAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, KnowledgeItem item) {
        holder.setText(R.id.itemHealthPrinciplesTitle, item.title);
        holder.setImageResource(R.id.iconImageView, item.iconRes);

        // The summary, arrow and card are looked up with getViewOrNull, so a row layout that lacks
        // any of them still binds without error.
        TextView descriptionView = holder.getViewOrNull(R.id.descriptionTextView);
        if (descriptionView != null) {
            descriptionView.setText(item.summary);
        }

        ImageView arrowImageView = holder.getViewOrNull(R.id.arrowImageView);
        if (arrowImageView != null) {
            arrowImageView.setSelected(item.selected);
        }

        // Both visibility states are set on every bind because rows are recycled; otherwise a row
        // bound as selected would stay expanded when reused for an unselected item.
        View itemHealthPrinciplesCard = holder.getViewOrNull(R.id.itemHealthPrinciplesCard);
        if (itemHealthPrinciplesCard != null) {
            itemHealthPrinciplesCard.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        }
    }
}
