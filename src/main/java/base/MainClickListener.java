package base;

import android.content.Intent;
import android.view.View;

import messages.message.messanger.activities.MainActivity;
import messages.message.messanger.activities.NewConversationActivity;

/** The main screen's empty-list placeholder (0) and floating button (1): a new conversation. */
public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, NewConversationActivity.class));
    }
}
