/*
 * Inflates the main layout and gives one MainButtonListener to all four buttons. The shared
 * listener receives every click, so the choice between buttons is made there. MainActivityTest
 * checks what each click starts.
 */
package com.pelnotro.springstory2;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher screen: four buttons, all handled by one MainButtonListener.
 */
public final class MainActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main);
    final MainButtonListener listener = new MainButtonListener(this);
    findViewById(R.id.main_button_setting).setOnClickListener(listener);
    findViewById(R.id.main_button_live_wallpaper).setOnClickListener(listener);
    findViewById(R.id.main_button_more_game).setOnClickListener(listener);
    findViewById(R.id.main_button_preview).setOnClickListener(listener);
  }
}
