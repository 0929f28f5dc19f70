/*
 * Shows a grid of two tiles and opens the screen that each tile stands for. The order of tipTypes
 * sets the grid positions that onItemClick switches on, so adding or reordering a tile needs a
 * matching case.
 */
package com.solraria.trafficlaws.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.joanzapata.android.iconify.Iconify;
import com.solraria.trafficlaws.R;

import base.BaseActivity;

public class TipTypesActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Position 0 opens TipQuizListActivity and position 1 opens DrivingTestInDiagramActivity.
     */
    static final TipType[] tipTypes = new TipType[]{
            new TipType(R.string.home_tips_title, Iconify.IconValue.fa_lightbulb_o, R.drawable.home_cell_bg_tips),
            new TipType(R.string.home_driving_test, Iconify.IconValue.fa_car, R.drawable.home_cell_bg_signs)};

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_types);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setIcon(R.drawable.ic_tips);

        GridView tipTypeGridView = findViewById(R.id.tips_type_grid_view);

        tipTypeGridView.setAdapter(new TipTypeAdapter(this, TipTypesActivity.tipTypes));

        tipTypeGridView.setOnItemClickListener(this);
        setUpMenu();

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int tipTypeIndex, long id) {
        // Stays null for any position without a case, and then nothing is started.
        Intent startingIntent = null;
        switch (tipTypeIndex) {
            case 0: {
                startingIntent = TipQuizListActivity.createIntent(this);
                break;
            }
            case 1: {
                startingIntent = DrivingTestInDiagramActivity.createIntent(this);
                break;
            }
        }
        if (startingIntent != null) {
            startActivity(startingIntent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            // The up arrow in the action bar just closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
