/*
 * Tracks the current call as a CallInfo and saves it as JSON under one fixed AppData key at each
 * stage: start, connect, periodic end-time updates and finish. Each stage changes currentCall,
 * serializes it on the calling thread, then writes the JSON on CallManager's work handler, so that
 * handler must exist before any stage runs. loadRecord reads the last saved JSON back, and
 * clearRecord erases it.
 */
package app.call.manager;

import app.call.AppCallInfo;
import app.call.CallInfo;

import app.core.CallRecordConfig;

import app.data.AppData;

import app.request.SafeCache;

import app.util2.TaskManager;

public class CallInfoRecorder {

    public SafeCache jsonConverter = new SafeCache();
    public CallInfo currentCall;

    /**
     * 开始通话记录
     */
    public void startRecord(int callCode,
                            int targetUserId,
                            String callType,
                            AppCallInfo callInfo) {
        // A new record starts with status 1, callTime set to now, and zero connect and end times.
        // It replaces any unfinished record held in memory.
        currentCall = new CallInfo(callCode,
                targetUserId,
                callType,
                1,
                System.currentTimeMillis(),
                0L,
                0L,
                callInfo);

        // The JSON is built before posting, so the work thread writes the state as of this moment
        // rather than later changes to currentCall.
        final String json = jsonConverter.toJson(currentCall);
        CallManager.getInstance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                saveRecord(json);
            }
        });
    }

    public void clearRecord() {
        // Unlike the other stages, this write runs on the caller's thread.
        saveRecord(null);
    }

    /**
     * 开始计时
     */
    public void markConnected() {
        if (currentCall != null) {
            // Status 4 marks the connected state; CallSummaryTask computes a duration only for
            // status 4 or 6.
            currentCall.setCallStatus(4);
            currentCall.setConnectTime(System.currentTimeMillis());
            final String json = jsonConverter.toJson(currentCall);
            CallManager.getInstance().getWorkHandler().post(new Runnable() {
                @Override
                public void run() {
                    saveRecord(json);
                }
            });
        }
    }

    public void markEnded() {
        if (currentCall != null) {
            currentCall.setEndTime(System.currentTimeMillis());
            final String json = jsonConverter.toJson(currentCall);
            CallManager.getInstance().getWorkHandler().post(new Runnable() {
                @Override
                public void run() {
                    saveRecord(json);
                }
            });
        }
    }

    /**
     * 结束通话记录
     */
    public void finishRecord(int callStatus, final Runnable callback) {
        if (currentCall != null) {
            currentCall.setCallStatus(callStatus);
            currentCall.setEndTime(System.currentTimeMillis());
            final String json = jsonConverter.toJson(currentCall);
            // This is cleared before the write is posted, so markConnected and markEnded do
            // nothing once the call is finished. If no record is open, the callback is never run.
            currentCall = null;
            CallManager.getInstance().getWorkHandler().post(new Runnable() {
                @Override
                public void run() {
                    saveRecord(json);

                    // The callback runs on the main thread only after the final JSON is saved.
                    TaskManager.getInstance().postToMain(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.run();
                            }
                        }
                    });
                }
            });
        }
    }

    public CallInfo loadRecord() {
        String json = (String) AppData.getInstance().getValue(CallRecordConfig.callRecordKey, null);
        return jsonConverter.readSafe(json, CallInfo.class);
    }

    public final void saveRecord(final String json) {
        AppData.getInstance().putAndPersist(CallRecordConfig.callRecordKey, json);
    }
}
