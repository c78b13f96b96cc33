/*
 * Response whose JSON key item is read by Gson into a single Order, which getItem returns.
 */
package app.order;

import com.cc.jzlibrary.BaseResult;

import com.google.gson.annotations.SerializedName;

public class OrderViewResult extends BaseResult {


    @SerializedName(value = "item")
    public Order item;

    public Order getItem() {
        return item;
    }

}
