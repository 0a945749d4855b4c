/*
 * Collects the views of the cursiveletters layout into one object: a RelativeLayout root, two more
 * RelativeLayouts, three LinearLayouts, two TextViews and twenty-six Buttons, each reachable as a
 * typed final field. Inflating and binding take the same path as in the other bindings. Both
 * inflate methods build the tree from R.layout.cursiveletters and pass it to bind. bind checks
 * every required id in a fixed order, builds the object only when all thirty-three are present,
 * and otherwise throws for the first id it could not find. getRoot returns the same root view that
 * bind received, so one binding object stays tied to one view tree.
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
 * Instances come only from bind, so a caller holding one can use every public field without a null
 * check.
 */
public final class CursivelettersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final LinearLayout li2;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout lin1;

  /**
   * The twenty-six Button fields run m1 to m26. They are declared, assigned and looked up in text
   * order, so m10 to m19 come before m2, and m20 to m26 come before m3.
   */
  @NonNull
  public final Button m1;

  @NonNull
  public final Button m10;

  @NonNull
  public final Button m11;

  @NonNull
  public final Button m12;

  @NonNull
  public final Button m13;

  @NonNull
  public final Button m14;

  @NonNull
  public final Button m15;

  @NonNull
  public final Button m16;

  @NonNull
  public final Button m17;

  @NonNull
  public final Button m18;

  @NonNull
  public final Button m19;

  @NonNull
  public final Button m2;

  @NonNull
  public final Button m20;

  @NonNull
  public final Button m21;

  @NonNull
  public final Button m22;

  @NonNull
  public final Button m23;

  @NonNull
  public final Button m24;

  @NonNull
  public final Button m25;

  @NonNull
  public final Button m26;

  @NonNull
  public final Button m3;

  @NonNull
  public final Button m4;

  @NonNull
  public final Button m5;

  @NonNull
  public final Button m6;

  @NonNull
  public final Button m7;

  @NonNull
  public final Button m8;

  @NonNull
  public final Button m9;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  /**
   * The parameter order must match the argument order in bind exactly. Many parameters share the
   * type Button, so swapping two of them would still compile but would put the wrong view into a
   * field.
   */
  private CursivelettersBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout back,
      @NonNull LinearLayout li2, @NonNull LinearLayout lin, @NonNull LinearLayout lin1,
      @NonNull Button m1, @NonNull Button m10, @NonNull Button m11, @NonNull Button m12,
      @NonNull Button m13, @NonNull Button m14, @NonNull Button m15, @NonNull Button m16,
      @NonNull Button m17, @NonNull Button m18, @NonNull Button m19, @NonNull Button m2,
      @NonNull Button m20, @NonNull Button m21, @NonNull Button m22, @NonNull Button m23,
      @NonNull Button m24, @NonNull Button m25, @NonNull Button m26, @NonNull Button m3,
      @NonNull Button m4, @NonNull Button m5, @NonNull Button m6, @NonNull Button m7,
      @NonNull Button m8, @NonNull Button m9, @NonNull RelativeLayout rel, @NonNull TextView txt,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.back = back;
    this.li2 = li2;
    this.lin = lin;
    this.lin1 = lin1;
    this.m1 = m1;
    this.m10 = m10;
    this.m11 = m11;
    this.m12 = m12;
    this.m13 = m13;
    this.m14 = m14;
    this.m15 = m15;
    this.m16 = m16;
    this.m17 = m17;
    this.m18 = m18;
    this.m19 = m19;
    this.m2 = m2;
    this.m20 = m20;
    this.m21 = m21;
    this.m22 = m22;
    this.m23 = m23;
    this.m24 = m24;
    this.m25 = m25;
    this.m26 = m26;
    this.m3 = m3;
    this.m4 = m4;
    this.m5 = m5;
    this.m6 = m6;
    this.m7 = m7;
    this.m8 = m8;
    this.m9 = m9;
    this.rel = rel;
    this.txt = txt;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CursivelettersBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is inflated without layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CursivelettersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating always with false, while still passing parent, lets the root pick up layout
    // parameters suited to parent. Attaching is then done by the explicit addView below.
    View root = inflater.inflate(R.layout.cursiveletters, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent in that case fails here with a
      // NullPointerException before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CursivelettersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup fills id before it searches, so after a break, id still holds the id that was
    // not found.
    missingId: {
      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.li2;
      LinearLayout li2 = ViewBindings.findChildViewById(rootView, id);
      if (li2 == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      // The Button lookups follow the same text order as the fields. For example, if both m9 and
      // m10 were missing, m10 is checked first, so the error names m10 and m9 is never looked at.
      id = R.id.m1;
      Button m1 = ViewBindings.findChildViewById(rootView, id);
      if (m1 == null) {
        break missingId;
      }

      id = R.id.m10;
      Button m10 = ViewBindings.findChildViewById(rootView, id);
      if (m10 == null) {
        break missingId;
      }

      id = R.id.m11;
      Button m11 = ViewBindings.findChildViewById(rootView, id);
      if (m11 == null) {
        break missingId;
      }

      id = R.id.m12;
      Button m12 = ViewBindings.findChildViewById(rootView, id);
      if (m12 == null) {
        break missingId;
      }

      id = R.id.m13;
      Button m13 = ViewBindings.findChildViewById(rootView, id);
      if (m13 == null) {
        break missingId;
      }

      id = R.id.m14;
      Button m14 = ViewBindings.findChildViewById(rootView, id);
      if (m14 == null) {
        break missingId;
      }

      id = R.id.m15;
      Button m15 = ViewBindings.findChildViewById(rootView, id);
      if (m15 == null) {
        break missingId;
      }

      id = R.id.m16;
      Button m16 = ViewBindings.findChildViewById(rootView, id);
      if (m16 == null) {
        break missingId;
      }

      id = R.id.m17;
      Button m17 = ViewBindings.findChildViewById(rootView, id);
      if (m17 == null) {
        break missingId;
      }

      id = R.id.m18;
      Button m18 = ViewBindings.findChildViewById(rootView, id);
      if (m18 == null) {
        break missingId;
      }

      id = R.id.m19;
      Button m19 = ViewBindings.findChildViewById(rootView, id);
      if (m19 == null) {
        break missingId;
      }

      // m2 is checked only after m10 through m19 have all been found, so a missing m2 is reported
      // only when those ten are present.
      id = R.id.m2;
      Button m2 = ViewBindings.findChildViewById(rootView, id);
      if (m2 == null) {
        break missingId;
      }

      id = R.id.m20;
      Button m20 = ViewBindings.findChildViewById(rootView, id);
      if (m20 == null) {
        break missingId;
      }

      id = R.id.m21;
      Button m21 = ViewBindings.findChildViewById(rootView, id);
      if (m21 == null) {
        break missingId;
      }

      id = R.id.m22;
      Button m22 = ViewBindings.findChildViewById(rootView, id);
      if (m22 == null) {
        break missingId;
      }

      id = R.id.m23;
      Button m23 = ViewBindings.findChildViewById(rootView, id);
      if (m23 == null) {
        break missingId;
      }

      id = R.id.m24;
      Button m24 = ViewBindings.findChildViewById(rootView, id);
      if (m24 == null) {
        break missingId;
      }

      id = R.id.m25;
      Button m25 = ViewBindings.findChildViewById(rootView, id);
      if (m25 == null) {
        break missingId;
      }

      id = R.id.m26;
      Button m26 = ViewBindings.findChildViewById(rootView, id);
      if (m26 == null) {
        break missingId;
      }

      id = R.id.m3;
      Button m3 = ViewBindings.findChildViewById(rootView, id);
      if (m3 == null) {
        break missingId;
      }

      id = R.id.m4;
      Button m4 = ViewBindings.findChildViewById(rootView, id);
      if (m4 == null) {
        break missingId;
      }

      id = R.id.m5;
      Button m5 = ViewBindings.findChildViewById(rootView, id);
      if (m5 == null) {
        break missingId;
      }

      id = R.id.m6;
      Button m6 = ViewBindings.findChildViewById(rootView, id);
      if (m6 == null) {
        break missingId;
      }

      id = R.id.m7;
      Button m7 = ViewBindings.findChildViewById(rootView, id);
      if (m7 == null) {
        break missingId;
      }

      id = R.id.m8;
      Button m8 = ViewBindings.findChildViewById(rootView, id);
      if (m8 == null) {
        break missingId;
      }

      id = R.id.m9;
      Button m9 = ViewBindings.findChildViewById(rootView, id);
      if (m9 == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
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

      // The root is cast to RelativeLayout, so a layout whose root has another type throws
      // ClassCastException here, even after every child view was found.
      return new CursivelettersBinding((RelativeLayout) rootView, back, li2, lin, lin1, m1, m10, m11,
          m12, m13, m14, m15, m16, m17, m18, m19, m2, m20, m21, m22, m23, m24, m25, m26, m3, m4, m5,
          m6, m7, m8, m9, rel, txt, txt1);
    }
    // getResourceName maps the numeric id to its full name, package:id/name, so the exception text
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
