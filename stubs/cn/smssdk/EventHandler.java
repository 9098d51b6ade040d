/* Stand-in for Mob SMSSDK's EventHandler (SDK not served; needs Mob's SMS server): told the result of each SMSSDK
 * request (event, SMSSDK.RESULT_COMPLETE or RESULT_ERROR, and on error a Throwable whose message is JSON with
 * "status" and "detail"). */
package cn.smssdk;

public abstract class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
