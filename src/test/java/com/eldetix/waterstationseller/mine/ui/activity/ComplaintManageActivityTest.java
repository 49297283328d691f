/*
 * Robolectric test of the complaint manager's two tabs. Signed in as one seller, the open tab must
 * show an open complaint with its complainant and leave out a complaint that does not belong
 * there, while the handled tab shows the service's remark. Signed in as a second seller, both tabs
 * must show their empty views.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.findText;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.signIn;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.eldetix.waterstationseller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Complaints about the owner's orders, open ones and handled ones with the service's remark; none of another's. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintManageActivityTest {
    @Test
    public void openAndHandledComplaintsShowOnTheirTabs() throws Exception {
        signIn("13970000051");
        ComplaintManageActivity activity = Robolectric.buildActivity(ComplaintManageActivity.class, new Intent()).setup().get();
        // The two tab fragments' views are taken once after setup; their lists fill
        // asynchronously, hence the wait.
        View open = activity.complaintManageFragment1.getView();
        View handled = activity.complaintManageFragment2.getView();
        waitFor(() -> findText(open, "账号登录后被号主顶号") != null
                && findText(handled, "已核实，皮肤与描述一致，投诉不成立") != null);
        assertTrue(findText(open, "路人甲") != null);
        // This text belongs to a complaint that must not appear on this seller's open tab.
        assertNull(findText(open, "账号信息与描述不符"));

        // A second account with no complaints; a fresh activity is built because the first one
        // keeps its loaded lists.
        signIn("13970000053");
        ComplaintManageActivity other = Robolectric.buildActivity(ComplaintManageActivity.class, new Intent()).setup().get();
        waitFor(() -> other.complaintManageFragment1.getView().findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE
                && other.complaintManageFragment2.getView().findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
    }
}
