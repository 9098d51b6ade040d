/*
 * Shows the signed-in user's avatar, name, school and phone, and routes taps on the page's rows to
 * other screens or to an avatar change. To change the avatar, the fragment asks for storage and
 * camera permission and opens a one-photo picker. It then hands the chosen file path to
 * MinePresenter, which uploads it and later calls changeHeadImageSuccess. The user comes from
 * App.getUser(), and the cached copy there is refreshed after a change, so initView and
 * loadHeadImage read from the same source. The fragment also posts a status-bar event whenever it
 * becomes visible.
 */
package com.velrizo.cxedu.teacher.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tsclown.permission.PermissionCallback;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingFragment;
import com.velrizo.cxedu.teacher.enity.User;
import com.velrizo.cxedu.teacher.manager.GlideManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.PermissionHelper;
import com.velrizo.cxedu.teacher.ui.aboutus.AboutUsActivity;
import com.velrizo.cxedu.teacher.ui.changepassword.ChangePasswordActivity;
import com.velrizo.cxedu.teacher.ui.chat.chatroom.ChatRoomActivity;
import com.velrizo.cxedu.teacher.ui.familynumber.FamilyNumberActivity;
import com.velrizo.cxedu.teacher.ui.feedback.FeedbackActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.ui.setting.SettingActivity;
import com.velrizo.cxedu.teacher.util.GlideUtils;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends BaseLoadingFragment<IMineView, MinePresenter> implements IMineView {

  @BindView(R.id.mineSchoolNameTextView)
  TextView mMineSchoolNameTextView;
  @BindView(R.id.mineImageView)
  ImageView mMineImageView;
  @BindView(R.id.mineNameTextView)
  TextView mMineNameTextView;
  @BindView(R.id.minePhoneTextView)
  TextView mMinePhoneTextView;

  public static MineFragment newInstance() {
    return new MineFragment();
  }

  /**
   * 页面恢复
   *
   * @param savedInstanceState saveInstanceState
   */
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Presenter callbacks check isAttached, so they reach this fragment only after this call.
    mPresenter.onAttach(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  //当前Fragment可见时，设置statusBar
  @Override
  public void onResume() {
    super.onResume();
    // onResume also runs for a hidden fragment, so the event is sent only when this one is
    // showing.
    if (!isHidden()) {
      EventBus.getDefault().post(new MainActivity.StatusBarChangeEvent(false));
    }
  }

  // 这种方式切换页面变化状态栏颜色
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Switching with show and hide does not call onResume, so the same event is sent here when the
    // fragment becomes visible.
    if (!hidden) {
      EventBus.getDefault().post(new MainActivity.StatusBarChangeEvent(false));
    }
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.fragment_mine;
  }

  @Override
  protected PageLoadView getGeneralLoadView() {
    return null;
  }

  @Override
  public void initView() {
    // The corner value 10 and the icon_personal_default fallback used here differ from the ones
    // loadHeadImage uses after a change.
    User user = App.getUser();

    GlideUtils.loadCornerImageWithDefault(mContext, mMineImageView, user.getHeaderImage(), 10,
        R.drawable.icon_personal_default);
    mMineNameTextView.setText(user.getUserName());
    mMineSchoolNameTextView.setText(user.getSchoolName());
    mMinePhoneTextView.setText(user.getTelephone());
  }

  @Override
  public void initData() {

  }

  @Override
  public MinePresenter createPresenter() {
    // mContext and mLt come from the base fragment; mLt ties the presenter's requests to this
    // fragment's lifecycle.
    return new MinePresenter(mContext, mLt, Injection.provideUserRepository(mContext),
        Injection.provideConfigRepository(mContext));
  }

  @OnClick({ R.id.mineCommonProblemLayout, R.id.mineEditImageButton, R.id.mineFamilyNumberLayout,
      R.id.mineChangePasswordLayout, R.id.mineOnlineServiceLayout,
      R.id.mineFeedbackLayout, R.id.mineAboutUsLayout, R.id.mineSettingLayout,R.id.minePersonLayout })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.minePersonLayout:
        PermissionHelper.createPermissionManager(this,
            PermissionHelper.PermissionGroupType.STORAGE_WITH_CAMERA, new PermissionCallback() {
              @Override
              public void onPermissionResult(boolean granted) {
                if (granted) {
                  // setCount(1) limits the picker to one photo, which onActivityResult relies on
                  // when it reads index 0; request code 100 must match the check there.
                  EasyPhotos.createAlbum(MineFragment.this, true, GlideManager.getInstance())
                      .setFileProviderAuthority("com.velrizo.cxedu.teacher.provider")
                      .setCount(1)
                      .setGif(false)
                      .setVideo(false)
                      .setPuzzleMenu(false)
                      .start(100);
                }
              }

              // No rationale is shown; when permission is refused, onPermissionResult does nothing
              // and the avatar stays as it was.
              @Override
              public void onPermissionRationale() {

              }
            }).request();
        break;
      case R.id.mineFamilyNumberLayout:
        FamilyNumberActivity.startAction(getActivity());
        break;
      case R.id.mineChangePasswordLayout:
        ChangePasswordActivity.startAction(getActivity(), App.getUser().getTelephone());
        break;
      case R.id.mineOnlineServiceLayout:
        // The cast requires the hosting context to be an Activity.
        ChatRoomActivity.startAction((Activity) mContext, 1, "client1");
        break;
      case R.id.mineFeedbackLayout:
        FeedbackActivity.startAction(getActivity());
        break;
      case R.id.mineAboutUsLayout:
        AboutUsActivity.startAction(getActivity());
        break;
      case R.id.mineSettingLayout:
        SettingActivity.startAction(getActivity());
        break;
      default:
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled picks and results without data are ignored, so no upload starts.
    if (resultCode == Activity.RESULT_OK && data != null) {
      if (requestCode == 100) {
        ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        // Only the first photo's local path is passed on; the presenter opens the loading dialog
        // and uploads it.
        mPresenter.uploadFile(resultPhotos.get(0).path);
      }
    }
  }

  /**
   * 成功更改头像
   */
  @Override
  public void changeHeadImageSuccess(String url) {
    // The cached user is updated first, because loadHeadImage reads the avatar URL back from
    // App.getUser().
    User user = App.getUser();
    user.setHeaderImage(url);
    App.refreshUser(user);
    loadHeadImage();
    showToast(R.string.notice_change_success);

  }

  /**
   * An empty URL shows the default avatar; otherwise the URL is drawn with corner value 6 and
   * icon_no_picture_middle as its fallback.
   */
  public void loadHeadImage() {
    User user = App.getUser();
    Glide.with(MineFragment.this)
            .load(user.getHeaderImage())
            .error(R.drawable.icon_personal_default)
            .into(mMineImageView);
    String headerImage = user.getHeaderImage();
    if (TextUtils.isEmpty(headerImage)) {
      Glide.with(MineFragment.this).load(R.drawable.icon_personal_default).into(mMineImageView);
    } else {
      GlideUtils.loadCornerImageWithDefault(mContext, mMineImageView, headerImage, 6,
              R.drawable.icon_no_picture_middle);
    }
  }
}
