/*
 * Immutable value for one tip type cell. It holds a string resource id, an icon value and a
 * drawable resource id, which TipTypeAdapter reads when it draws the cell.
 */
package com.solraria.trafficlaws.ui;

import com.joanzapata.android.iconify.Iconify;

/** One cell of the tip types grid: its title, icon and cell background. */
public class TipType {
    /**
     * Resource ids: TipTypeAdapter passes titleRes to setText and bgDrawable to
     * setBackgroundResource.
     */
    private final int titleRes;
    private final Iconify.IconValue icon;
    private final int bgDrawable;

    public TipType(int titleRes, Iconify.IconValue icon, int bgDrawable) {
        this.titleRes = titleRes;
        this.icon = icon;
        this.bgDrawable = bgDrawable;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public Iconify.IconValue getIcon() {
        return icon;
    }

    public int getBgDrawable() {
        return bgDrawable;
    }
}
