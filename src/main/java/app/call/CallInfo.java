/*
 * A record of one call: two user ids, a call type string, an integer status, three long times and
 * the AppCallInfo the call was built from. Every field is public, and the constructor sets them
 * all at once.
 */
package app.call;

public class CallInfo {

    public int toId;
    public int formId;
    public String callType;
    public int callStatus;
    /**
     * The three times are stored exactly as passed in; nothing here checks their order or their
     * units.
     */
    public long callTime;
    public long connectTime;
    public long endTime;
    public AppCallInfo callInfo;

    public CallInfo(int toId, int formId, String callType, int callStatus, long callTime, long connectTime, long endTime, AppCallInfo callInfo) {
        this.toId = toId;
        this.formId = formId;
        this.callType = callType;
        this.callStatus = callStatus;
        this.callTime = callTime;
        this.connectTime = connectTime;
        this.endTime = endTime;
        this.callInfo = callInfo;
    }

    public int getToId() {
        return toId;
    }

    public void setToId(int toId) {
        this.toId = toId;
    }

    public int getFormId() {
        return formId;
    }

    public void setFormId(int formId) {
        this.formId = formId;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    public long getCallTime() {
        return callTime;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public long getConnectTime() {
        return connectTime;
    }

    public void setConnectTime(long connectTime) {
        this.connectTime = connectTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * callInfo has a getter but no setter, so after construction it changes only through direct
     * writes to the public field.
     */
    public AppCallInfo getCallInfo() {
        return callInfo;
    }

}
