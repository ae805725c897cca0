/*
 * Plain holder for one listed app's localized names, link and icon URL.
 */
package com.pelnotro.springstory2;

public final class AppInfo {
  public String nameEn;
  public String nameZh;
  public String nameZhCn;
  public String url;
  public String iconUrl;
}
