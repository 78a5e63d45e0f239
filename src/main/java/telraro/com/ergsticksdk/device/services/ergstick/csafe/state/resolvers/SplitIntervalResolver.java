/*
 * Split resolvers take each RowingData sample through resolve and hand back the accumulated split
 * from getData.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers;

import telraro.com.ergsticksdk.device.model.eow.SplitOrIntervalData;
import telraro.com.ergsticksdk.device.model.session.RowingData;

public interface SplitIntervalResolver {
    void resolve(RowingData rowingData);
    SplitOrIntervalData getData();
}
