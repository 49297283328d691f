/*
 * Hosts IssueFragment inside an IssueThreeActivity and checks where tapping a game leads: to
 * IssueActivity with the game's id and name, or to a real-name dialog. openMobileGames commits the
 * tab with commitNow, so its view exists at once, and then taps row 1 of its side list. games
 * polls the tab's child fragments until an IssuePublicFragment lists two games, since that list
 * fills only after the backend answers. Each test signs in its own phone number before building
 * the host.
 */
package com.eldetix.waterstationseller.issue.ui.activity;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.issue.ListingSteps;
import com.eldetix.waterstationseller.issue.ui.fragment.IssueFragment;
import com.eldetix.waterstationseller.issue.ui.fragment.IssuePublicFragment;
import com.eldetix.waterstationseller.mine.ui.activity.IdcardBindActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import common.WEApplication;

import backend.TestBackend;

/** Picking the game to list on the "发号" tab, and the real-name gate before it. */
@RunWith(RobolectricTestRunner.class)
public class IssueFragmentTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.get();
    }

    /** The "发号" tab on its "手游" page, hosted as the home screen hosts it. */
    private static IssueThreeActivity openMobileGames() throws Exception {
        IssueThreeActivity host = Robolectric.buildActivity(IssueThreeActivity.class).setup().get();
        IssueFragment tab = IssueFragment.newInstance();
        // commitNow attaches the fragment synchronously, so getView right after it is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView side = tab.getView().findViewById(R.id.tl_tabLayout);
        // item measures and lays out the list before asking for a row, because an unlaid
        // RecyclerView has no view holders for findViewHolderForAdapterPosition.
        ListingSteps.item(side, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static RecyclerView games(IssueThreeActivity host) throws Exception {
        // A one-element array lets the lambda hand back the fragment it finds, because captured
        // locals must be effectively final.
        IssuePublicFragment[] page = new IssuePublicFragment[1];
        waitFor(() -> {
            // Takes the host's first fragment as the tab and searches its child fragments, where
            // the pages live.
            for (android.support.v4.app.Fragment f : host.getSupportFragmentManager().getFragments().get(0)
                    .getChildFragmentManager().getFragments()) {
                if (f instanceof IssuePublicFragment && f.getView() != null
                        && ((RecyclerView) f.getView().findViewById(R.id.game_list)).getAdapter().getItemCount() == 2) {
                    page[0] = (IssuePublicFragment) f;
                }
            }
            return page[0] != null;
        });
        return page[0].getView().findViewById(R.id.game_list);
    }

    @Test
    public void tappedGameOpensThePublishingWizard() throws Exception {
        TestBackend.signIn("13930000011");
        IssueThreeActivity host = openMobileGames();
        // Row 1 is the second of the two games, and the wizard must get status 1 and that game's
        // id and name.
        ListingSteps.item(games(host), 1).performClick();
        Intent wizard = shadowOf(host).getNextStartedActivity();
        assertEquals(IssueActivity.class.getName(), wizard.getComponent().getClassName());
        assertEquals(1, wizard.getIntExtra("status", 0));
        assertEquals("3902", wizard.getStringExtra("game_id"));
        assertEquals("和平精英", wizard.getStringExtra("game_name"));
    }

    @Test
    public void hotGameOpensThePublishingFormOfThatGame() throws Exception {
        TestBackend.signIn("13930000013");
        IssueThreeActivity host = Robolectric.buildActivity(IssueThreeActivity.class).setup().get();
        IssueFragment tab = IssueFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView[] groups = new RecyclerView[1];
        // The assignment inside the condition looks up tv_recycler again on every poll; the wait
        // ends once its adapter holds two groups.
        waitFor(() -> (groups[0] = tab.getView().findViewById(R.id.tv_recycler)) != null
                && groups[0].getAdapter() != null && groups[0].getAdapter().getItemCount() == 2);
        // The first group's nested list; its first game must open the form for game 3901, and
        // building that form must then show the server text.
        RecyclerView mobileGames = ListingSteps.item(groups[0], 0).findViewById(R.id.tv_recycler_view);
        ListingSteps.item(mobileGames, 0).performClick();
        Intent form = shadowOf(host).getNextStartedActivity();
        assertEquals("3901", form.getStringExtra("game_id"));
        IssueActivity wizard = Robolectric.buildActivity(IssueActivity.class, form).setup().get();
        waitFor(() -> "安卓QQ1区".equals(((TextView) wizard.findViewById(R.id.tv_server)).getText().toString()));
    }

    @Test
    public void sellerWithoutRealNameIsSentToVerify() throws Exception {
        TestBackend.signIn("13930000012");
        IssueThreeActivity host = openMobileGames();
        ((WEApplication) host.getApplication()).mAppTempData.getIdCard().setGoodsRealNameMark(true);
        ListingSteps.item(games(host), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertEquals("未实名认证，请前往认证", ((TextView) gate.findViewById(R.id.tv_content)).getText().toString());
        // Confirming the gate must start IdcardBindActivity next.
        gate.findViewById(R.id.tv_confirm).performClick();
        assertEquals(IdcardBindActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
