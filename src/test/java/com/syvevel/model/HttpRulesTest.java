/*
 * Checks three pieces of the HTTP layer under Robolectric: RxUtil.handleResult, which turns a
 * parsed response envelope into data or an exception depending on its code; CommonSubscriber,
 * which turns each error into one message on a BaseView and posts a LoginTimeOutEvent for a
 * timeout; and App.mapToRequestBody, which sends a map as a JSON body. The anonymous view records
 * each shown message in `shown`, and the test registers itself on EventBus so that onTimeout
 * collects events in `events`. Both lists are instance fields, and JUnit 4 creates a new instance
 * for each test, so each test starts with them empty.
 */
package com.syvevel.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvevel.app.App;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.event.LoginTimeOutEvent;
import com.syvevel.model.http.exception.ApiException;
import com.syvevel.model.http.exception.LoginTimeOutException;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.model.http.response.HttpResponse;
import com.syvevel.util.RxUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;
import okhttp3.RequestBody;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules every request rests on: the envelope's codes, the error messages, the JSON bodies. */
@RunWith(RobolectricTestRunner.class)
public class HttpRulesTest {
    /**
     * Every message the view was asked to show, in call order, so the second test can compare the
     * whole sequence at once.
     */
    private final List<String> shown = new ArrayList<>();
    private final List<Object> events = new ArrayList<>();

    /**
     * The state callbacks do nothing, so the error text passed to showErrorMsg is the only effect
     * the assertions observe.
     */
    private final BaseView view = new BaseView() {
        public void showErrorMsg(String msg) {
            shown.add(msg);
        }

        public void stateError() {
        }

        public void stateEmpty() {
        }

        public void stateLoading() {
        }

        public void stateMain() {
        }
    };

    @Test
    public void handleResultEmitsDataOn200AndRaisesOnOtherCodes() {
        // Code "200" is the case here that yields a value: the envelope's data is unwrapped into
        // an EmptyBean, and its message is read back.
        TestSubscriber<EmptyBean> ok = reply("{\"code\":\"200\",\"msg\":\"成功\",\"data\":{\"message\":\"已保存\"}}").test();
        ok.assertValueCount(1);
        assertEquals("已保存", ok.values().get(0).getMessage());

        // Code "299" is expected to fail with the more specific LoginTimeOutException rather than
        // a plain ApiException.
        reply("{\"code\":\"299\",\"msg\":\"请重新登录\",\"data\":{}}").test().assertError(LoginTimeOutException.class);

        // Any other code, such as "203", fails with an ApiException that carries the envelope's
        // msg as its message and the code as a string.
        TestSubscriber<EmptyBean> failed = reply("{\"code\":\"203\",\"msg\":\"请输入验证码\",\"data\":{}}").test();
        ApiException error = (ApiException) failed.errors().get(0);
        assertEquals("请输入验证码", error.getMessage());
        assertEquals("203", error.getCode());
    }

    @Test
    public void commonSubscriberShowsOneMessagePerErrorAndReportsTheTimeout() {
        // Unregistering in finally keeps the default bus from holding this instance after the
        // test, even when onError throws.
        EventBus.getDefault().register(this);
        try {
            // In order, these cover an ApiException showing its own text, a ConnectException
            // mapped to a fixed network text, a timeout with no errorMsg mapped to a fixed timeout
            // text, and a timeout where the given errorMsg is shown instead.
            subscriber(null).onError(new ApiException("账号或密码错误", "201"));
            subscriber(null).onError(new ConnectException());
            subscriber(null).onError(new LoginTimeOutException("请重新登录"));
            subscriber("提交失败").onError(new LoginTimeOutException("请重新登录"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(Arrays.asList("账号或密码错误", "网络连接失败", "登录超时", "提交失败"), shown);
        // Two timeout errors were raised, but exactly one LoginTimeOutEvent is expected on the
        // bus.
        assertEquals(1, events.size());
    }

    @Test
    public void mapToRequestBodySendsNestedMapsAndListsAsJson() throws Exception {
        Map<String, Object> extra = new HashMap<>();
        extra.put("agent_id", "21");
        Map<String, Object> map = new HashMap<>();
        map.put("start", "0");
        map.put("extra_search", extra);
        map.put("shows", Arrays.asList("a.jpg", "b.jpg"));
        // The map holds a nested map and a list, so the body has to carry them as a JSON object
        // and a JSON array, not as their toString text.
        RequestBody body = App.mapToRequestBody(map);
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        assertTrue(body.contentType().toString().startsWith("application/json"));
        // The round trip compares equal because every leaf is a string: Gson reads nested objects
        // back as maps and arrays as lists, which equal the originals by value, whereas a numeric
        // leaf would come back as a Double.
        assertEquals(map, new Gson().fromJson(buffer.readUtf8(), new TypeToken<Map<String, Object>>() {
        }.getType()));
    }

    /**
     * EventBus calls this on the posting thread by default, so the event is recorded before
     * onError returns.
     */
    @Subscribe
    public void onTimeout(LoginTimeOutEvent event) {
        events.add(event);
    }

    /**
     * Only onNext is supplied, so onError is CommonSubscriber's own; a null errorMsg leaves the
     * choice of text to the error's type.
     */
    private CommonSubscriber<Object> subscriber(String errorMsg) {
        return new CommonSubscriber<Object>(view, errorMsg) {
            @Override
            public void onNext(Object o) {
            }
        };
    }

    /**
     * The TypeToken keeps EmptyBean as the generic data type, so the envelope is typed as the
     * network layer would type it before handleResult unwraps it.
     */
    private static Flowable<EmptyBean> reply(String json) {
        HttpResponse<EmptyBean> response = new Gson().fromJson(json, new TypeToken<HttpResponse<EmptyBean>>() {
        }.getType());
        return Flowable.just(response).compose(RxUtil.<EmptyBean>handleResult());
    }
}
