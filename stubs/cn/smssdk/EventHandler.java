// Stand-in for the SMS verification service's event listener (cn.smssdk); a sign-in service, not rebuilt.
package cn.smssdk;

public abstract class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
