/*
 * Checks under Robolectric that the launched app is SwingApplication and that start-up, with no
 * user stored, leaves the guest id in SwingSingleton.
 */
package com.syrorex.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrorex.webapp.system.resource.SwingSingleton;
import com.syrorex.webapp.system.resource.SwingVariable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwingApplicationTest {

    @Test
    public void launchLoadsGuestWhenNoUserIsStored() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SwingApplication);
        // The singleton's model starts null, so this passes only if onCreate set it.
        assertEquals(SwingVariable.GUEST_ID, SwingSingleton.getInstance().getUserInfoModel().getUserId());
    }
}
