package messages.message.messanger;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Telephony;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import messages.message.messanger.activities.MainActivity;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the Application, the launcher activity and each screen it
 * hands on to, then writes target/start.png of the last screen and prints the texts on it. The
 * provider holds two SMS threads; the user's part is played (AppSteps): the default-SMS and
 * permission prompts are accepted, and Set as default, Next and Get Started are tapped.
 * Not part of the test run (surefire leaves it out unless named with -Dtest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {
    private static statsserver.StatsServer statsServer;

    /** The stats library's server stand-in, on 127.0.0.1, before App starts. */
    @BeforeClass
    public static void startStatsServer() throws Exception {
        statsServer = statsserver.StatsServer.start();
    }

    @AfterClass
    public static void stopStatsServer() {
        statsServer.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = AppSteps.grantSmsApp();
        System.out.println("Application: " + app.getClass().getName());
        FakeTelephony.install();
        long now = System.currentTimeMillis();
        FakeTelephony.addSms(app, "+15550101", "See you at eight", now - 3_600_000, Telephony.Sms.MESSAGE_TYPE_INBOX, true);
        FakeTelephony.addSms(app, "+15550102", "Your parcel is on its way", now - 60_000, Telephony.Sms.MESSAGE_TYPE_INBOX, false);
        List<Activity> started = AppSteps.launch();
        Activity activity = started.isEmpty() ? null : started.get(started.size() - 1);
        if (activity == null) {
            System.out.println("No launcher activity in the build yet.");
            return;
        }
        if (activity instanceof MainActivity) {
            RecyclerView list = ((MainActivity) activity).getBinding().conversationsList;
            AppSteps.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        }
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
        printTexts(root);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
