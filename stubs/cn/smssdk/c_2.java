// Stand-in for the SMS verification service's calls (obfuscated as cn.smssdk.c_2); a sign-in service, not rebuilt.
// It makes a code for the number, logs it instead of sending a text, and accepts only that code; the app's server
// checks it once more with verify, which uses it up.
package cn.smssdk;

import android.util.Log;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class c_2 {
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Sends a verification code to the number, unless the hook answers true. */
    public static void a(String country, String phone, b_2 hook) {
        if (hook != null && hook.a(country, phone)) {
            return;
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        CODES.put(country + phone, code);
        Log.i("SMSSDK", "verification code for +" + country + " " + phone + ": " + code);
        SMSSDK.notify(SMSSDK.EVENT_GET_VERIFICATION_CODE, SMSSDK.RESULT_COMPLETE, true);
    }

    /** Checks the code that was sent to the number. */
    public static void a(String country, String phone, String code) {
        if (code != null && code.equals(CODES.get(country + phone))) {
            SMSSDK.notify(SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE, SMSSDK.RESULT_COMPLETE, phone);
        } else {
            SMSSDK.notify(SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE, SMSSDK.RESULT_ERROR,
                    new Throwable("{\"status\":468,\"detail\":\"验证码错误\"}"));
        }
    }

    /** The service's check for the app's server: true when the code is the one sent to the number; it is used up. */
    public static boolean verify(String country, String phone, String code) {
        return CODES.remove(country + phone, code);
    }
}
