/*
 * Routes many unrelated callbacks through one Function1: the constructor fixes a case number and
 * two captured objects, and invoke casts the incoming value and both captures to the types that
 * case needs. The cases cover message-thread menu actions, an SMS length counter, blocked-number
 * export and lookup, positive-button wiring for shown dialogs, a purchase flow, a folder picker,
 * tab switching, and SQLite reads and inserts on a connection the caller supplies. Cases 14 and 18
 * return a list of rows; cases 15, 16, 25 and the default return a new row id; the rest return
 * Unit. Case 21 builds a case-22 instance as its per-row cursor callback and shares with it a list
 * that it then sorts. A case number paired with captures of other types fails with
 * ClassCastException at the first cast.
 */
package app.activityactions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BlockedNumberContract;
import android.telephony.SmsMessage;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.sqlite.SQLiteConnection;

import com.google.android.gms.internal.measurement.T1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.material.textfield.TextInputEditText;
import com.message.commons.activities.ManageBlockedNumbersActivity;
import com.message.commons.models.SimpleContact;
import com.message.commons.views.MyEditText;
import com.message.commons.views.MyScrollView;
import com.message.commons.views.MyTextView;

import app.statusbar.ActivityContext;
import base.ExportNotifier;
import billing.ApiClient;
import billing.OfferInfo;
import billing.ProductDetailsConsumer;
import billing.ProductDetailsWrapper;
import billing.ProductParams;
import files.FilePickerParams;
import ui.binding.PinLayoutBinding;
import ui.binding.ProgressBinding;
import ui.binding.RadioScrollBinding;
import ui.binding.TextFieldBinding;
import callbacks.ActionCallback;
import closeables.AutoCloseables;
import app.collect.CollectionUtils;
import collections.Dispatcher;
import comparators.KeyComparator;
import app.dao.ContactsDao;
import app.dao.ParticipantDao;
import app.messages2.ConversationDao;
import app.messages2.DraftDao;
import app.messages2.MessageDao;
import app.messages2.MessageDispatchAction;
import androidx.appcompat.app.AlertDialog;
import documents.DocumentUtils;
import models.Conversation;
import models.Draft;
import models.Message;
import entities.SortMode;
import models.ThreadSummary;
import app.ads2.AppHelpers;
import helpers.ModeDialogHolder;
import app.ads2.MultiHolder;
import holders.ValueHolder;
import listeners.DialogClickListener;
import app.sequence.ResultMapper;
import com.message.commons.models.BlockedNumber;
import models.FileItem;
import params.ParamsHolder;
import people.AccountEntry;
import contacts.Group;
import people.ContactRow;
import app.dialogs.FilePicker;
import app.dialogs.TabbedDialog;
import purchases.FlowParams;
import kotlin.Unit;
import app.misc.ServiceHelper;
import androidx.sqlite.SQLiteStatement;
import app.billing.BillingManager;
import tabs.TabEvent;
import tasks.BackgroundExecutor;
import tasks.ExportResult;
import text.CharsetHolder;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

import messages.message.messanger.activities.NewConversationActivity;
import messages.message.messanger.activities.ThreadActivity;
import messages.message.messanger.models.MessageAttachment;

import org.joda.time.DateTime;

/**
 * Function1 shared by several call sites; {@link #classId} selects which behaviour runs
 * and {@link #first} / {@link #second} hold the values captured for it.
 */
public final class DispatchLambda implements Function1 {
   /**
    * Case selector fixed at construction; 0 through 25 each have their own branch, and any other
    * value falls to the default branch, which inserts a participant row.
    */
   public final int classId;
   /**
    * First captured value, read in invoke as the owner of the action: an activity, dialog binding,
    * DAO, billing manager, map, list or lower date bound, depending on the case.
    */
   public final Object first;
   /**
    * Second captured value, read as the case's extra argument, such as the message, output stream,
    * dialog, upper date bound or result callback.
    */
   public final Object second;

   public DispatchLambda(int classId, Object first, Object second) {
      this.classId = classId;
      this.first = first;
      this.second = second;
   }

   /** The callers that hand on one value (a path, a yes/no answer) call it by this name. */
   public final void dispatch(Object value) {
      // The value invoke returns is discarded here, so a list or row id produced by a query or
      // insert case is lost when it is called through this method.
      invoke(value);
   }

   @Override
   public final Object invoke(Object p) {
      // Wraps every case so that any throwable, checked or not, leaves through sneakyThrow
      // unchanged instead of being wrapped.
      try {
         // Returned by cases that produce no result, because a Function1 callback that only has
         // side effects still has to return Unit to its Kotlin callers.
         Unit unit = Unit.INSTANCE;
         Object argument = this.second;
         Object owner = this.first;
         switch (this.classId) {
            case 0: {
               // Opens the thread for the number passed in and takes the display name from the
               // contact that was captured with it.
               String number = (String) p;
               String name = ((SimpleContact) argument).getName();
               NewConversationActivity.openThreadWithoutText((NewConversationActivity) owner, number, name);
               return unit;
            }
            case 1: {
               // selectedId is checked against the activity's delete, edit and forward ids in that
               // order, so only the first match runs and an id that matches none of them does
               // nothing.
               int selectedId = (Integer) p;
               ThreadActivity activity = (ThreadActivity) owner;
               int deleteId = activity.deleteId;
               Message message = (Message) argument;
               if (selectedId == deleteId) {
                  long messageId = message.id;
                  // Deletion is handed to a background loader with the message id; this branch
                  // leaves the editor untouched.
                  BackgroundExecutor.execute(new ThreadLoader(activity, messageId, 0));
               } else if (selectedId == activity.editId) {
                  // Edit mode remembers the message first, clears the editor before filling in the
                  // body, and builds editDate from the message's own timestamp so that the title
                  // update that follows can use it.
                  activity.editingMessage = message;
                  activity.clearEditor();
                  ((MyEditText) activity.getBinding().inputLayout.editText).setText(message.body);
                  activity.bindMessage(message);
                  activity.editDate = new DateTime(message.dateMillis());
                  activity.updateTitle();
               } else if (selectedId == activity.forwardId) {
                  // Posts an action for this message on the activity's dispatch executor before
                  // rebinding it, then reopens the thread with the message's subscription id and
                  // body and starts the same background loader that deletion uses.
                  Dispatcher.dispatch(activity.dispatchExecutor, new ActionCallback(activity, message, 12));
                  activity.bindMessage(message);
                  String body = message.body;
                  activity.showThread(message.subscriptionId, body);
                  BackgroundExecutor.execute(new ThreadLoader(activity, message.id, 0));
               }
               return unit;
            }
            case 2: {
               String text = (String) p;
               ThreadActivity activity = (ThreadActivity) owner;
               // Pending input is cleared and the input reset before the counter is redrawn for
               // the text just received.
               activity.pendingInput = null;
               activity.resetInput();
               // With use_simple_characters on, the length is measured on the converted text.
               // SmsMessage.calculateLength returns the parts needed at index 0 and the code units
               // remaining at index 2, so 10 plain GSM characters show "150/1".
               int[] lengths = SmsMessage.calculateLength(((SharedPreferences) AppHelpers.getPrefs(activity).prefs)
                     .getBoolean("use_simple_characters", false) ? AppHelpers.toSimpleCharacters(text) : text, false);
               ((PinLayoutBinding) argument).counterView.setText(lengths[2] + "/" + lengths[0]);
               return unit;
            }
            case 3: {
               String text = (String) p;
               // The conversation update runs on a background executor with the typed text and
               // mode 5, keeping it off the calling thread.
               BackgroundExecutor.execute(new ConversationTask((ThreadActivity) owner, (Conversation) argument, text, 5));
               return unit;
            }
            case 4: {
               ArrayList blockedNumbers = (ArrayList) p;
               // An empty list returns before the stream is touched, so nothing is written and no
               // notifier result is reported.
               boolean empty = blockedNumbers.isEmpty();
               ManageBlockedNumbersActivity activity = (ManageBlockedNumbersActivity) owner;
               if (empty) {
                  t1_2.e0(activity, 2131952185, 0);
               } else {
                  ExportNotifier notifier = new ExportNotifier(activity, 2);
                  ExportResult failResult = ExportResult.EXPORT_FAIL;
                  OutputStream stream = (OutputStream) argument;
                  // A null output stream counts as a failed export, and no write is attempted.
                  if (stream == null) {
                     notifier.report(failResult);
                  } else {
                     try {
                        Charset charset = CharsetHolder.DEFAULT;
                        // Encodes with CharsetHolder.DEFAULT through an 8192-char buffer, so bytes
                        // reach the stream only on a flush or on close.
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream, charset), 8192);
                        try {
                           // Each blocked number is mapped by ResultMapper(19) and the results are
                           // joined with commas into one line.
                           writer.write(CollectionUtils.joinToString(blockedNumbers, ",", null, null, new ResultMapper(19), 30));
                        } catch (Throwable failure) {
                           // close the writer with the failure as cause, then rethrow it
                           com.bumptech.glide.d_2.e(writer, failure);
                           throw failure;
                        }
                        // Closing flushes the buffer, and success is reported only after close
                        // returns, so an error during the final flush is caught below and reported
                        // as a failure instead.
                        writer.close();
                        notifier.report(ExportResult.EXPORT_OK);
                        return unit;
                     } catch (Exception e) {
                        // Catches exceptions from writing, from closing, or rethrown by the inner
                        // block, so an I/O error becomes EXPORT_FAIL instead of escaping invoke.
                        notifier.report(failResult);
                     }
                  }
               }
               return unit;
            }
            case 5: {
               AlertDialog dialog = (AlertDialog) p;
               TextFieldBinding binding = (TextFieldBinding) owner;
               // Used for cases 5, 7, 9 and 10: getButton(-1) returns the positive button, which
               // exists only once the dialog is shown, so this case runs as the dialog's on-show
               // callback.
               com.facebook.appevents.i_2.o(dialog, binding.input);
               // Setting the listener on the button itself replaces AlertDialog's default click
               // handling, so the dialog stays open unless DialogClickListener closes it; the last
               // constructor argument selects its behaviour.
               dialog.getButton(-1).setOnClickListener(new DialogClickListener(binding, (ServiceHelper) argument, dialog, 1));
               return unit;
            }
            case 6: {
               SortMode mode = (SortMode) p;
               ModeDialogHolder holder = (ModeDialogHolder) owner;
               int ordinal = mode.ordinal();
               // Maps ordinals 0, 1 and 2 to separate constants and any later ordinal to a fourth;
               // ordinal 2, for example, takes 2131951926.
               int messageId = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? 2131952188 : 2131951926 : 2131951927
                     : 2131951925;
               // The holder's host is cast to HostActivity here, and the captured dialog is
               // dismissed only after t1_2.e0 returns.
               t1_2.e0((HostActivity) holder.host, messageId, 0);
               ((AlertDialog) argument).dismiss();
               return unit;
            }
            case 7: {
               AlertDialog dialog = (AlertDialog) p;
               MultiHolder holder = (MultiHolder) owner;
               RadioScrollBinding binding = (RadioScrollBinding) argument;
               com.facebook.appevents.i_2.o(dialog, (TextInputEditText) binding.input);
               // Same positive-button wiring as case 5, with the radio-scroll binding and the
               // MultiHolder as the listener's targets and mode 3.
               dialog.getButton(-1).setOnClickListener(new DialogClickListener(binding, holder, dialog, 3));
               return unit;
            }
            case 8: {
               ProductDetailsWrapper product = (ProductDetailsWrapper) p;
               // A null product skips the whole purchase flow and still returns Unit.
               if (product != null) {
                  ArrayList paramsList = new ArrayList<>();
                  // MultiHolder(11) serves as the params builder: first holds the product and
                  // second holds the offer token that ProductParams reads.
                  MultiHolder builder = new MultiHolder(11);
                  builder.first = product;
                  if (product.getOffer() != null) {
                     String offerToken = product.getOffer().offerToken;
                     if (offerToken != null) {
                        builder.second = offerToken;
                     }
                  }
                  List offers = product.offers;
                  // prefer the first offer without a tag, else the first offer
                  int offerIndex = 0;
                  if (offers != null) {
                     int position = 0;
                     for (Object item : offers) {
                        if (((OfferInfo) item).offerTag == null) {
                           offerIndex = position;
                           break;
                        }
                        position++;
                     }
                  }
                  // With offer tags [x, null, null] the scan stops at position 1; when every offer
                  // is tagged, offerIndex stays 0 and the first offer is used. The chosen offer's
                  // token then replaces the one taken from getOffer().
                  if (offers != null) {
                     OfferInfo offer = (OfferInfo) CollectionUtils.getOrNull(offerIndex, offers);
                     if (offer != null) {
                        String token = offer.offerToken;
                        // An offer whose token is null or empty throws IllegalArgumentException,
                        // which leaves invoke through sneakyThrow.
                        if (TextUtils.isEmpty(token)) {
                           throw new IllegalArgumentException("offerToken can not be empty");
                        }
                        builder.second = token;
                     }
                  }
                  ProductDetailsWrapper details = (ProductDetailsWrapper) builder.first;
                  if (details == null) {
                     throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                  }
                  // A product with an offers list counts as a subscription and must end up with a
                  // token from one of the two sources, otherwise this throws.
                  if (details.offers != null && (String) builder.second == null) {
                     throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                  }
                  paramsList.add(new ProductParams(builder));
                  ArrayList detailsList = new ArrayList<>(paramsList);
                  // detailsList holds the single entry just added, so this check passes here; it
                  // keeps the rule that at least one product is given.
                  boolean empty = detailsList.isEmpty();
                  if (empty) {
                     throw new IllegalArgumentException("Details of the products must be provided.");
                  }
                  detailsList.forEach(new ProductDetailsConsumer());
                  FlowParams params = new FlowParams();
                  // packageNameSet is true only when the first product's JSON has a non-empty
                  // packageName; optString yields "" when the key is missing.
                  params.packageNameSet = !empty
                        && !((ProductParams) detailsList.get(0)).details.json.optString("packageName").isEmpty();
                  params.oldSku = null;
                  params.oldPurchaseToken = null;
                  // No old SKU, purchase token or external transaction id is supplied, so
                  // hasOldPurchase is 0 and the "not both" check cannot throw.
                  int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                  boolean noExternalId = TextUtils.isEmpty(null);
                  if (hasOldPurchase != 0 && !noExternalId) {
                     throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                  }
                  params.subscriptionUpdate = new ParamsHolder(18);
                  params.productInfo = new ArrayList<>();
                  params.productDetailsList = com.google.android.gms.internal.play_billing.C_2.q(detailsList);
                  ApiClient client = ((BillingManager) owner).mBillingClient;
                  // Launches the flow on the owner's billing client, with the captured activity
                  // hosting the purchase screen.
                  client.launchBillingFlow((Activity) argument, params);
               }
               return unit;
            }
            case 9: {
               AlertDialog dialog = (AlertDialog) p;
               TextFieldBinding binding = (TextFieldBinding) owner;
               com.facebook.appevents.i_2.o(dialog, binding.input);
               // Same positive-button wiring as case 5, using mode 4.
               dialog.getButton(-1).setOnClickListener(new DialogClickListener(binding, (ServiceHelper) argument, dialog, 4));
               return unit;
            }
            case 10: {
               AlertDialog dialog = (AlertDialog) p;
               ProgressBinding binding = (ProgressBinding) owner;
               com.facebook.appevents.i_2.o(dialog, (TextInputEditText) binding.contentView);
               // Same wiring, with the progress binding's content view used as the text input and
               // mode 5.
               dialog.getButton(-1).setOnClickListener(new DialogClickListener(binding, (ServiceHelper) argument, dialog, 5));
               return unit;
            }
            case 11: {
               String path = (String) p;
               TextView pathView = (MyTextView) ((RadioScrollBinding) owner).secondaryView;
               FilePickerParams state = (FilePickerParams) argument;
               // The label shows the display form of the path while state.path keeps the raw path,
               // so later reads get the unformatted value.
               pathView.setText(DocumentUtils.getDisplayPath((ActivityContext) state.context, path));
               state.path = path;
               return unit;
            }
            case 12:
               // A true answer selects the captured item's path and tells the picker to refresh;
               // false leaves the selection as it was.
               if ((Boolean) p) {
                  String path = ((FileItem) argument).path;
                  FilePicker picker = (FilePicker) owner;
                  picker.selectedPath = path;
                  picker.notifyChanged();
               }
               return unit;
            case 13: {
               TabEvent tab = (TabEvent) p;
               TabbedDialog dialog = (TabbedDialog) owner;
               ProgressBinding binding = (ProgressBinding) argument;
               // Tab text is compared case-insensitively with two string resources: a match on the
               // first gives page 0, a match on the second gives page 1, and anything else gives
               // page 2. String.valueOf turns a null text into "null", so no NullPointerException
               // is thrown.
               dialog.viewPager.setCurrentItem(String.valueOf(tab.text).equalsIgnoreCase(((MyScrollView) binding.root)
                     .getContext().getResources().getString(2131952229)) ? 0
                     : String.valueOf(tab.text)
                     .equalsIgnoreCase(((MyScrollView) binding.root).getContext().getResources()
                     .getString(2131952251)) ? 1 : 2);
               dialog.updateTabs();
               return unit;
            }
            case 14: {
               SQLiteConnection connection = (SQLiteConnection) p;
               // The subquery takes the body of the thread's newest message that has no row in
               // recycle_bin_messages (the LEFT JOIN with IS NULL keeps only those) and names it
               // new_snippet; it is NULL when no such message exists. Only non-archived
               // conversations are returned.
               SQLiteStatement statement = connection.prepare("\n    SELECT \n        (SELECT body \n         FROM messages \n         LEFT OUTER JOIN recycle_bin_messages \n         ON messages.id = recycle_bin_messages.id \n         WHERE recycle_bin_messages.id IS NULL \n         AND messages.thread_id = conversations.thread_id \n         ORDER BY messages.date DESC \n         LIMIT 1\n        ) as new_snippet, \n        * \n    FROM conversations \n    WHERE archived = 0\n    AND (? IS NULL OR (date BETWEEN ? AND ?))\n");
               Long from = (Long) owner;
               try {
                  // Parameter 1 only tests for NULL and parameter 2 is the lower bound, so both
                  // take from. With from=100 and to=200, dates 100 to 200 inclusive match; with
                  // from null, every non-archived conversation matches whatever to is.
                  if (from == null) {
                     statement.bindNull(1);
                  } else {
                     statement.bindLong(1, from);
                  }
                  if (from == null) {
                     statement.bindNull(2);
                  } else {
                     statement.bindLong(2, from);
                  }
                  Long to = (Long) argument;
                  if (to == null) {
                     statement.bindNull(3);
                  } else {
                     statement.bindLong(3, to);
                  }
                  // Column positions are looked up once by name before the loop, and each row is
                  // then read by index.
                  int newSnippetIndex = AppHelpers.getColumnIndex(statement, "new_snippet");
                  int threadIdIndex = AppHelpers.getColumnIndex(statement, "thread_id");
                  int snippetIndex = AppHelpers.getColumnIndex(statement, "snippet");
                  int dateIndex = AppHelpers.getColumnIndex(statement, "date");
                  int readIndex = AppHelpers.getColumnIndex(statement, "read");
                  int titleIndex = AppHelpers.getColumnIndex(statement, "title");
                  int photoUriIndex = AppHelpers.getColumnIndex(statement, "photo_uri");
                  int groupIndex = AppHelpers.getColumnIndex(statement, "is_group_conversation");
                  int phoneNumberIndex = AppHelpers.getColumnIndex(statement, "phone_number");
                  int scheduledIndex = AppHelpers.getColumnIndex(statement, "is_scheduled");
                  int customTitleIndex = AppHelpers.getColumnIndex(statement, "uses_custom_title");
                  int archivedIndex = AppHelpers.getColumnIndex(statement, "archived");
                  ArrayList list = new ArrayList<>();
                  while (statement.step()) {
                     // new_snippet is the only column checked for NULL; it is NULL for threads
                     // with no messages or whose messages are all in the recycle bin.
                     String newSnippet = statement.isNull(newSnippetIndex) ? null : statement.getText(newSnippetIndex);
                     long threadId = statement.getLong(threadIdIndex);
                     String snippet = statement.getText(snippetIndex);
                     int date = (int) statement.getLong(dateIndex);
                     boolean read = (int) statement.getLong(readIndex) != 0;
                     String title = statement.getText(titleIndex);
                     String photoUri = statement.getText(photoUriIndex);
                     boolean isGroup = (int) statement.getLong(groupIndex) != 0;
                     String phoneNumber = statement.getText(phoneNumberIndex);
                     boolean isScheduled = (int) statement.getLong(scheduledIndex) != 0;
                     boolean usesCustomTitle = (int) statement.getLong(customTitleIndex) != 0;
                     boolean archived = (int) statement.getLong(archivedIndex) != 0;
                     Conversation conversation = new Conversation(threadId, snippet, date, read, title, photoUri, isGroup,
                           phoneNumber, isScheduled, usesCustomTitle, archived);
                     // Each row becomes a ThreadSummary that pairs the computed snippet with the
                     // stored conversation, which keeps its own snippet column.
                     list.add(new ThreadSummary(newSnippet, conversation));
                  }
                  return list;
               } finally {
                  // Closing in finally releases the statement even if a getter or constructor
                  // throws partway through the loop.
                  statement.close();
               }
            }
            case 15: {
               SQLiteConnection connection = (SQLiteConnection) p;
               // Inserts the captured conversation and returns the id that the insert adapter
               // reports for the new row.
               return ((ConversationDao) owner).insertAdapter.insertAndReturnId(connection, (Conversation) argument);
            }
            case 16: {
               SQLiteConnection connection = (SQLiteConnection) p;
               // Inserts the captured draft and returns the new row id in the same way as case 15.
               return ((DraftDao) owner).insertAdapter.insertAndReturnId(connection, (Draft) argument);
            }
            case 17: {
               SQLiteConnection connection = (SQLiteConnection) p;
               MessageDao dao = (MessageDao) owner;
               Message edit = (Message) argument;
               // Inserts the edited message through the edit adapter; this case returns Unit, not
               // an id.
               dao.messageEditAdapter.insert(connection, edit);
               return unit;
            }
            case 18: {
               String pattern = (String) owner;
               ServiceHelper converters = ((MessageDao) argument).converters;
               SQLiteConnection connection = (SQLiteConnection) p;
               // The pattern is bound as given, so the caller supplies any wildcards: "%hi%"
               // matches bodies that contain hi, while "hi" alone matches only bodies equal to it,
               // ignoring ASCII case under SQLite's default LIKE.
               SQLiteStatement statement = connection.prepare("SELECT * FROM messages WHERE body LIKE ?");
               ArrayList list;
               try {
                  statement.bindText(1, pattern);
                  int idIndex = AppHelpers.getColumnIndex(statement, "id");
                  int bodyIndex = AppHelpers.getColumnIndex(statement, "body");
                  int typeIndex = AppHelpers.getColumnIndex(statement, "type");
                  int statusIndex = AppHelpers.getColumnIndex(statement, "status");
                  int participantsIndex = AppHelpers.getColumnIndex(statement, "participants");
                  int dateIndex = AppHelpers.getColumnIndex(statement, "date");
                  int readIndex = AppHelpers.getColumnIndex(statement, "read");
                  int threadIdIndex = AppHelpers.getColumnIndex(statement, "thread_id");
                  int mmsIndex = AppHelpers.getColumnIndex(statement, "is_mms");
                  int attachmentIndex = AppHelpers.getColumnIndex(statement, "attachment");
                  int senderPhoneIndex = AppHelpers.getColumnIndex(statement, "sender_phone_number");
                  int senderNameIndex = AppHelpers.getColumnIndex(statement, "sender_name");
                  int senderPhotoIndex = AppHelpers.getColumnIndex(statement, "sender_photo_uri");
                  int subscriptionIndex = AppHelpers.getColumnIndex(statement, "subscription_id");
                  int scheduledIndex = AppHelpers.getColumnIndex(statement, "is_scheduled");
                  list = new ArrayList<>();
                  while (statement.step()) {
                     long id = statement.getLong(idIndex);
                     String body = statement.getText(bodyIndex);
                     int type = (int) statement.getLong(typeIndex);
                     int status = (int) statement.getLong(statusIndex);
                     // Participants and the attachment are stored as text and decoded by the DAO's
                     // converters; a NULL column is passed on as null instead of being read as
                     // text.
                     ArrayList participants = converters.parseParticipants(
                           statement.isNull(participantsIndex) ? null : statement.getText(participantsIndex));
                     int date = (int) statement.getLong(dateIndex);
                     boolean read = (int) statement.getLong(readIndex) != 0;
                     long threadId = statement.getLong(threadIdIndex);
                     boolean isMms = (int) statement.getLong(mmsIndex) != 0;
                     MessageAttachment attachment = converters.parseAttachment(
                           statement.isNull(attachmentIndex) ? null : statement.getText(attachmentIndex));
                     String senderPhoneNumber = statement.getText(senderPhoneIndex);
                     String senderName = statement.getText(senderNameIndex);
                     String senderPhotoUri = statement.getText(senderPhotoIndex);
                     int subscriptionId = (int) statement.getLong(subscriptionIndex);
                     boolean isScheduled = (int) statement.getLong(scheduledIndex) != 0;
                     list.add(new Message(id, body, type, status, participants, date, read, threadId, isMms, attachment,
                           senderPhoneNumber, senderName, senderPhotoUri, subscriptionId, isScheduled));
                  }
               } finally {
                  statement.close();
               }
               // The list is returned only after the statement has been closed; a failure while
               // reading propagates and no partial list is returned.
               return list;
            }
            case 19: {
               SQLiteConnection connection = (SQLiteConnection) p;
               MessageDispatchAction adapter = ((MessageDao) owner).messageInsertAdapter;
               Message[] messages = (Message[]) argument;
               // A null array prepares no statement and simply returns Unit.
               if (messages != null) {
                  // INSERT OR REPLACE means a message whose id already exists replaces the stored
                  // row instead of failing on the key.
                  SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `messages` (`id`,`body`,`type`,`status`,`participants`,`date`,`read`,`thread_id`,`is_mms`,`attachment`,`sender_phone_number`,`sender_name`,`sender_photo_uri`,`subscription_id`,`is_scheduled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                  try {
                     // One prepared statement serves every message: bind, step to execute, then
                     // reset so it can be bound again; null entries are skipped.
                     for (Message message : messages) {
                        if (message != null) {
                           adapter.bind(statement, message);
                           statement.step();
                           statement.reset();
                        }
                     }
                  } catch (Throwable failure) {
                     // On failure the statement is closed with the failure attached and the
                     // original throwable is rethrown; on success it is closed with no cause.
                     AutoCloseables.closeFinally(statement, failure);
                     throw failure;
                  }
                  AutoCloseables.closeFinally(statement, null);
               }
               return unit;
            }
            case 20:
               // Runs only on a true answer; false returns Unit and no intent is sent.
               if ((Boolean) p) {
                  Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                  // Asks the system tree picker to show advanced storage roots and to start at the
                  // URI built from the captured path.
                  intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                  ActivityContext activity = (ActivityContext) owner;
                  String path = (String) argument;
                  intent.putExtra("android.provider.extra.INITIAL_URI", DocumentUtils.getInitialUri(activity, path));
                  try {
                     activity.startActivityForResult(intent, 1000);
                     // pendingTreeUri is set only after startActivityForResult returns, so a
                     // launch that throws leaves the previous value in place; the result comes
                     // back under request code 1000.
                     activity.pendingTreeUri = path;
                  } catch (Exception e) {
                     intent.setType("*/*");
                     try {
                        activity.startActivityForResult(intent, 1000);
                        activity.pendingTreeUri = path;
                     } catch (ActivityNotFoundException notFound) {
                        t1_2.e0(activity, 2131952369, 1);
                     } catch (Exception other) {
                        t1_2.e0(activity, 2131952392, 0);
                     }
                  }
               }
               return unit;
            case 21: {
               HashMap contacts = (HashMap) p;
               ArrayList blocked = new ArrayList<>();
               Context context = (Context) owner;
               // When t1_2.P(context) is false, the callback receives an empty list and the
               // provider is never queried.
               boolean hasPermission = t1_2.P(context);
               Function1 callback = (Function1) argument;
               if (!hasPermission) {
                  callback.invoke(blocked);
                  return unit;
               }
               Uri uri = BlockedNumberContract.BlockedNumbers.CONTENT_URI;
               String[] projection = {"_id", "original_number", "e164_number"};
               // Each cursor row goes to a case-22 DispatchLambda that shares the contacts map and
               // appends to blocked; the partition below reads blocked as soon as X returns, so it
               // includes only the rows added by then.
               t1_2.X(context, uri, projection, null, null, new DispatchLambda(22, contacts, blocked), 60);
               ArrayList named = new ArrayList<>();
               ArrayList unnamed = new ArrayList<>();
               // Numbers that matched a contact name are kept apart from those without one.
               for (Object item : blocked) {
                  if (((BlockedNumber) item).contactName != null) {
                     named.add(item);
                     continue;
                  }
                  unnamed.add(item);
               }
               // Named entries come first, each group sorted by its own comparator, and a new
               // ArrayList of the two joined lists is passed to the callback.
               List sortedNamed = CollectionUtils.sortedWith(named, new KeyComparator(19));
               List sortedUnnamed = CollectionUtils.sortedWith(unnamed, new KeyComparator(20));
               callback.invoke(new ArrayList<>(CollectionUtils.plus(sortedNamed, sortedUnnamed)));
               return unit;
            }
            case 22: {
               Cursor cursor = (Cursor) p;
               // Builds one BlockedNumber per cursor row and appends it to the list captured as
               // second.
               long id = T1_2.g(cursor, "_id");
               String number = T1_2.i(cursor, "original_number");
               // A missing original number becomes "", and a missing E.164 form falls back to the
               // original number, so the normalized key is never built from null.
               if (number == null) {
                  number = "";
               }
               String e164Number = T1_2.i(cursor, "e164_number");
               if (e164Number == null) {
                  e164Number = number;
               }
               String normalized = AppHelpers.normalizeNumber(e164Number);
               // The normalized number is the key into the contacts map; a number with no entry
               // keeps contactName null and ends up among the unnamed numbers in case 21.
               String contactName = (String) ((HashMap) owner).get(normalized);
               BlockedNumber contact = new BlockedNumber(number, e164Number, normalized, contactName, id);
               ((ArrayList) argument).add(contact);
               return unit;
            }
            case 23: {
               Cursor cursor = (Cursor) p;
               // Each row links a contact id to the group id held in data1.
               int contactId = T1_2.f(cursor, "contact_id");
               long groupId = T1_2.g(cursor, "data1");
               Group match = null;
               // Searches the known groups in order for the first one with a non-null id equal to
               // groupId; rows whose group is unknown or has no title are skipped.
               for (Object item : (ArrayList) owner) {
                  Long id = ((Group) item).id;
                  if (id != null && id.longValue() == groupId) {
                     match = (Group) item;
                     break;
                  }
               }
               if (match != null) {
                  String name = match.title;
                  if (name != null) {
                     Group entry = new Group(Long.valueOf(groupId), name, 0);
                     SparseArray groups = (SparseArray) argument;
                     // The list for a contact is created on first use; for example, rows (7, group
                     // 3) and (7, group 5) leave groups.get(7) holding two entries, one for group
                     // 3 and one for group 5.
                     if (groups.get(contactId) == null) {
                        groups.put(contactId, new ArrayList<>());
                     }
                     ((ArrayList) groups.get(contactId)).add(entry);
                  }
               }
               return unit;
            }
            case 24: {
               Cursor cursor = (Cursor) p;
               // A missing account name or type becomes "", so AccountEntry never receives null
               // for either.
               String accountName = T1_2.i(cursor, "account_name");
               if (accountName == null) {
                  accountName = "";
               }
               String accountType = "";
               String type = T1_2.i(cursor, "account_type");
               if (type != null) {
                  accountType = type;
               }
               // One specific account type is labelled with a string resource from the captured
               // context; every other account uses its name as the label.
               String label = accountType.equals("org.telegram.messenger")
                     ? ((Context) ((ValueHolder) owner).value).getString(2131952372) : accountName;
               // Added to a HashSet, so an entry equal to one already present is stored only once.
               AccountEntry account = new AccountEntry(accountName, accountType, label);
               ((HashSet) argument).add(account);
               return unit;
            }
            case 25: {
               SQLiteConnection connection = (SQLiteConnection) p;
               ContactsDao dao = (ContactsDao) owner;
               ContactRow row = (ContactRow) argument;
               // Inserts the contact row and returns the id reported by the insert adapter.
               return dao.insertAdapter.insertAndReturnId(connection, row);
            }
            default: {
               // Reached by any classId outside 0–25; treats the captures as a ParticipantDao and
               // a Group and returns the inserted row's id.
               SQLiteConnection connection = (SQLiteConnection) p;
               return ((ParticipantDao) owner).insertAdapter.insertAndReturnId(connection, (Group) argument);
            }
         }
      } catch (Throwable throwable) {
         // sneakyThrow never returns; the throw keyword here only tells the compiler that invoke
         // ends on this path.
         throw sneakyThrow(throwable);
      }
   }

   /** Rethrows the given throwable unchanged, without wrapping checked exceptions. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as it is, and
      // checked exceptions escape without being declared or wrapped.
      throw (T) thrown;
   }
}
