/*
 * Collects the views of the letter1 layout into one object: a RelativeLayout root holding three
 * Buttons, four RelativeLayouts, one LinearLayout and three TextViews, each kept as a final field.
 * Both inflate methods inflate R.layout.letter1 and end in bind. bind looks up the eleven required
 * children in a fixed order and either builds the binding or throws for the first one it could not
 * find. getRoot returns the root passed to bind, so the fields and the root always belong to the
 * same view tree.
 */
package cursive.letters.alphabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cursive.letters.alphabets.R;

/**
 * Creation goes only through bind, so every public field refers to a view that existed under the
 * root when binding ran.
 */
public final class Letter1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout back;

  /**
   * This field is a RelativeLayout despite its name, and code that treats it as a Button must cast
   * it and would fail.
   */
  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final RelativeLayout dra;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final Button next;

  @NonNull
  public final Button play;

  @NonNull
  public final Button previous;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final Button reload;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  /**
   * Arguments are matched by position, and several share a type: next, play, previous and reload
   * are all Buttons. Keep bind's call in this same order.
   */
  private Letter1Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout back,
      @NonNull RelativeLayout button, @NonNull RelativeLayout dra, @NonNull LinearLayout lin,
      @NonNull Button next, @NonNull Button play, @NonNull Button previous,
      @NonNull RelativeLayout rel, @NonNull Button reload, @NonNull TextView settings,
      @NonNull TextView txt, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.back = back;
    this.button = button;
    this.dra = dra;
    this.lin = lin;
    this.next = next;
    this.play = play;
    this.previous = previous;
    this.rel = rel;
    this.reload = reload;
    this.settings = settings;
    this.txt = txt;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Letter1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no layout parameters from a
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Letter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the new root detached even when parent is given; parent then only
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.letter1, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Letter1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Children are checked in field-name order, and the first miss ends the search. If both play
    // and txt1 were missing, the loop stops at play, so txt1 is neither checked nor named.
    missingId: {
      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The id button must resolve to a RelativeLayout, because the result is assigned to a
      // RelativeLayout variable.
      id = R.id.button;
      RelativeLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.dra;
      RelativeLayout dra = ViewBindings.findChildViewById(rootView, id);
      if (dra == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.play;
      Button play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.previous;
      Button previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.reload;
      Button reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new Letter1Binding((RelativeLayout) rootView, back, button, dra, lin, next, play,
          previous, rel, reload, settings, txt, txt1);
    }
    // getResourceName expands the numeric id into its full name, package:id/name, so the exception
    // states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
