/*
 * Offers a bottom sheet with three buttons: pick from the local album, pick from the class album,
 * or cancel. Every button closes the sheet, and the two album choices then call the matching
 * listener method. bindView attaches the click handlers to the view it receives.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrizo.cxedu.teacher.R;

public class ElegantChooseDialog extends BottomDialog {

  public interface OnElegantChooseClickListener {
    /**
     * 从本地相册选择
     */
    void onChooseFromLocal();

    /**
     * 从班级相册选择
     */
    void onChooseFromClassAlbum();
  }

  /**
   * Optional; while it is null, the album buttons only close the sheet.
   */
  private OnElegantChooseClickListener mClickListener;

  public static ElegantChooseDialog create(FragmentManager fragmentManager) {
    ElegantChooseDialog elegantChooseDialog = new ElegantChooseDialog();
    elegantChooseDialog.setFragmentManager(fragmentManager);
    return elegantChooseDialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void bindView(View v) {
    // Without this bind, the @OnClick handler below would never be attached to the buttons.
    ButterKnife.bind(this, v);
  }

  public void setOnElegantChooseClickListener(OnElegantChooseClickListener clickListener) {
    mClickListener = clickListener;
  }

  @OnClick({R.id.elegantDemeanorCancel, R.id.elegantDemeanorChooseClassAlbum, R.id.elegantDemeanorChooseLocalAlbum})
  public void onViewClicked(View view) {
    // Every branch dismisses first, so the listener runs after the sheet has closed, and a missing
    // listener only closes it.
    switch (view.getId()) {
      case R.id.elegantDemeanorCancel:
        dismiss();
        break;
      // 班级相册选择
      case R.id.elegantDemeanorChooseClassAlbum:
        dismiss();
        if (mClickListener != null) {
          mClickListener.onChooseFromClassAlbum();
        }
        break;
      // 本地相册选择
      case R.id.elegantDemeanorChooseLocalAlbum:
        dismiss();
        if (mClickListener != null) {
          mClickListener.onChooseFromLocal();
        }
        break;
    }
  }

  @Override
  public int getLayoutRes() {
    return R.layout.dialog_elegant_demeanor;
  }

}
