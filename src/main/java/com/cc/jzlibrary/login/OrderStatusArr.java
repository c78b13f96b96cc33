/*
 * Gson model of per-status counts nested in Account, holding a total and counts for status codes 1
 * to 5, 8 and 9.
 */
package com.cc.jzlibrary.login;

import com.google.gson.annotations.SerializedName;

public class OrderStatusArr {

    public int total;

    public int getTotal() {
        return total;
    }

    @SerializedName("status_1")
    public int status1;
    @SerializedName("status_2")
    public int status2;
    @SerializedName("status_3")
    public int status3;
    @SerializedName("status_4")
    public int status4;
    @SerializedName("status_5")
    public int status5;
    @SerializedName("status_8")
    public int status8;
    /**
     * Only these seven status keys are mapped; Gson skips status_6, status_7 or any other
     * unmatched key.
     */
    @SerializedName("status_9")
    public int status9;

    public int getStatus1() {
        return status1;
    }

    public int getStatus2() {
        return status2;
    }

    public int getStatus3() {
        return status3;
    }

    public int getStatus4() {
        return status4;
    }

    public int getStatus5() {
        return status5;
    }

    public int getStatus8() {
        return status8;
    }

    public int getStatus9() {
        return status9;
    }
}
