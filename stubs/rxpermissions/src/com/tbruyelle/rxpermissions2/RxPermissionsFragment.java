// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions2): the headless fragment that asks
// the system.
package com.tbruyelle.rxpermissions2;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import io.reactivex.ObservableEmitter;

/**
 * Asks the system for the permissions once it is added (kept across recreation), emits the
 * answers and removes itself.
 */
public class RxPermissionsFragment extends Fragment {

    String[] mPermissions;
    ObservableEmitter<Permission> mEmitter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        requestPermissions(mPermissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            mEmitter.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED,
                    shouldShowRequestPermissionRationale(permissions[i])));
        }
        mEmitter.onComplete();
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
