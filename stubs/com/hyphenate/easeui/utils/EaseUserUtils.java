/* Stand-in for EaseUI 3.x's EaseUserUtils (library not served): a user's profile from the provider set through
 * EaseUI, and showing it (avatar, nickname) in the chat rows. */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.velrizo.cxedu.teacher.R;

public class EaseUserUtils {

    /**
     * The profile from the provider; a user it does not know (yet) is a bare EaseUser of that name, without nickname
     * or avatar, which the rows show as loading. Null only for a null name.
     */
    public static EaseUser getUserInfo(String username) {
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        EaseUser user = provider == null ? null : provider.getUser(username);
        return user != null || username == null ? user : new EaseUser(username);
    }

    public static void setUserAvatar(Context context, String username, ImageView imageView) {
        EaseUser user = getUserInfo(username);
        String avatar = user == null ? null : user.getAvatar();
        if (avatar != null && avatar.matches("\\d+")) {
            imageView.setImageResource(Integer.parseInt(avatar));
        } else if (!TextUtils.isEmpty(avatar)) {
            Glide.with(context).load(avatar)
                    .apply(RequestOptions.placeholderOf(R.drawable.ease_default_avatar))
                    .into(imageView);
        } else {
            imageView.setImageResource(R.drawable.ease_default_avatar);
        }
    }

    public static void setUserNick(String username, TextView textView) {
        EaseUser user = getUserInfo(username);
        textView.setText(user != null && !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : username);
    }
}
