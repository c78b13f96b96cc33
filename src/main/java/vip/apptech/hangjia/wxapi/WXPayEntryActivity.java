package vip.apptech.hangjia.wxapi;

import lib.social.pay.BaseWXPayEntryActivity;

/**
 * Adds nothing to BaseWXPayEntryActivity; all of its behaviour comes from that base class.
 */
public class WXPayEntryActivity extends BaseWXPayEntryActivity {

}
