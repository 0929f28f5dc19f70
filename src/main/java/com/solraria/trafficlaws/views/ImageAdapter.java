/*
 * Shows one card per drawable resource id in the given array. onCreateViewHolder inflates
 * sign_card_view, and ImageViewHolder caches that card's imageViewSign lookup. onBindViewHolder
 * loads the id at the position into that image. A tap on an image is forwarded as its position to
 * the optional OnItemClickListener.
 */
package com.solraria.trafficlaws.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solraria.trafficlaws.R;

import lombok.Getter;

public final class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

    private final Context context;
    /**
     * Held as given; its length is the item count and each position indexes it directly.
     */
    private final @NonNull Integer[] imageIds;
    private final OnItemClickListener listener;

    public ImageAdapter(@NonNull Context context, @NonNull Integer[] imageIds, OnItemClickListener listener) {
        this.context = context;
        this.imageIds = imageIds;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sign_card_view, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // The image view is null when the inflated card has no imageViewSign, and such a card
        // stays blank and unclickable.
        if (holder.getImageView() != null) {
            holder.getImageView().setImageResource(imageIds[position]);
        }
        if (holder.getImageView() != null) {
            // The lambda captures the position at bind time, so a tap reports the index this
            // holder was last bound to.
            holder.getImageView().setOnClickListener(v -> onItemClicked(position));
        }
    }

    @Override
    public int getItemCount() {
        return imageIds.length;
    }

    private void onItemClicked(int position) {
        // With no listener supplied, taps are ignored.
        if (listener != null) listener.onItemClick(position);
    }
}

// Top-level rather than nested: Realm's compiler plugin recurses without end on a Java class whose
// supertype names one of its own nested classes.
final class ImageViewHolder extends RecyclerView.ViewHolder {

    @Nullable @Getter private ImageView imageView;

    public ImageViewHolder(View itemView) {
        super(itemView);
        // Looked up once per holder so rebinding skips the view search; null if the layout lacks
        // this id.
        imageView = itemView.findViewById(R.id.imageViewSign);
    }
}
