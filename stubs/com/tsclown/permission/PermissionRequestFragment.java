/*
 * Part of the com.tsclown.permission stand-in (library not published): a fragment without a view, added to the
 * activity, that asks the platform for permissions and hands the answer back to the PermissionManager (and to the
 * RxPermissions2 stand-in, which asks the same way).
 */
package com.tsclown.permission;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequestFragment extends Fragment {

    private static final String TAG = "com.tsclown.permission.PermissionRequestFragment";

    public interface ResultListener {
        void onResult(String[] permissions, int[] grantResults);
    }

    private final SparseArray<ResultListener> mPending = new SparseArray<>();
    /** Requests made before the fragment was attached; sent once it is. */
    private final List<Object[]> mWaiting = new ArrayList<>();
    private int mNextRequestCode = 1;

    public PermissionRequestFragment() {
    }

    /**
     * The activity's request fragment, added now if it has none; null if the activity can take no fragment.
     */
    public static PermissionRequestFragment obtain(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment existing = fm.findFragmentByTag(TAG);
        if (existing instanceof PermissionRequestFragment) {
            return (PermissionRequestFragment) existing;
        }
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        try {
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        } catch (IllegalStateException busy) {
            // The manager is running other transactions: the fragment is added right after them.
            try {
                fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            } catch (IllegalStateException destroyed) {
                return null;
            }
        }
        return fragment;
    }

    public void request(String[] permissions, ResultListener listener) {
        if (!isAdded()) {
            mWaiting.add(new Object[]{permissions, listener});
            return;
        }
        int requestCode = mNextRequestCode;
        mNextRequestCode = mNextRequestCode % 0xff + 1;
        mPending.put(requestCode, listener);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Object[]> waiting = new ArrayList<>(mWaiting);
        mWaiting.clear();
        for (Object[] item : waiting) {
            request((String[]) item[0], (ResultListener) item[1]);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultListener listener = mPending.get(requestCode);
        if (listener == null) {
            return;
        }
        mPending.remove(requestCode);
        listener.onResult(permissions, grantResults);
    }
}
