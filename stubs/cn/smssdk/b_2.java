// Stand-in for the SMS verification service's send hook (obfuscated as cn.smssdk.b_2): answering true stops the send.
package cn.smssdk;

public interface b_2 {
    boolean a(String country, String phone);
}
