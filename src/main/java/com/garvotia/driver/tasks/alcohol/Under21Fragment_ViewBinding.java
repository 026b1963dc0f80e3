/*
 * Binds the under-21 screen's two buttons and two texts from the inflated view into an
 * Under21Fragment and loads the alcohol_return_alcohol_html string; unbind drops the view
 * references.
 */
package com.garvotia.driver.tasks.alcohol;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class Under21Fragment_ViewBinding implements Unbinder {
  private Under21Fragment target;

  public Under21Fragment_ViewBinding(Under21Fragment target, View source) {
    this.target = target;

    target.cancelView = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelView'");
    target.okView = Utils.findRequiredView(source, R.id.ok_button, "field 'okView'");
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.returnAlcoholText = Utils.findRequiredViewAsType(source, R.id.bullet2_text, "field 'returnAlcoholText'", TextView.class);
    // The string is read from the view's resources once at bind time; unbind clears only the four
    // views and leaves this value set.
    target.returnAlcoholHtml = source.getContext().getResources().getString(R.string.alcohol_return_alcohol_html);
  }

  @Override
  public void unbind() {
    Under21Fragment target = this.target;
    // Clearing target first makes any later unbind call throw instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.cancelView = null;
    target.okView = null;
    target.titleText = null;
    target.returnAlcoholText = null;
  }
}
