/*
 * Robolectric tests that walk the app as a user would: start the launcher activity, click the home
 * buttons, and build each screen from the intent the click recorded, checking titles, share
 * intents, withdrawal messages and the ship-making reward. Balances and the reward date live in
 * PreferencesHelper, which the tests write before opening a screen and read after a reward. Ad
 * loads and delayed results are posted to the main looper, which runs them only when a test calls
 * idle() or advances its clock. The interstitial stub fails its load whenever the active network
 * is null.
 */
package com.altedor.earnpaytmcash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class EarnPaytmCashTest {

    /** Starts the activity that the manifest's MAIN/LAUNCHER entry names, as the launcher does. */
    static Activity startFromLauncher() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Gives null if the manifest has no MAIN/LAUNCHER entry, and the next line then throws
        // NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the layout is laid out
        // and ready for clicks.
        return Robolectric.buildActivity(type, launch).setup().get();
    }

    /** Clicks the view and starts the activity that the click asked for, which must be of the given type. */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> type) {
        from.findViewById(viewId).performClick();
        return started(from, type);
    }

    /**
     * getNextStartedActivity pops the oldest intent not yet taken and gives null when none is
     * left, so a click that started nothing fails here. Each call consumes one intent, so
     * successive opens from one activity are matched in order.
     */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void idle() {
        // Runs only the tasks already due on the main looper, such as a posted ad load, without
        // moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsHome() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyEarnPaytm);
        AppCompatActivity home = (AppCompatActivity) startFromLauncher();
        // The home title is "Earn Paytm Cash", while the earn screen's own title is "Earn PayTm
        // Cash"; they differ in letter case.
        assertEquals("Earn Paytm Cash", home.getSupportActionBar().getTitle());
        assertEquals("Tips", ((Button) home.findViewById(R.id.btnTips)).getText().toString());
        assertEquals("Earn PayTm Cash", ((Button) home.findViewById(R.id.btnEarnPayTm)).getText().toString());
        assertEquals("Wallet", ((Button) home.findViewById(R.id.btnWallet)).getText().toString());
    }

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        Activity home = startFromLauncher();
        open(home, R.id.btnTips, TipsActivity.class);
        open(home, R.id.btnEarnPayTm, EarnPayTmCashActivity.class);
        open(home, R.id.btnWallet, WalletActivity.class);
    }

    @Test
    public void shareMenuOnHomeAndWalletOpensChooser() throws Exception {
        Activity home = startFromLauncher();
        // The array is built before the loop, so the wallet opens, and its intent is consumed,
        // before the home menu is tested.
        for (Activity activity : new Activity[]{home, open(home, R.id.btnWallet, WalletActivity.class)}) {
            Menu menu = new RoboMenu(activity);
            activity.onCreateOptionsMenu(menu);
            activity.onOptionsItemSelected(menu.findItem(R.id.shareMenu));
            // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT, which is unpacked
            // below.
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("choose one", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals("Earn 100% Paytm cash", send.getStringExtra(Intent.EXTRA_SUBJECT));
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Your Friend invited you"));
        }
    }

    @Test
    public void tipsTellHowToEarn() throws Exception {
        AppCompatActivity tips = open(startFromLauncher(), R.id.btnTips, TipsActivity.class);
        assertEquals("Tips", tips.getSupportActionBar().getTitle());
        String text = ((TextView) tips.findViewById(R.id.tvTips)).getText().toString();
        assertTrue(text.contains("ship"));
        assertTrue(text.contains("10 Rs."));
    }

    @Test
    public void walletShowsStoredBalance() throws Exception {
        Activity home = startFromLauncher();
        // The balance is stored before open builds the wallet, whose text view must then read "250
        // RS.".
        PreferencesHelper.saveInteger(WalletActivity.MONEY, 250);
        Activity wallet = open(home, R.id.btnWallet, WalletActivity.class);
        assertEquals("250 RS.", ((TextView) wallet.findViewById(R.id.tvWallet)).getText().toString());
    }

    /**
     * Returns the latest toast text, so if a click shows no toast, the text of an earlier toast
     * comes back.
     */
    static String withdraw(Activity wallet, String mobileNo, String reMobileNo) {
        ((EditText) wallet.findViewById(R.id.etMobileNo)).setText(mobileNo);
        ((EditText) wallet.findViewById(R.id.etReMobileNo)).setText(reMobileNo);
        wallet.findViewById(R.id.btnWithdraw).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void withdrawChecksNumbersAndBalance() throws Exception {
        Activity home = startFromLauncher();
        PreferencesHelper.saveInteger(WalletActivity.MONEY, 100);
        Activity wallet = open(home, R.id.btnWallet, WalletActivity.class);
        // The checks run in this order: both empty, first empty, second empty, mismatch, then
        // length, where nine digits fail. Only a valid pair reaches the balance check, and a
        // balance of exactly 100 is refused.
        assertEquals("Please enter Mobile number and also re enter it!!", withdraw(wallet, "", ""));
        assertEquals("Please enter Mobile number!!", withdraw(wallet, "", "9876543210"));
        assertEquals("Please Re enter Mobile number!!", withdraw(wallet, "9876543210", ""));
        assertEquals("Mobile number must be same!!", withdraw(wallet, "9876543210", "9876543211"));
        assertEquals("Mobile number not valid", withdraw(wallet, "987654321", "987654321"));
        assertEquals("Your wallet balance is less than 100", withdraw(wallet, "9876543210", "9876543210"));

        // At 101, the smallest balance that passes, a progress dialog opens. Advancing the clock
        // 15 minutes runs its delayed result, which closes the dialog and shows the failure toast.
        PreferencesHelper.saveInteger(WalletActivity.MONEY, 101);
        wallet = open(home, R.id.btnWallet, WalletActivity.class);
        withdraw(wallet, "9876543210", "9876543210");
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Adding money..", shadowOf(dialog).getMessage().toString());
        assertEquals("Paytm Money", shadowOf(dialog).getTitle().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertFalse(dialog.isShowing());
        assertEquals("Something went wrong please try again!!", ShadowToast.getTextOfLatestToast());

        // A withdrawal is started and its wallet destroyed before the delay runs. The toast count,
        // taken before the clock moves, must not grow afterward.
        home.findViewById(R.id.btnWallet).performClick();
        ActivityController<WalletActivity> left =
                Robolectric.buildActivity(WalletActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        withdraw(left.get(), "9876543210", "9876543210");
        left.pause().stop().destroy();
        int shown = ShadowToast.shownToastCount();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    static Activity openEarn() throws Exception {
        return open(startFromLauncher(), R.id.btnEarnPayTm, EarnPayTmCashActivity.class);
    }

    /**
     * getChildAt indexes laid-out children and returns null past the end, so this relies on all
     * ten cells being on screen after setup.
     */
    static ImageView item(Activity earn, int position) {
        return (ImageView) ((GridView) earn.findViewById(R.id.gridView)).getChildAt(position);
    }

    /**
     * Clicks cells 0 to 8, idling after each one so that cell's ad load finishes before the next
     * click.
     */
    static void makeNineShips(Activity earn) {
        for (int i = 0; i < 9; i++) {
            item(earn, i).performClick();
            idle();
        }
    }

    @Test
    public void earnTurnsItemIntoShipAfterItsAd() throws Exception {
        Activity earn = openEarn();
        // Robolectric starts with a connected active network, so the first cell's ad loads once
        // idled. That cell then shows the ship and is disabled.
        assertEquals(10, ((GridView) earn.findViewById(R.id.gridView)).getCount());
        ImageView first = item(earn, 0);
        first.performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertEquals("Please wait..", shadowOf((ProgressDialog) wait).getMessage().toString());
        idle();
        assertFalse(wait.isShowing());
        assertEquals(R.drawable.ic_ship, shadowOf(first.getDrawable()).getCreatedFromResId());
        assertFalse(first.isEnabled());

        ConnectivityManager cm = (ConnectivityManager) earn.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the stub fail the load, so the cell stays enabled and the
        // user is asked to try again.
        shadowOf(cm).setActiveNetworkInfo(null);
        ImageView second = item(earn, 1);
        second.performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
        assertTrue(second.isEnabled());
    }

    @Test
    public void dailyRewardAfterNineShipsOncePerDay() throws Exception {
        Activity earn = openEarn();
        // Cell 9 is the reward, and it refuses to pay until cells 0 to 8 are ships.
        item(earn, 9).performClick();
        assertEquals("Please Make Ship all items!!", ShadowToast.getTextOfLatestToast());

        // A reward adds 10 to the stored balance, so 30 becomes 40. Today's date is saved as
        // dd/MM/yyyy under TODAYDATE.
        PreferencesHelper.saveInteger(WalletActivity.MONEY, 30);
        makeNineShips(earn);
        item(earn, 9).performClick();
        assertEquals("You Will be Rewarded 10 Rs.Paytm Cash",
                ((TextView) earn.findViewById(R.id.tvTask)).getText().toString());
        assertEquals(40, PreferencesHelper.getInteger(WalletActivity.MONEY));
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
        assertEquals(today, PreferencesHelper.getString(WalletActivity.TODAYDATE, ""));

        // A fresh earn screen starts with unmade cells. After nine ships on the same day, the
        // reward opens the wallet instead and leaves the balance at 40.
        earn = openEarn();
        makeNineShips(earn);
        item(earn, 9).performClick();
        started(earn, WalletActivity.class);
        assertEquals("You have already earn 10 Rs for Today.", ShadowToast.getTextOfLatestToast());
        assertEquals(40, PreferencesHelper.getInteger(WalletActivity.MONEY));
    }
}
