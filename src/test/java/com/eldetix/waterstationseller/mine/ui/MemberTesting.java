package com.eldetix.waterstationseller.mine.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;


import backend.BackendStandIn;
import backend.TestBackend;

/** Sign-in and waiting for the stand-in's answers, for the tests of the member screens. */
public final class MemberTesting {
    private MemberTesting() {
    }

    /** Signs the phone in (registering it the first time) and answers its account. */
    public static BackendStandIn.Account signIn(String phone) throws Exception {
        BackendStandIn backend = TestBackend.get();
        BackendStandIn.Account account = backend.accountByPhone(phone);
        if (account == null) {
            TestBackend.signIn(phone);
            return backend.accountByPhone(phone);
        }
        // Already registered in this run: keep its sign-in, as the login screen stored it.
        Context app = RuntimeEnvironment.getApplication();
        UrlConstant.BASE_TOKEN = account.token;
        SPUtils.put(app, "VVregister", "VVtoken", account.token);
        SPUtils.put(app, "VVregister", "VVuserid", account.id);
        SPUtils.put(app, "VVregister", "VVphone", account.telephone);
        SPUtils.put(app, "VVregister", "VVnickname", account.nickname);
        return account;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
