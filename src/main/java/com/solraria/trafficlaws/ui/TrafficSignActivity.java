/*
 * Lists traffic signs grouped by category, with a pinned header row above each group. loadSigns
 * builds one flat list in which header rows (type 1) sit between sign rows (type 0).
 * TrafficSignAdapter reports that type as the view type, so PinnedSectionListView pins the
 * headers, and SignViewHolder styles each row by the same type.
 */
package com.solraria.trafficlaws.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.halfbit.pinnedsection.PinnedSectionListView;
import app.dataimport.SignLoader;
import app.listitems.TrafficSign;
import base.BaseActivity;
import com.solraria.trafficlaws.R;

import java.util.ArrayList;
import java.util.List;

public class TrafficSignActivity extends BaseActivity {
    TrafficSignAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, TrafficSignActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_signs_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.title_traffic_sign_fragment);
        adapter = new TrafficSignAdapter(this, R.layout.view_traffic_sign_item,
                loadSigns(this));
        setListAdapter(adapter);
        initViews();
    }

    /** The signs of SignLoader with a header row (type 1) before each category's signs. */
    static List<TrafficSign> loadSigns(Context context) {
        // A header is added whenever a sign's category differs from the one before it, so signs
        // must arrive grouped. Categories 0, 0, 1 give header 0, sign, sign, header 1, sign, while
        // 0, 1, 0 gives three headers. Each category value is used as an index into
        // sign_categories.
        SignLoader.INSTANCE.loadSigns(context);
        String[] categories = context.getResources().getStringArray(R.array.sign_categories);
        List<TrafficSign> rows = new ArrayList<>();
        // -1 matches no category, so the first sign always gets a header.
        int lastCategory = -1;
        for (TrafficSign sign : SignLoader.INSTANCE.getSigns()) {
            if (sign.getCategory() != lastCategory) {
                lastCategory = sign.getCategory();
                rows.add(new TrafficSign(lastCategory, "", "", categories[lastCategory], "", 1));
            }
            rows.add(sign);
        }
        return rows;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    static class TrafficSignAdapter extends ArrayAdapter<TrafficSign> implements PinnedSectionListView.PinnedSectionListAdapter {
        private int layoutId;
        List<TrafficSign> signs;

        public TrafficSignAdapter(Context context, int resource, List<TrafficSign> objects) {
            super(context, resource, objects);
            this.signs = objects;
            this.layoutId = resource;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types, one for each row type (0 and 1) that getItemViewType returns.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return getItem(position).getType();
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            // Header rows are the ones that stay pinned while scrolling.
            return viewType == 1;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            SignViewHolder holder;
            if (convertView == null) {
                convertView = ((Activity) getContext()).getLayoutInflater().inflate(layoutId, parent, false);
                holder = SignViewHolder.create(parent.getContext(), convertView);
                convertView.setTag(holder);
                convertView.setClickable(false);
            } else {
                holder = (SignViewHolder) convertView.getTag();
            }
            TrafficSign sign = signs.get(position);
            holder.bind(sign);
            // Only headers set a background color; views are recycled per view type, so sign rows
            // never get a header's view.
            if (sign.getType() == 1) {
                convertView.setBackgroundColor(parent.getResources().getColor(R.color.holo_blue_light));
            }
            return convertView;
        }
    }

    static class SignViewHolder {
        private Context context;
        private TextView titleView;
        private TextView numberView;
        private ImageView imageView;

        private SignViewHolder(Context context, ImageView imageView, TextView titleView, TextView numberView) {
            this.context = context;
            this.titleView = titleView;
            this.numberView = numberView;
            this.imageView = imageView;
        }

        static SignViewHolder create(Context context, View convertView) {
            ImageView imageView = convertView.findViewById(R.id.traffic_sign_image);
            TextView titleView = convertView.findViewById(R.id.traffic_sign_title);
            TextView numberView = convertView.findViewById(R.id.traffic_sign_no);
            return new SignViewHolder(context, imageView, titleView, numberView);
        }

        public void bind(TrafficSign sign) {
            // Sign rows show the number and the image and use the title style. Header rows hide
            // both and use the header style, so a recycled view is fully reset either way.
            if (sign.getType() == 0) {
                numberView.setText(sign.getNumber());

                imageView.setVisibility(View.VISIBLE);
                numberView.setVisibility(View.VISIBLE);

                titleView.setTextAppearance(context, R.style.traffic_sign_text_title);

                // The bitmap is fetched again on every bind.
                imageView.setImageBitmap(sign.getBitmap(context));
            } else {
                imageView.setVisibility(View.GONE);
                numberView.setVisibility(View.GONE);
                titleView.setTextAppearance(context, R.style.traffic_sign_header_title);
            }
            // Both row types show a title; for a header it is the category name set in loadSigns.
            titleView.setText(sign.getTitle());
        }
    }
}
