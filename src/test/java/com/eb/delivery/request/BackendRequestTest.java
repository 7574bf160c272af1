package com.eb.delivery.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.eb.delivery.Backend;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.LoginBean;
import com.eb.delivery.bean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A real ServerRequest against the running backend replacement: log in, then read the user's info. */
@RunWith(RobolectricTestRunner.class)
public class BackendRequestTest {
    private LoginBean login;
    private UserInfoBean info;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void loginThenUserInfo() throws Exception {
        new ServerRequest(new ServerRequestListener<LoginBean>() {
            @Override
            protected void onSuccess(LoginBean bean) {
                login = bean;
            }
        }).accountLogin("13800000001", "123456");
        Backend.await(() -> login != null);
        BaseApplication.spUtils.putString("user_uid", String.valueOf(login.getData().getUid()));

        new ServerRequest(new ServerRequestListener<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean bean) {
                info = bean;
            }
        }).getUserInfo("13800000001");
        Backend.await(() -> info != null);
        assertNotNull(info);
        assertEquals("13800000001", info.getData().getU_number());
    }
}
