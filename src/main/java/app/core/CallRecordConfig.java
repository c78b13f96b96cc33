package app.core;

/**
 * 通话记录相关常量。
 */
public class CallRecordConfig {
    /** 通话记录的存储键名 */
    static public String callRecordKey = "call_record";
}
