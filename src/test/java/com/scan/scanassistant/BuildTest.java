package com.scan.scanassistant;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import junk0.beta.screens.MessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTestBase;

public class BuildTest extends AppTestBase {

    @Test
    public void manifestApplicationIsCreated() {
        assertEquals("app.main.MainApplication", RuntimeEnvironment.getApplication().getClass().getName());
    }

    @Test
    public void fillerScreenOpensWithItsLayout() {
        Activity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertEquals(android.widget.FrameLayout.class, content.getChildAt(0).getClass());
    }
}
