/*
 * Taps each home button and checks which activity it starts, reading each start from Robolectric's
 * record of started intents.
 */
package com.seldavio.videoeditor.musicvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.seldavio.videoeditor.musicvideo.activities.SelectedPhotoActivity;
import com.seldavio.videoeditor.musicvideo.mycreation.AD_CreationACtivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAcivityTest {

    @Test
    public void eachControlOpensItsScreen() {
        StartAcivity home = Robolectric.buildActivity(StartAcivity.class).setup().get();
        home.findViewById(R.id.btn_start_create).performClick();
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // start caused by the second tap.
        assertEquals(SelectedPhotoActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_my_creation).performClick();
        assertEquals(AD_CreationACtivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
