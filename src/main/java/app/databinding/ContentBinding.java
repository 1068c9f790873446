/*
 * Abstract base binding that keeps final references to the views a subclass passes in, plus an
 * mViewModel slot. It has no dirty flags or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.punches.camera.EmployeeItemViewModel2;

import com.dortato.supervisor.utils.fonts.FontRegularText;

public abstract class ContentBinding extends ViewDataBinding {
  
  /**
   * Public and not final, so a subclass or caller sets it; nothing in this class changes it.
   */
  public EmployeeItemViewModel2 mViewModel;
  
  public final RelativeLayout layoutRoot;
  
  public final FontRegularText titleText;
  
  public final FontRegularText phoneText;
  
  public final FontRegularText emailText;
  
  public final FontRegularText versionText;
  
  public final FontRegularText nameText;
  
  public final RelativeLayout headerLayout;
  
  public final ImageView logoImage;
  
  public final ImageView iconImage;
  
  /**
   * A subclass passes its observed-field count on to ViewDataBinding and hands its views over
   * once. They are stored in final fields and never replaced.
   */
  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRoot, FontRegularText titleText, ImageView showFontsImage,
      FontRegularText phoneText, FontRegularText emailText, FontRegularText versionText,
      FontRegularText nameText, RelativeLayout headerLayout, ImageView logoImage,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.titleText = titleText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.versionText = versionText;
    this.nameText = nameText;
    this.headerLayout = headerLayout;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
  }
}
