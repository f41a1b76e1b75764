/*
 * Binds a list of QuickLink entries to RecyclerView cards inflated from card_item, filling each
 * card's thumbnail and name. A tap anywhere on a card is forwarded, with that card's QuickLink, to
 * the Listener given at construction. The list is kept as passed, not copied, so the caller has to
 * notify the adapter after changing it.
 */
package com.dalvozo.carpricesinpakistan.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvozo.carpricesinpakistan.R;
import com.dalvozo.carpricesinpakistan.model.QuickLink;

import java.util.List;

/**
 * Shows each QuickLink as a card with its thumbnail and name, and hands a tapped card's QuickLink
 * to the listener.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

    public interface Listener {
        void onItemClicked(QuickLink quickLink);
    }

    /**
     * Position indexes straight into this list on every bind, and its size is the item count.
     */
    private final List<QuickLink> mItems;
    private final Listener mListener;

    public CardAdapter(List<QuickLink> items, Listener listener) {
        mItems = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still lets the layout's params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final QuickLink quickLink = mItems.get(position);
        holder.mName.setText(quickLink.getName());
        holder.mThumbnail.setImageResource(quickLink.getThumbnail());
        // A fresh listener is set on every bind, replacing the one left from the item this
        // recycled holder showed before, so a tap always reports the currently bound QuickLink.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClicked(quickLink);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Looks up the two child views once, when the holder is created, so binding does no repeated
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mThumbnail;
        final TextView mName;

        ViewHolder(View itemView) {
            super(itemView);
            mThumbnail = itemView.findViewById(R.id.thumbnail);
            mName = itemView.findViewById(R.id.name);
        }
    }
}
