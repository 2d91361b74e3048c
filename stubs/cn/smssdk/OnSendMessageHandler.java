// Stand-in for the SMS verification service's send hook: answering true stops the send.
package cn.smssdk;

public interface OnSendMessageHandler {
    boolean onSendMessage(String country, String phone);
}
