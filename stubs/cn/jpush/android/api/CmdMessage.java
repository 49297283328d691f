// Stand-in for the JPush push service: the result of a command it ran.
package cn.jpush.android.api;

public class CmdMessage {
}
