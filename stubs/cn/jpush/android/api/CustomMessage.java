// Stand-in for the JPush push service: a custom (pass-through) message as it hands it to the app.
package cn.jpush.android.api;

public class CustomMessage {

    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{title='" + title + "', message='" + message + "', extra='" + extra + "'}";
    }
}
