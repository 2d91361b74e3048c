// Stand-in for the SMS verification service (cn.smssdk.SMSSDK); a sign-in service, not rebuilt: it keeps the
// registered listeners and the event and result codes.
package cn.smssdk;

import java.util.ArrayList;
import java.util.List;

public class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    static final List<EventHandler> HANDLERS = new ArrayList<>();

    public static void registerEventHandler(EventHandler handler) {
        HANDLERS.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        HANDLERS.remove(handler);
    }

    static void notify(int event, int result, Object data) {
        for (EventHandler handler : new ArrayList<>(HANDLERS)) {
            handler.afterEvent(event, result, data);
        }
    }
}
