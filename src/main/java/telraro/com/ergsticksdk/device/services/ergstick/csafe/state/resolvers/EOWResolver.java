/*
 * Contract for end-of-workout resolvers: feed each RowingData update to resolve, then read the
 * totals with getData.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers;

import telraro.com.ergsticksdk.device.model.eow.EOWData;
import telraro.com.ergsticksdk.device.model.session.RowingData;

public interface EOWResolver {
    void resolve(RowingData data);
    EOWData getData();
}
