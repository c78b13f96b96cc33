/*
 * Short-lived activity that receives intents from the WeChat SDK and forwards its responses.
 * onCreate and onNewIntent both pass the intent to IWXAPI.handleIntent, which calls onReq or
 * onResp on this activity. onResp hands each response first to WeChatRespHandler, then to
 * WeChatAuthManager. onCreate finishes the activity right away with no transition animation, so it
 * never stays on screen.
 */
package vip.apptech.hangjia.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.wechat.WeChatAuthManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import lib.social.wechat.WeChatConfig;
import lib.social.wechat.WeChatRespHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, WeChatConfig.appId);
        // Handling has to come before finish, because handleIntent dispatches the response to this
        // handler.
        wxApi.handleIntent(getIntent(), this);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        wxApi.detach();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent rather than the one that started the
        // activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    /**
     * Requests coming from WeChat are ignored; only responses are forwarded.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        WeChatRespHandler.getInstance().onResp(baseResp);
        WeChatAuthManager.getInstance().onResponse(baseResp);
    }
}
