/*
 * Turns SMSSDK verification-code events into callbacks and, through getMobHandler, into handler
 * messages. afterEvent maps a completed event to one of three success callbacks. Any other result
 * goes to onEventFailed with a readable message chosen from the error status parsed out of the
 * throwable's message. getMobHandler builds an instance whose callback posts codes 100 to 103 to
 * the given WeakHandler, then registers it with SMSSDK before returning it.
 */
package com.velrizo.cxedu.teacher.util;

import android.os.Message;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.velrizo.cxedu.teacher.enity.MobErrorData;

public class MobEventHandler extends EventHandler {

    private MobCallBack mCallBack;



    /**
     * Events are dropped when no callback has been set. A completed event of any type other than
     * the three checked also produces no callback.
     */
    @Override
    public void afterEvent(int event, int result, Object data) {
        if (mCallBack == null) {
            return;
        }
        if (result == SMSSDK.RESULT_COMPLETE) {
            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                mCallBack.onEventSubmitVerifyCodeSuccess();
            } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                mCallBack.onEventGetVerifyCodeSuccess();
            } else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {
                mCallBack.onEventGetSupportCountries();
            }
        }else {
            // A null data value passes this cast. The getMessage call then throws inside the try,
            // which ends in the generic send-failure text.
            Throwable throwable = (Throwable) data;
            try {
                // Known statuses map to texts about a wrong code, a bad phone format, too-frequent
                // requests or exceeded limits. A parse failure or an unlisted status yields the
                // generic send-failure text.
                MobErrorData mobErrorData = GsonUtil.getObjectFromJson(throwable.getMessage(), MobErrorData.class);
                switch (mobErrorData.getStatus()){
                    case 468:mCallBack.onEventFailed("验证码输入错误");break;
                    case 603:mCallBack.onEventFailed("手机号码格式错误");break;
                    case 472:mCallBack.onEventFailed("客户端请求发送短信验证过于频繁");break;
                    case 478:mCallBack.onEventFailed("当前手机号在当前应用内发送超过限额");break;
                    case 477:mCallBack.onEventFailed("当前手机号发送短信的数量超过限额");break;
                    default:mCallBack.onEventFailed("验证码发送失败");break;
                }

            } catch (Exception e) {
                mCallBack.onEventFailed("验证码发送失败");
            }
        }
    }


    public interface MobCallBack {
        public void onEventSubmitVerifyCodeSuccess();

        public void onEventGetVerifyCodeSuccess();

        public void onEventGetSupportCountries();

        public void onEventFailed(String message);
    }

    public void setOnMobCallBack(MobCallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Message what-codes received by the WeakHandler. Only the failure message also carries the
     * readable text, in obj.
     */
    public static final int HANDLER_CODE_SUBMIT_CODE_SUCCESS = 100;
    public static final int HANDLER_CODE_GET_CODE_SUCCESS = 101;
    public static final int HANDLER_CODE_GET_COUNTRY_SUCCESS = 102;
    public static final int HANDLER_CODE_GET_CODE_FAILED = 103;

    public static MobEventHandler getMobHandler(WeakHandler handler) {
        MobEventHandler eventHandler = new MobEventHandler();
        eventHandler.setOnMobCallBack(new MobCallBack() {
            @Override
            public void onEventSubmitVerifyCodeSuccess() {
                handler.sendEmptyMessage(HANDLER_CODE_SUBMIT_CODE_SUCCESS);
            }

            @Override
            public void onEventGetVerifyCodeSuccess() {
                handler.sendEmptyMessage(HANDLER_CODE_GET_CODE_SUCCESS);
            }

            @Override
            public void onEventGetSupportCountries() {
                handler.sendEmptyMessage(HANDLER_CODE_GET_COUNTRY_SUCCESS);
            }

            @Override
            public void onEventFailed(String message) {
                Message msg=Message.obtain();
                msg.obj=message;
                msg.what=HANDLER_CODE_GET_CODE_FAILED;
                handler.sendMessage(msg);
            }
        });
        // Registration happens here, so the returned instance is the registered one and the handle
        // to pass when unregistering.
        SMSSDK.registerEventHandler(eventHandler);
        return eventHandler;
    }
}
