/*
 * Declares the fields for the drawer layout: the drawer root, its menu rows, two text views and
 * the nested home-content binding. A subclass maps the inflated views and passes them in, and the
 * constructor only stores them. inflate builds a binding from the drawer layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import teldeto.statusdownloader.videoimagesaver.R;

public abstract class MainDrawerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final DrawerLayout drawerLayout;

  public final LinearLayout feedLayout;

  public final LinearLayout cacheLayout;

  /**
   * Refers to another binding rather than a view; the home layout's views are reached through its
   * fields.
   */
  public final HomeContentBinding homeContent;

  public final LinearLayout privacyPolicyLayout;

  public final LinearLayout rateAppLayout;

  public final LinearLayout shareLayout;

  public final TextView cacheText;

  public final TextView versionText;

  static {
    DEFAULT_VALUE = 0;
  }

  public MainDrawerBinding(Object _bindingComponent, View _root, DrawerLayout drawerLayout,
      LinearLayout feedLayout, LinearLayout cacheLayout, HomeContentBinding homeContent,
      LinearLayout privacyPolicyLayout, LinearLayout rateAppLayout, LinearLayout shareLayout,
      TextView cacheText, TextView versionText) {
    // Unlike the other bindings in this package, this one passes 1 as the first base-class
    // argument.
    super(1, _root, _bindingComponent);
    this.drawerLayout = drawerLayout;
    this.feedLayout = feedLayout;
    this.cacheLayout = cacheLayout;
    this.homeContent = homeContent;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.rateAppLayout = rateAppLayout;
    this.shareLayout = shareLayout;
    this.cacheText = cacheText;
    this.versionText = versionText;
  }

  /**
   * The cast throws ClassCastException if the binding made for R.layout.drawer_layout is not a
   * MainDrawerBinding.
   */
  public static MainDrawerBinding inflate(LayoutInflater inflater) {
    return (MainDrawerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drawer_layout);
  }

}
