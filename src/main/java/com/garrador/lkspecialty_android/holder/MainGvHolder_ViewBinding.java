/*
 * Connects a MainGvHolder to its image and text views. The constructor finds both under source,
 * and unbind detaches the holder and clears them.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class MainGvHolder_ViewBinding implements Unbinder {
  private MainGvHolder target;

  public MainGvHolder_ViewBinding(MainGvHolder target, View source) {
    this.target = target;

    // Both ids must resolve to the stated widget types, or construction throws before the holder
    // can be used.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MainGvHolder target = this.target;
    // Once unbind has run, target is null, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTextView = null;
  }
}
