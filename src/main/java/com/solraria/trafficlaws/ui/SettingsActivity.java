/*
 * Lets the user pick a license type from a spinner and choose when quiz results are shown, through
 * two check boxes that act as a pair. Both choices are read from AppPreferences in onCreate. They
 * are kept in selectedLicenseType and resultViewMode as the user changes them, and both are
 * written back together in onPause, so leaving the screen in any way saves the current state.
 */
package com.solraria.trafficlaws.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;

import com.solraria.trafficlaws.R;

import model.LicenseType;
import prefs.AppPreferences;

public class SettingsActivity extends AppCompatActivity {
    private Spinner licenseTypeSpinner;
    /**
     * License id, not spinner position; LicenseType converts between the two.
     */
    private int selectedLicenseType;
    /**
     * 1 means results after each answer and 0 after finishing, as the listener below sets it.
     */
    private int resultViewMode;

    private CheckBox viewResultAfterAnswerBox;
    private CheckBox viewResultAfterFinishBox;

    // keeps exactly one of the two result view boxes checked
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {  // checked = true

                // Unchecking the other box calls this listener again with isChecked = false. That
                // call re-checks this box, which is already checked, so CompoundButton does not
                // notify again and the loop stops.
                if (compoundButton == viewResultAfterAnswerBox) {
                    resultViewMode = 1;
                    viewResultAfterFinishBox.setChecked(false);
                } else if (compoundButton == viewResultAfterFinishBox) {
                    resultViewMode = 0;
                    viewResultAfterAnswerBox.setChecked(false);
                }
            } else {  // checked = false
                // Unchecking a box checks the other one, so the user cannot leave both empty; the
                // mode follows the box that ends up checked.
                if (compoundButton == viewResultAfterAnswerBox) {
                    resultViewMode = 0;
                    viewResultAfterFinishBox.setChecked(true);
                } else if (compoundButton == viewResultAfterFinishBox) {
                    resultViewMode = 1;
                    viewResultAfterAnswerBox.setChecked(true);
                }
            }
        }
    };

    private final AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            selectedLicenseType = LicenseType.idAtPosition(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            // Falls back to B2 and moves the spinner to it, the same default onCreate uses for an
            // unknown stored type.
            selectedLicenseType = LicenseType.B2.getId();
            licenseTypeSpinner.setSelection(LicenseType.B2.getPosition());
        }
    };

    public static Intent createIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // The store must be initialized before any getter below is read.
        AppPreferences.INSTANCE.initialize(this);
        selectedLicenseType = AppPreferences.INSTANCE.getLicenseType().getId();
        if (selectedLicenseType == LicenseType.Unknown.getId()) {
            //Prevent unknown type
            selectedLicenseType = LicenseType.B2.getId();
        }
        resultViewMode = AppPreferences.INSTANCE.getResultViewMode();

        viewResultAfterFinishBox = findViewById(R.id.view_result_after_finish_radio);
        viewResultAfterAnswerBox = findViewById(R.id.view_result_after_answer_radio);
        licenseTypeSpinner = findViewById(R.id.license_type_spinner);

        // The boxes are set before the listener is attached, so restoring them does not run the
        // pairing logic or change resultViewMode.
        viewResultAfterAnswerBox.setChecked(AppPreferences.INSTANCE.isViewResultAfterAnswer());
        viewResultAfterFinishBox.setChecked(!AppPreferences.INSTANCE.isViewResultAfterAnswer());

        viewResultAfterFinishBox.setOnCheckedChangeListener(checkedChangeListener);
        viewResultAfterAnswerBox.setOnCheckedChangeListener(checkedChangeListener);

        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(this, R.array.license_name_arrays, R.layout.spinner_item_text);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        licenseTypeSpinner.setAdapter(spinnerAdapter);

        // Turns the stored id back into its spinner position, so the spinner shows the saved type.
        LicenseType licenseType = LicenseType.fromId(selectedLicenseType);
        licenseTypeSpinner.setSelection(licenseType.getPosition());
        licenseTypeSpinner.setOnItemSelectedListener(itemSelectedListener);

    }

    @Override
    protected void onPause() {
        // Saves on every pause, not only on back, so leaving the app also keeps the settings.
        AppPreferences.INSTANCE.save(this, selectedLicenseType, resultViewMode);
        Log.d("SettingsActivity", "onPause");
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
