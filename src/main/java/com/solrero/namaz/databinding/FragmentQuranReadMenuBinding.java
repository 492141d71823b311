/*
 * Binds R.layout.fragment_quran_read_menu and exposes its one required RecyclerView,
 * recycler_view_quran_read_menu, under a ConstraintLayout root returned by getRoot. Both inflate
 * overloads finish in bind. bind either constructs the binding or throws a NullPointerException
 * carrying the resource name of the missing id.
 */
package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrero.namaz.R;

public final class FragmentQuranReadMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewQuranReadMenu;

  private FragmentQuranReadMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewQuranReadMenu) {
    this.rootView = rootView;
    this.recyclerViewQuranReadMenu = recyclerViewQuranReadMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranReadMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is created without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranReadMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching is done only by the addView below, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quran_read_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranReadMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler_view_quran_read_menu;
      RecyclerView recyclerViewQuranReadMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuranReadMenu == null) {
        // A missing RecyclerView skips the constructor, so no binding is ever returned with a null
        // field.
        break missingId;
      }

      return new FragmentQuranReadMenuBinding((ConstraintLayout) rootView,
          recyclerViewQuranReadMenu);
    }
    // For this layout the reported name can only be that of recycler_view_quran_read_menu, since
    // it is the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
