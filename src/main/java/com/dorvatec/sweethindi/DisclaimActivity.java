/*
 * Shows a terms screen whose allow control is enabled only while the checkbox is checked. Allow
 * records acceptance as the boolean "inst" in the default shared preferences, opens Start_Page and
 * finishes this screen so back does not return to it; cancel just finishes. The message text gets
 * LinkMovementMethod so links inside it respond to taps.
 */
package com.dorvatec.sweethindi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class DisclaimActivity extends AppCompatActivity {

    public Context context;
    public TextView cancelView, allowView;
    public TextView messageView;
    public CheckBox termsCheckBox;
    public SharedPreferences prefs;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        context = this;

        setContentView(R.layout.disclaimer);

        // These are the default preferences, separate from the "sweetrecipe_pref" file that
        // PrefManager opens.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        cancelView = findViewById(R.id.tv_cancel);
        allowView =  findViewById(R.id.tv_allow);
        messageView =  findViewById(R.id.textmsg);
        termsCheckBox =  findViewById(R.id.checkterm);
        // The listener reacts only to changes, so allowView keeps the enabled state the layout
        // gives it until the box is first toggled.
        termsCheckBox.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (isChecked) {
                            allowView.setEnabled(true);
                        } else {
                            allowView.setEnabled(false);
                        }
                    }
                });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        allowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // apply writes to disk asynchronously, but the new value is visible at once to
                // readers of the same preferences in this process.
                prefs.edit().putBoolean("inst", true).apply();
                openStartPage();
            }
        });

        messageView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void openStartPage(){
        Intent intent = new Intent(this, Start_Page.class);
        startActivity(intent);
        finish();
    }
}
