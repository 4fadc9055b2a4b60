/*
 * Calls showGoodBye directly on a started home and, after 300 ms, checks three things:
 * ThankYouActivity is in front, the home is finishing, and the goodbye text comes from the
 * goodbye_message string resource.
 */
package com.ralredor.apps.activities;

import static com.ralredor.apps.activities.HomeSteps.answered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ralredor.apps.AppRunner;
import com.ralredor.apps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J8: showGoodBye() replaces the home with the goodbye screen. */
@RunWith(RobolectricTestRunner.class)
public class ThankYouTest {

    @Test
    public void goodbyeScreenReplacesTheHome() {
        answered(true, true);
        AppRunner runner = new AppRunner();
        MainActivityNew_V_A home = (MainActivityNew_V_A) runner.start(MainActivityNew_V_A.class);
        home.showGoodBye();
        runner.run(300);
        assertTrue(runner.front() instanceof ThankYouActivity);
        // isFinishing shows the home was finished rather than just covered, so Back cannot return
        // to it.
        assertTrue(home.isFinishing());
        assertEquals(home.getString(R.string.goodbye_message),
                ((TextView) runner.front().findViewById(R.id.tv_thankyou_2)).getText().toString());
    }
}
