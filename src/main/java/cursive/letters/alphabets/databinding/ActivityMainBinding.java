/*
 * Collects the views of the activity_main layout into one object, so callers use typed final
 * fields instead of looking each view up by id. Both inflate methods build the view tree and hand
 * it to bind. bind finds the seven required child views and fails on the first one it cannot find.
 * getRoot then returns the RelativeLayout the tree was bound from. The fields are set once in the
 * private constructor and never change.
 */
package cursive.letters.alphabets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cursive.letters.alphabets.R;

/**
 * Objects are created only by bind, so every field holds a view that was found under the root.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txt;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull RelativeLayout rel, @NonNull RelativeLayout rel2,
      @NonNull TextView settings, @NonNull TextView textView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.rel = rel;
    this.rel2 = rel2;
    this.settings = settings;
    this.textView = textView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and passing parent lets the root take layout parameters that suit
    // parent, while attaching stays under this method's own control below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null, because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both btn2 and txt were absent,
    // the error would name btn2 only.
    missingId: {
      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityMainBinding((RelativeLayout) rootView, btn1, btn2, rel, rel2, settings,
          textView, txt);
    }
    // getResourceName turns the int id into its full name, in the form package:id/name, so the
    // message can be read without decoding a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
