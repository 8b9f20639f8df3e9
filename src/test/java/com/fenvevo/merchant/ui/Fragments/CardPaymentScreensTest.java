/*
 * Robolectric tests that drive the card-payment screens through their host activities, including
 * checkout, reader setup, troubleshooting and payment settings, and then check views, dialogs and
 * activity results. Every activity starts through open(), which records its controller in mOpened
 * so that closeActivities can tear it down after each test. After each action that posts work,
 * idle() drains the main looper so that fragment transactions and callbacks have run before
 * anything is asserted. Several screens react to events posted on CoreState.getBus(), so a posted
 * event followed by idle() stands in for a user step in the flow.
 */
package com.fenvevo.merchant.ui.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvevo.merchant.CoreState;
import com.fenvevo.merchant.R;
import com.fenvevo.merchant.api.SumUpAPI;
import com.fenvevo.merchant.api.SumUpPayment;
import com.fenvevo.merchant.events.FirmwareFileLoadUpdateEvent;
import com.fenvevo.merchant.events.ShowSendSmsScreenEvent;
import com.fenvevo.merchant.helpers.ScannedPinPlusBluetoothDevice;
import com.fenvevo.merchant.Models.MobilePaymentOption;
import com.fenvevo.merchant.serverdriven.model.ButtonData;
import com.fenvevo.merchant.serverdriven.model.Directive;
import com.fenvevo.merchant.serverdriven.model.Screen;
import com.fenvevo.merchant.ui.Activities.BtTroubleshootingActivity;
import com.fenvevo.merchant.ui.Activities.CheckoutAPIDrivenPageActivity;
import com.fenvevo.merchant.ui.Activities.PinPlusSetupActivity;
import com.fenvevo.readerlib.model.ConnectionMode;
import com.fenvevo.readerlib.model.ReaderType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** The card-payment SDK's screens in the stand-in SDK's hosts: checkout, reader setup, troubleshooting, settings. */
@RunWith(RobolectricTestRunner.class)
public class CardPaymentScreensTest {

    /** An activity of the app that calls the SDK and receives its results. */
    public static class CallerActivity extends Activity {
        /**
         * Starts at -1 so that, until a result is delivered, it cannot match the request code 2
         * that the checkout test expects.
         */
        int requestCode = -1;
        Intent data;

        /**
         * Keeps only the request code and the data that receiveResult hands over; the result code
         * is read from the finishing activity instead.
         */
        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.data = data;
        }
    }

    /**
     * Holds every controller that open() creates, including the callers that openSetup creates, so
     * that none outlives its test.
     */
    private final List<ActivityController<?>> mOpened = new ArrayList<>();

    /**
     * Steps each activity from resumed back through pause, stop and destroy, the reverse of
     * setup().
     */
    @After
    public void closeActivities() {
        for (ActivityController<?> controller : mOpened) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * setup() takes the activity through create, start and resume; idle() then runs whatever those
     * steps posted. The intent may be null, as it is for CallerActivity.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        mOpened.add(controller);
        idle();
        return controller.get();
    }

    /**
     * Runs every task queued on the main looper at this moment, including tasks that those tasks
     * queue.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each reference becomes both the button's key and its data, with an empty directive;
     * ("Choose", "Girocard", "Visa") gives a screen with two buttons, which the application list
     * shows as two rows.
     */
    private static Screen screenWithButtons(String title, String... references) {
        Screen screen = new Screen(title);
        for (String reference : references) {
            screen.addButton(reference, new ButtonData(reference, new Directive(Collections.<String, String>emptyMap())));
        }
        return screen;
    }

    /**
     * The checkout host opens with only a title extra and no calling activity, so it starts on its
     * read-card screen.
     */
    private CheckoutAPIDrivenPageActivity openCheckout() {
        return open(CheckoutAPIDrivenPageActivity.class, new Intent().putExtra(CheckoutAPIDrivenPageActivity.EXTRA_TITLE, "Test"));
    }

    /**
     * getIntent needs a context, so a CallerActivity is opened first to supply it; that caller is
     * tracked and torn down like the host.
     */
    private PinPlusSetupActivity openSetup(ReaderType readerType, ConnectionMode mode) {
        return open(PinPlusSetupActivity.class, PinPlusSetupActivity.getIntent(open(CallerActivity.class, null), readerType, mode, null));
    }

    /**
     * Any host other than the checkout host is cast to the setup host, so passing some other
     * activity throws ClassCastException.
     */
    private static <T extends Fragment> T show(FragmentActivity host, T screen) {
        if (host instanceof CheckoutAPIDrivenPageActivity) {
            ((CheckoutAPIDrivenPageActivity) host).showScreen(screen);
        } else {
            ((PinPlusSetupActivity) host).showScreen(screen);
        }
        idle();
        // Fails at once if the transaction did not bring the screen up to resumed, before any of
        // its views are read.
        assertTrue(screen.isResumed());
        return screen;
    }

    /** A setup screen's button, by its text. */
    private static View button(Fragment screen, String label) {
        ArrayList<View> found = new ArrayList<>();
        screen.requireView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // Throws IndexOutOfBoundsException when no view matches; when several match, the first one
        // found is used.
        return found.get(0);
    }

    private static String text(Fragment screen, int id) {
        // The id must belong to a TextView in the screen's view; any other view type throws
        // ClassCastException.
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    private static Fragment current(FragmentActivity host, int container) {
        // Returns whichever fragment the container holds now, so a test can see which screen a
        // click or event has switched to.
        return host.getSupportFragmentManager().findFragmentById(container);
    }

    @Test
    public void cardCheckoutReachesTheReadCardScreenAndCancellingReturnsUnpaid() {
        CallerActivity app = open(CallerActivity.class, null);
        // A total of 2.5 in EUR with request code 2; the amount bar later shows it with two
        // decimals, as "2.50 EUR".
        SumUpAPI.checkout(app, SumUpPayment.builder().total(new BigDecimal("2.5")).currency(SumUpPayment.Currency.EUR)
                .title("Test (Einzelfahrt)").addAdditionalInfo("username", "anna").skipSuccessScreen().build(), 2);
        // The checkout call only starts an activity, so the test takes that intent and opens the
        // host with it.
        ShadowActivity.IntentForResult started = shadowOf(app).getNextStartedActivityForResult();
        assertEquals(2, started.requestCode);

        CheckoutAPIDrivenPageActivity host = open(CheckoutAPIDrivenPageActivity.class, started.intent);
        ReadCardFragment readCard = (ReadCardFragment) current(host, R.id.sumup_checkout_container);
        assertEquals("2.50 EUR", ((TextView) host.findViewById(R.id.order_total_bar)).getText().toString());
        assertEquals(View.VISIBLE, host.findViewById(R.id.order_total_bar).getVisibility());
        // no reader answers: the screen waits for the Bluetooth reader, shows it missing and offers the setup
        assertEquals(host.getString(R.string.sumup_checkout_connecting_bt), text(readCard, R.id.reader_instruction));
        assertEquals(View.VISIBLE, readCard.requireView().findViewById(R.id.card_reader_missing).getVisibility());
        assertEquals(View.GONE, readCard.requireView().findViewById(R.id.checkout_action_button).getVisibility());
        assertTrue(readCard.mMenu.findItem(R.id.menu_troubleshooting).isVisible());

        host.onBackPressed();
        assertTrue(host.isFinishing());
        // Robolectric does not pass results between activities on its own, so the host's result
        // code and intent are handed to the caller here.
        shadowOf(app).receiveResult(started.intent, shadowOf(host).getResultCode(), shadowOf(host).getResultIntent());
        assertEquals(2, app.requestCode);
        // The default of 1 makes a missing result-code extra fail the check, as it would for a
        // successful payment.
        assertNotEquals(1, app.data.getIntExtra("smp-result-code", 1));
        assertNotNull(app.data.getStringExtra("smp-tx-code"));
        // The transaction code in the result must match the one already placed in the outgoing
        // intent.
        assertEquals(started.intent.getStringExtra("smp-tx-code"), app.data.getStringExtra("smp-tx-code"));
    }

    @Test
    public void checkoutScreensOpenInTheCheckoutHost() {
        CheckoutAPIDrivenPageActivity host = openCheckout();
        assertTrue(current(host, R.id.sumup_checkout_container) instanceof ReadCardFragment);

        // Two buttons give two list rows and hide the empty notice, and the screen's title becomes
        // the action bar title.
        ApplicationSelectionFragment applications = show(host, ApplicationSelectionFragment.newInstance(
                screenWithButtons("Choose", "Girocard", "Visa").putSuppInfo("info_text", "Two applications")));
        assertEquals(2, ((ListView) applications.requireView().findViewById(R.id.applications_list)).getAdapter().getCount());
        assertEquals(View.GONE, applications.requireView().findViewById(R.id.empty_list_notice).getVisibility());
        assertEquals("Two applications", text(applications, R.id.info_panel_text));
        assertEquals("Choose", host.getSupportActionBar().getTitle().toString());
        // a pick goes back to the read-card screen
        ((ListView) applications.requireView().findViewById(R.id.applications_list)).performItemClick(null, 1, 1);
        idle();
        assertTrue(current(host, R.id.sumup_checkout_container) instanceof ReadCardFragment);

        MobilePaymentFragment mobile = (MobilePaymentFragment) MobilePaymentFragment.newInstance(
                screenWithButtons("Pay by link", "send_sms_button", "check_sms_status_button", "cancel_sms_checkout_button",
                        "send_sms_button_qr_code_payment"));
        // showScreen is not followed by idle() here; executePendingTransactions adds the fragment
        // right away so its view exists before the option is picked.
        host.showScreen(mobile);
        host.getSupportFragmentManager().executePendingTransactions();
        // a link asked for while the checkout loads waits in a loading dialog, which goes when the creation fails
        mobile.onMobilePaymentOptionSelected(MobilePaymentOption.QR_CODE);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        idle();
        // Idling lets the mobile-checkout creation finish, which dismisses the loading dialog.
        assertFalse(loading.isShowing());
        RecyclerView options = mobile.requireView().findViewById(R.id.mobile_payment_options);
        assertEquals(2, options.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, mobile.requireView().findViewById(R.id.button_container).getVisibility());
        // the payment server is not here: creating the mobile checkout fails
        assertFalse(mobile.requireView().findViewById(R.id.done_action_button).isEnabled());

        // A success screen for transaction "TX1"; its send-receipt button starts disabled, and the
        // host's title turns to the send-receipt text.
        TxSuccessFragment success = show(host, TxSuccessFragment.newInstance("TX1"));
        assertNotNull(success.requireView().findViewById(R.id.receipt_email));
        assertFalse(success.requireView().findViewById(R.id.receipt_btn_send).isEnabled());
        assertEquals(host.getString(R.string.sumup_fragment_send_receipt), host.getTitle().toString());
        // no contact picker here: the print button still prints
        assertTrue(success.requireView().findViewById(R.id.button_print_receipt).performClick());

        // A send-SMS event with an empty directive switches the checkout container to the SMS
        // screen once the looper runs.
        CoreState.getBus().post(new ShowSendSmsScreenEvent(new Directive(Collections.<String, String>emptyMap()), "TX1"));
        idle();
        SendSmsFragment sms = (SendSmsFragment) current(host, R.id.sumup_checkout_container);
        assertEquals(View.VISIBLE, sms.requireView().findViewById(R.id.phone_input_container).getVisibility());
        assertEquals(host.getString(R.string.sumup_mobile_payments_sms_btn), text(sms, R.id.done_action_button));
    }

    @Test
    public void smsScreenSendsAValidNumberAtOnceAndAsksAboutAnyOther() {
        CheckoutAPIDrivenPageActivity host = openCheckout();
        CoreState.getBus().post(new ShowSendSmsScreenEvent(new Directive(Collections.<String, String>emptyMap()), "TX1"));
        idle();
        SendSmsFragment sms = (SendSmsFragment) current(host, R.id.sumup_checkout_container);
        EditText phone = sms.requireView().findViewById(R.id.phone_number);
        Button send = sms.requireView().findViewById(R.id.done_action_button);
        // With no number typed, the send button starts disabled.
        assertFalse(send.isEnabled());

        // Two digits already enable the button, but a number this short is not sent without
        // confirmation.
        phone.setText("12");
        assertTrue(send.isEnabled());
        send.performClick();
        // not sent: the merchant is asked first
        assertTrue(phone.isEnabled());
        assertEquals("", text(sms, R.id.status_text));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // sent once confirmed; the payment server is not here: the SMS fails and the number can be changed
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(phone.isEnabled());
        assertEquals(host.getString(R.string.sumup_sms_error_failed), text(sms, R.id.status_text));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // A number of this form is sent at once, with no dialog: the field locks and the status
        // shows the please-wait text.
        phone.setText("0151 234 5678");
        send.performClick();
        assertFalse(phone.isEnabled());
        assertEquals(host.getString(R.string.sumup_please_wait), text(sms, R.id.status_text));
    }

    @Test
    public void readerSetupScreensOpenInTheSetupHost() {
        // Bluetooth: the error, its help (switch Bluetooth off and on), then the further help
        PinPlusSetupActivity air = openSetup(ReaderType.PINPLUS_AIR, ConnectionMode.BLUETOOTH_SMART);
        // Setup screens are placed in the activity's content view, so android.R.id.content
        // identifies the current one.
        Fragment error = current(air, android.R.id.content);
        assertTrue(error instanceof PinPlusBtSmartErrorFragment);
        assertEquals(air.getString(R.string.sumup_pp_setup_connection_failed_no_support), text(error, R.id.tv_status));
        button(error, air.getString(R.string.sumup_help)).performClick();
        idle();
        Fragment toggle = current(air, android.R.id.content);
        assertTrue(toggle instanceof PinPlusBtToggleFragment);
        toggle.requireView().findViewById(R.id.btn_toggle_bt).performClick();
        idle();
        Fragment moreHelp = current(air, android.R.id.content);
        assertTrue(moreHelp instanceof PinPlusBtMoreHelpFragment);
        assertEquals(View.VISIBLE, moreHelp.requireView().findViewById(R.id.tv_reset_reader).getVisibility());
        assertEquals(View.GONE, moreHelp.requireView().findViewById(R.id.tv_replace_batteries).getVisibility());
        // The reboot hint is formatted with the word "phone" as its device name.
        assertEquals(air.getString(R.string.sumup_pp_setup_help_reboot_device, "phone"), text(moreHelp, R.id.tv_reboot_phone));

        // GMX on cable: the unplugged cable; "Try Bluetooth" switches the mode
        PinPlusSetupActivity gmx = openSetup(ReaderType.PINPLUS_GMX, ConnectionMode.CABLE);
        Fragment noCable = current(gmx, android.R.id.content);
        assertTrue(noCable instanceof PinPlusNoAudioCableFragment);
        assertEquals(gmx.getString(R.string.sumup_pp_setup_cable_disconnected), text(noCable, R.id.tv_status));
        noCable.requireView().findViewById(R.id.switch_mode).performClick();
        idle();
        // Switching from the no-cable screen changes the host's own connection mode and then shows
        // the Bluetooth error screen.
        assertEquals(ConnectionMode.BLUETOOTH_SMART, gmx.getConnectionMode());
        assertTrue(current(gmx, android.R.id.content) instanceof PinPlusBtSmartErrorFragment);

        // the connection error offers "Try Bluetooth" only for a GMX on cable
        gmx.setConnectionMode(ConnectionMode.CABLE);
        // Both error screens go through show(), so each one is resumed before the presence of its
        // switch button is checked.
        assertNotNull(show(gmx, new PinPlusErrorFragment()).requireView().findViewById(R.id.switch_mode));
        assertNull(show(air, new PinPlusErrorFragment()).requireView().findViewById(R.id.switch_mode));

        assertEquals(air.getString(R.string.sumup_pp_setup_connected),
                text(show(air, new PinPlusConnectionSuccessFragment()), R.id.tv_status));
        assertEquals(air.getString(R.string.sumup_pp_setup_text_firmware_update_failed),
                text(show(air, new PinPlusFirmwareUploadFailedFragment()), R.id.tv_status));
        assertEquals(air.getString(R.string.sumup_firmware_update_canceled),
                text(show(air, new PinPlusFirmwareUploadCancelledFragment()), R.id.tv_status));
        assertNotNull(show(air, new PinPlusFirmwareUploadOngoingFragment()).requireView().findViewById(R.id.circle_progress));

        // a scanned reader is shown with its serial suffix
        ArrayList<ScannedPinPlusBluetoothDevice> scanned = new ArrayList<>();
        // The serial suffix of "PIN+ AB12" is shown on the overlay page as "##AB12".
        scanned.add(new ScannedPinPlusBluetoothDevice("PIN+ AB12", UUID.randomUUID(), false));
        PinPlusSelectBtSmartDiscoveryFragment discovery = show(air,
                PinPlusSelectBtSmartDiscoveryFragment.newInstance(scanned));
        // The discovery screen keeps its pages as child fragments; the first one belongs to the
        // only scanned reader.
        PinPlusOverlayPageFragment page = (PinPlusOverlayPageFragment) discovery.getChildFragmentManager().getFragments().get(0);
        assertEquals("##AB12", text(page, R.id.tv_overlay));
    }

    @Test
    public void firmwareUploadShowsTheTimeLeftInWholeMinutesRoundedUp() {
        PinPlusSetupActivity setup = openSetup(ReaderType.PINPLUS_AIR, ConnectionMode.BLUETOOTH_SMART);
        PinPlusFirmwareUploadOngoingFragment upload = show(setup, new PinPlusFirmwareUploadOngoingFragment());
        String ongoing = setup.getString(R.string.sumup_pp_setup_text_firmware_update_ongoing) + "\n\n";

        // An update of (150_000, 40) must read as three minutes remaining.
        CoreState.getBus().post(new FirmwareFileLoadUpdateEvent(150_000, 40));
        assertEquals(ongoing + setup.getString(R.string.sumup_pp_setup_firmware_update_minutes_remaining, 3), text(upload, R.id.tv_status));
        // An update of (60_999, 80) must read as exactly one minute, which uses its own one-minute
        // text.
        CoreState.getBus().post(new FirmwareFileLoadUpdateEvent(60_999, 80));
        assertEquals(ongoing + setup.getString(R.string.sumup_pp_setup_firmware_update_one_minute_remaining), text(upload, R.id.tv_status));
        // At progress 100 the text turns to installing, even though the time value 30_000 is not
        // zero.
        CoreState.getBus().post(new FirmwareFileLoadUpdateEvent(30_000, 100));
        assertEquals(ongoing + setup.getString(R.string.sumup_pp_setup_firmware_update_installing), text(upload, R.id.tv_status));
    }

    @Test
    public void troubleshootingOffersANewReaderSetup() {
        BtTroubleshootingActivity troubleshooting = open(BtTroubleshootingActivity.class,
                BtTroubleshootingActivity.getIntent(open(CallerActivity.class, null), BtTroubleshootingActivity.Mode.READER_NOT_FOUND));
        Fragment retry = current(troubleshooting, android.R.id.content);
        // The reader-not-found text is formatted with an empty string as its argument.
        assertEquals(troubleshooting.getString(R.string.sumup_troubleshooting_reader_not_found, ""), text(retry, R.id.tv_status));
        button(retry, troubleshooting.getString(R.string.sumup_pax_setup_add_terminal)).performClick();
        assertTrue(troubleshooting.isFinishing());
        // Adding a terminal finishes troubleshooting with RESULT_OK and new_air_setup set to true,
        // which asks the caller to start a new reader setup.
        assertEquals(Activity.RESULT_OK, shadowOf(troubleshooting).getResultCode());
        assertTrue(shadowOf(troubleshooting).getResultIntent().getBooleanExtra("new_air_setup", false));
    }

    @Test
    public void paymentSettingsKeepAtLeastOneMethodOn() {
        AppCompatActivity activity = open(AppCompatActivity.class, null);
        PaymentSettingsFragment settings = new PaymentSettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        View view = settings.requireView();
        CompoundButton cash = view.findViewById(R.id.cash_payment_toggle);
        CompoundButton mobile = view.findViewById(R.id.mobile_payment_toggle);
        CompoundButton reader = view.findViewById(R.id.reader_payment_toggle);
        assertTrue(cash.isChecked() && mobile.isChecked() && reader.isChecked());
        // With every method on, the payment-type list holds two entries.
        assertEquals(2, ((ListView) view.findViewById(R.id.list_payment_types)).getCount());

        mobile.performClick();
        reader.performClick();
        // Mobile and reader payment can both be switched off while cash stays on; this hides the
        // QR button and makes the list invisible.
        assertFalse(mobile.isChecked());
        assertFalse(reader.isChecked());
        assertEquals(View.GONE, view.findViewById(R.id.mobile_payment_qr_button).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.list_payment_types).getVisibility());

        // cash is the last method on: it may not be turned off
        cash.performClick();
        // Switching off cash, the last method still on, opens a dialog instead of unchecking it.
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        ((AlertDialog) refused).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Once the dialog is acknowledged and the looper has run, cash is still checked.
        assertTrue(cash.isChecked());
        assertFalse(refused.isShowing());

        // with mobile payment on again, cash may go off
        mobile.performClick();
        cash.performClick();
        // With mobile payment back on, cash is no longer the last method, so it switches off
        // without a dialog.
        assertTrue(mobile.isChecked());
        assertFalse(cash.isChecked());
    }
}
