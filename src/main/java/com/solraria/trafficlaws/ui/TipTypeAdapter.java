/*
 * Fills a grid from a fixed TipType array. getView reuses a recycled cell when one is given,
 * otherwise inflates a new one, then sets the background, the white icon and the title from the
 * item at that position.
 */
package com.solraria.trafficlaws.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.joanzapata.android.iconify.IconDrawable;
import com.solraria.trafficlaws.R;

/** Grid adapter of the tip types: each cell shows the type's icon and title on its background. */
public class TipTypeAdapter extends ArrayAdapter<TipType> {

    public TipTypeAdapter(Context context, TipType[] tipTypes) {
        // The layout passed to the superclass is not used for drawing, because getView inflates
        // the cell itself.
        super(context, R.layout.item_tip_type, tipTypes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are only re-bound; a new cell is inflated only when none is passed in.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_tip_type, parent, false);
        }
        TipType tipType = getItem(position);
        convertView.setBackgroundResource(tipType.getBgDrawable());
        ImageView iconView = convertView.findViewById(R.id.tip_type_icon);
        // A new IconDrawable is built on every bind, tinted white and sized to 48dp.
        iconView.setImageDrawable(new IconDrawable(getContext(), tipType.getIcon()).color(Color.WHITE).sizeDp(48));
        TextView titleView = convertView.findViewById(R.id.tip_type_title);
        // The int overload of setText loads the title from the string resource.
        titleView.setText(tipType.getTitleRes());
        return convertView;
    }
}
