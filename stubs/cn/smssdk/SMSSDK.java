// Stand-in for the SMS verification service (cn.smssdk.SMSSDK); a sign-in service, not rebuilt. It keeps the
// registered listeners and the event and result codes, makes a code for the number, logs it instead of sending a
// text, and accepts only that code; the app's server checks it once more with verify, which uses it up.
package cn.smssdk;

import android.util.Log;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    static final List<EventHandler> HANDLERS = new ArrayList<>();
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void registerEventHandler(EventHandler handler) {
        HANDLERS.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        HANDLERS.remove(handler);
    }

    /**
     * Calls each handler at once on the caller's thread, unlike the service, which answers later
     * on a thread of its own.
     */
    static void notify(int event, int result, Object data) {
        for (EventHandler handler : new ArrayList<>(HANDLERS)) {
            handler.afterEvent(event, result, data);
        }
    }

    /** Sends a verification code to the number, unless the hook answers true. */
    public static void getVerificationCode(String country, String phone, OnSendMessageHandler hook) {
        if (hook != null && hook.onSendMessage(country, phone)) {
            return;
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        CODES.put(country + phone, code);
        Log.i("SMSSDK", "verification code for +" + country + " " + phone + ": " + code);
        notify(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, true);
    }

    /** Checks the code that was sent to the number. */
    public static void submitVerificationCode(String country, String phone, String code) {
        if (code != null && code.equals(CODES.get(country + phone))) {
            notify(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, phone);
        } else {
            notify(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR,
                    new Throwable("{\"status\":468,\"detail\":\"验证码错误\"}"));
        }
    }

    /** The service's check for the app's server: true when the code is the one sent to the number; it is used up. */
    public static boolean verify(String country, String phone, String code) {
        return CODES.remove(country + phone, code);
    }
}
