/*
 * Callback that receives an expert and that expert's services; either may be null.
 */
package app.order.mode;

import androidx.annotation.Nullable;

import app.fina.Expert;
import app.service.list.Service;

import java.util.List;

public interface ExpertServicesCallback {
    void onExpertServices(@Nullable Expert expert, @Nullable List<Service> services);
}
