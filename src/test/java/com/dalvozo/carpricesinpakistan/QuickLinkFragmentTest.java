/*
 * Robolectric tests that start MainActivity, take the QuickLinkFragment it adds and drive the
 * fragment's RecyclerView. They check the thirteen cards' names and thumbnails, that tapping a
 * card opens a MaterialDialog whose positive button starts a VIEW intent for the card's site, and
 * that cancelling the dialog or passing a null link starts nothing. startApp gives each test a
 * fresh activity. Every UI step is followed by idling the main looper, so posted layout, click and
 * dialog work has run before anything is asserted.
 */
package com.dalvozo.carpricesinpakistan;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuickLinkFragmentTest {

    /**
     * NAMES and THUMBNAILS are parallel arrays: index i of each describes the card at adapter
     * position i.
     */
    private static final String[] NAMES = {"PakWheels", "OLX Pakistan", "Carmudi", "NewCars",
            "Qeemat", "ApniGari", "ShopRex", "PKMotors", "Driver", "SastiGari", "AutoLook",
            "Trovit", "Mitula"};
    private static final int[] THUMBNAILS = {R.drawable.pakwheels, R.drawable.olx,
            R.drawable.carmudi, R.drawable.newcars, R.drawable.qeemat, R.drawable.apnigari,
            R.drawable.shoprex, R.drawable.pkmotors, R.drawable.driver, R.drawable.sastigari,
            R.drawable.autolook, R.drawable.trovit, R.drawable.mitula};

    private MainActivity mActivity;
    private QuickLinkFragment mFragment;
    private RecyclerView mList;

    @Before
    public void startApp() {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending main-looper tasks so the fragment commit and the first layout pass are done
        // before the fragment and list are looked up.
        shadowOf(getMainLooper()).idle();
        // Takes the first fragment, relying on MainActivity adding exactly one.
        mFragment = (QuickLinkFragment) mActivity.getSupportFragmentManager().getFragments().get(0);
        mList = mActivity.findViewById(R.id.recycler_view);
    }

    /**
     * Scrolls first because RecyclerView creates views only near the visible area, and
     * findViewByPosition gives null for a position with no view.
     */
    private View card(int position) {
        mList.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return mList.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Returns the newest dialog Robolectric has seen, which is the tapped card's dialog only if
     * the tap opened one.
     */
    private MaterialDialog tap(int position) {
        card(position).performClick();
        shadowOf(getMainLooper()).idle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void startShowsThirteenCardsInOrder() {
        // The field is read directly, so the test needs it to be visible from this package.
        assertNotNull(mFragment.mInterstitialAd);
        assertEquals(NAMES.length, mList.getAdapter().getItemCount());
        for (int i = 0; i < NAMES.length; i++) {
            View card = card(i);
            assertEquals(NAMES[i], ((TextView) card.findViewById(R.id.name)).getText().toString());
            ImageView thumbnail = card.findViewById(R.id.thumbnail);
            assertEquals(THUMBNAILS[i], shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tappingACardOpensItsSiteFromTheDialog() {
        // Only the first and last cards are exercised, covering both ends of the list; contents
        // and sites line up with positions by index.
        int[] positions = {0, NAMES.length - 1};
        String[] contents = {"Find new and old cars for sale, car prices, car reviews and more",
                "Search Engine for Used Cars in Pakistan"};
        String[] sites = {"http://www.pakwheels.com", "https://cars.mitula.pk/"};
        for (int i = 0; i < positions.length; i++) {
            MaterialDialog dialog = tap(positions[i]);
            assertEquals(NAMES[positions[i]], dialog.getTitleView().getText().toString());
            assertEquals(contents[i], dialog.getContentView().getText().toString());
            assertEquals("Go to Website",
                    dialog.getActionButton(DialogAction.POSITIVE).getText().toString());

            dialog.getActionButton(DialogAction.POSITIVE).performClick();
            shadowOf(getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent from its own button click.
            Intent intent = shadowOf(mActivity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse(sites[i]), intent.getData());
        }
    }

    @Test
    public void closingTheDialogOtherwiseStartsNothing() {
        // Cancelling the dialog for position 3, the NewCars card, must not start an activity.
        tap(3).cancel();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(mActivity).getNextStartedActivity());
    }

    @Test
    public void nullLinkDoesNothing() {
        // Calls the listener method directly, because the adapter never passes null; no dialog may
        // appear.
        mFragment.onItemClicked(null);
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
