/*
 * A Preference whose title is appName and whose click starts a view intent on appUrl. The three
 * fields are set from outside after construction, so they are null until the list is filled.
 */
package com.pelnotro.springstory2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;

/**
 * One app of the app list: shows appName and the icon, and a click opens appUrl.
 */
public final class CommentApp extends Preference {
  String appUrl;
  String appName;
  Drawable iconDrawable;

  public CommentApp(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public CharSequence getTitle() {
    return appName;
  }

  @Override
  protected void onClick() {
    // appUrl must be set before any click, since it is parsed exactly as stored.
    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)));
  }
}
