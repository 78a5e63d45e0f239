/*
 * In landscape, checks the home page's second pager item. A signed-in user without a subscription
 * sees the pro layout over a hidden chart, and tapping that layout starts the shop. A subscribed
 * user sees the chart and gets one chart-data emission per stroke from a simulated rower. Each
 * test resets the shared hosts and workout state, signs in, and only then builds the activity, so
 * the page reads the account as it is when created.
 */
package telraro.com.ui.main.homepage.forcecurve;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import telraro.com.AppTestHosts;
import telraro.com.R;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;
import telraro.com.device.services.BluetoothRowingService;
import telraro.com.ergsticksdk.device.model.device.EDeviceType;
import telraro.com.ergsticksdk.device.model.device.RowerDeviceModel;
import telraro.com.ergsticksdk.device.services.device.WorkoutState;
import telraro.com.host.ble.SimulatedErgstick;
import telraro.com.ui.main.homepage.HomePageActivity;
import telraro.com.ui.shop.ShopActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** J11: the landscape force-curve page draws each stroke's curve for subscribers, and offers the shop to others. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class ForceCurveHomeChartFragmentTest {

    private HomePageActivity activity;
    private View page;

    @Before
    public void setUp() {
        AppTestHosts.start();
        // Resetting the workout singleton keeps strokes from an earlier test out of this test's
        // curve count.
        WorkoutState.getInsance().restart();
    }

    private void openForceCurvePage() {
        activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.container2);
        pager.setCurrentItem(1);
        // Idling lets the pager attach the fragment for item 1, so the next line can read its
        // view.
        shadowOf(getMainLooper()).idle();
        // The fragment is fetched through the adapter at position 1, the item just selected.
        page = ((ForceCurveHomeChartFragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
    }

    @Test
    public void unsubscribedUsersSeeTheProOfferWhichOpensTheShop() throws Exception {
        // Signing in without subscribing leaves the account on the free path this test needs.
        AppTestHosts.signIn("curve-free@example.com", "secret1");
        openForceCurvePage();
        assertEquals(View.VISIBLE, page.findViewById(R.id.layoutPro).getVisibility());
        // INVISIBLE keeps the chart's place in the layout while the offer covers it.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.chart).getVisibility());

        page.findViewById(R.id.layoutPro).performClick();
        // getNextStartedActivity returns the most recent recorded start, and only its target class
        // is compared.
        assertEquals(ShopActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void subscribersSeeOneCurveAStrokeFromTheRower() throws Exception {
        // subscribe takes the session that signIn returns, so the account is subscribed before the
        // activity exists.
        AppTestHosts.subscribe(AppTestHosts.signIn("curve-pro@example.com", "secret1"));
        openForceCurvePage();
        assertEquals(View.GONE, page.findViewById(R.id.layoutPro).getVisibility());
        LineChart chart = page.findViewById(R.id.chart);
        assertEquals(View.VISIBLE, chart.getVisibility());
        List<List<Float>> curves = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every emission during the idle below is
        // caught. Each emission is reduced to its entries' Y values, the forces of one curve.
        ViewModelProviders.of(activity).get(ForceCurveHomeChartViewModel.class).getChartData().observeForever(data -> {
            List<Float> forces = new ArrayList<>();
            for (Entry entry : data.getChartDataEntries()) {
                forces.add(entry.getY());
            }
            curves.add(forces);
        });

        // The device is advertised and loaded with a short workout before the service starts.
        SimulatedErgstick ergstick = new SimulatedErgstick("ErgStick 1", "00:11:22:33:44:66", 5, 2);
        ergstick.advertise();
        ergstick.rowShortWorkout();
        // The simulated device is stored as the picked rower in the app's preference file, ahead
        // of the service's start command.
        new RowingDevicePreferences(RuntimeEnvironment.getApplication(), "float_pref")
                .devicePicked(new RowerDeviceModel(ergstick.getName(), ergstick.getAddress(), EDeviceType.ERGSTICK));
        Robolectric.buildService(BluetoothRowingService.class).create().startCommand(0, 1);
        // Advancing the main looper five seconds gives the service and the simulated workout time
        // to deliver their strokes before the curves are counted.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));

        // one curve for each of strokes 1 and 2
        assertEquals(2, curves.size());
        // Each curve holds two force points in order: 100, then 150.
        assertEquals(Arrays.asList(100f, 150f), curves.get(0));
        // Stroke 2 must carry the same forces as stroke 1.
        assertEquals(curves.get(0), curves.get(1));
        // Besides the view model emitting, the chart view itself must hold data.
        assertFalse(chart.isEmpty());
    }
}
