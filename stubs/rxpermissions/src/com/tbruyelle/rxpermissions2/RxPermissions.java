// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions2): request and requestEach, through
// Android's permission API.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Predicate;

/**
 * Asks for runtime permissions. When every one is granted already, the answers come at once;
 * otherwise the system is asked through a headless fragment and they come with its reply.
 */
public class RxPermissions {

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /**
     * Emits true if every permission is granted, else false.
     */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(new Predicate<Permission>() {
            @Override
            public boolean test(Permission permission) {
                return permission.granted;
            }
        }).toObservable();
    }

    /**
     * Emits one {@link Permission} per name, in the order given.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(ObservableEmitter<Permission> emitter) {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    for (String permission : permissions) {
                        emitter.onNext(new Permission(permission, true, false));
                    }
                    emitter.onComplete();
                } else {
                    RxPermissionsFragment fragment = new RxPermissionsFragment();
                    fragment.mPermissions = permissions;
                    fragment.mEmitter = emitter;
                    mActivity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
                }
            }
        });
    }
}
