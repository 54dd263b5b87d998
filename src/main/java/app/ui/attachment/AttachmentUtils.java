/*
 * Helpers for message attachments: a short numeric random id, extraction of media source
 * references from SMIL markup, vCard display names, a refresh broadcast, and two binders for
 * attachment views. bindAttachment styles a file attachment row right away and queues a
 * ResolveTask with the binding. bindAttachmentView hides the vCard card's views, then queues a
 * ResolveTask whose VCardsLoadedCallback later posts AttachmentBinder to the UI thread. Both
 * binders pick colours from the thread's status, isActive flag and premium state in the same
 * three-way way.
 */
package app.ui.attachment;

import B8.t_2;

import ezvcard.property.StructuredName;
import ezvcard.property.FormattedName;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Xml;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.t1_2;

import app.activityactions.ActionLongClickListener;
import app.activityactions.HostActivity;
import app.activityactions.ResolveTask;
import app.collect.ArrayUtils;
import app.collect.CollectionUtils;
import app.concurrent.BackgroundExecutor;
import app.contacts.ui.ClickAction;
import events.RefreshEvent;
import ezvcard.VCard;
import app.random.XorShiftRandom;
import app.util.AppUtils;
import app.views.ViewUtils;

import e8.q;

import app.util2.h_2;

import org.greenrobot.eventbus.EventBus;

import ui.binding.AttachmentCardBinding;
import ui.binding.FingerprintBinding;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Utilities for attachments...
 */
public abstract class AttachmentUtils {
    /**
     * Element names inside a par whose src attribute parseSmil collects; any other child is
     * skipped unread.
     */
    public static final String[] MEDIA_TYPES = new String[]{"img", "video", "audio", "vcard", "ref"};

    /**
     * Per-call sequence mixed into the generator state so calls within one millisecond differ.
     */
    private static final AtomicInteger ID_SEQUENCE = new AtomicInteger();
    
	/**
	 * Return a new random ID...
	 * @return = ID.
	 */
    public static long randomId() {
        // The generator state below derives from this millisecond value and a per-call sequence.
        var millis = DateTime.now(DateTimeZone.UTC).getMillis();
        // The low and high 32 bits of the UTC millisecond time become two of the six state words.
        int low = (int) millis;
        int high = (int) (millis >> 32);
        
        // Initial state must have at least one non-zero element.
        int inverted = ~low;
        // Two further state words come from the same halves: the inverted low word and a shifted
        // mix of both.
        int seed = (low << 10) ^ (high >>> 4);
        int combined = low | high | inverted;
        XorShiftRandom random = new XorShiftRandom();
        random.state0 = low;
        random.state1 = high;
        random.state2 = ID_SEQUENCE.incrementAndGet();
        random.state3 = 0;
        random.state4 = inverted;
        random.state5 = seed;
        if (combined == 0) {
        	throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        } 
        else {
            // Discard the first 64 outputs to warm up the generator.
            for (var round = 0; round < 64; round++) { random.nextInt(); }

			// Keep the last 9 decimal digits.
	        var digits = String.valueOf(Math.abs(((long) random.nextInt() << 32) + random.nextInt()));
	        // Example: the digits 1234567890123 have length 13, so substring(4) keeps 567890123; a
	        // string of 9 or fewer characters is kept whole, so the result lies between 0 and
	        // 999999999.
	        int length = digits.length();
	        return Long.parseLong(digits.substring(length - (9 > length ? length : 9)));
        }
    }
    
    /**
     * Return a list of the attachments from SMIL
     * @param smil = SMIL string
     * @return = a list of attachments
     */
    public static List parseSmil(String smil) throws XmlPullParserException {
      // IOException from the parser goes through rethrow, so it leaves unchecked and only
      // XmlPullParserException is declared.
      try {
    	XmlPullParser parser = Xml.newPullParser();
    	// With namespace processing off, element names are matched as written, prefixes included.
    	parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
    	parser.setInput(new StringReader(smil));
    	parser.nextTag();
    	// The document must open with a smil element; otherwise require throws
    	// XmlPullParserException.
    	parser.require(XmlPullParser.START_TAG, null, "smil");
    	
    	// Children of smil are scanned until its end tag; text and other events that are not start
    	// tags are passed over.
    	while (parser.next() != XmlPullParser.END_TAG) {
    		if (parser.getEventType() != XmlPullParser.START_TAG) {
    			continue;
    		}
    		
    		String name = parser.getName();
    		// The first body found decides the result: its list is returned at once, so any later
    		// body elements are never read.
    		if (h_2.a(name, "body")) {
    			List array = new ArrayList();
    			parser.require(XmlPullParser.START_TAG, (String) null, "body");
    			
    			// Inside body only par elements are opened; every other child is skipped whole,
    			// including any media element placed directly under body.
    			while (parser.next() != XmlPullParser.END_TAG) {
    				if (parser.getEventType() != XmlPullParser.START_TAG) {
    					continue;
    				}
    				
    				name = parser.getName();
    				boolean areEqual = h_2.a(name, "par");
    				if (areEqual) {
    					parser.require(XmlPullParser.START_TAG, (String) null, "par");
    					
    					while (parser.next() != XmlPullParser.END_TAG) {
    						if (parser.getEventType() != XmlPullParser.START_TAG) {
    							continue;
    						}
    						
    						name = parser.getName();
    						// Example: a par holding an img with src a.jpg and a text element with
    						// src t.txt adds only a.jpg, because text is not in MEDIA_TYPES.
    						boolean areMediaType = ArrayUtils.contains(MEDIA_TYPES, name);
    						if (areMediaType) {
    							String url = parser.getAttributeValue((String) null, "src");
    							h_2.e(url, "getAttributeValue(...)");
    							array.add(url);
    							// skipElement leaves the parser on this element's end tag, so the
    							// loop's next call reaches the following sibling.
    							skipElement(parser);
    						}
    						else {
    							skipElement(parser);
    						}
    					}
    					
    					continue;
    				}
    				
    				skipElement(parser);
    			}
    			
    			return array;
    		}
    		
    		skipElement(parser);
    	}
    	
    	// Reached only when smil has no body child; q.A is returned instead of a list built here.
    	return q.A;
      } catch (IOException e) {
        throw rethrow(e);
      }
    }
    
    public static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
    	// Precondition: the parser must sit on a start tag; any other event throws
    	// IllegalStateException.
    	if (parser.getEventType() != XmlPullParser.START_TAG) {
    		throw new IllegalStateException();
    	}
    	
    	// Depth counter: for an element a holding an empty element b, it goes 1, then 2 at b, 1 at
    	// the end of b and 0 at the end of a, where the loop stops with the parser on a's end tag.
    	int count = 1;
    	while (count != 0) {
    		int next = parser.next();
    		if (next == XmlPullParser.START_TAG) {
    			count++;
    		}
    		else if (next == XmlPullParser.END_TAG) {
    			count--;
    		}
    	}
    }
    
	/**
	 * Returns the display name of a vCard part, or null when it has none.
	 */
	public static final String getDisplayName(VCard part) {
	    String firstName;
	    
	    VCard attributes = part;
	
	    // Use the name property when it is set.
	    FormattedName property = attributes.getProperty(FormattedName.class);
	    if (property != null) {
	        firstName = property.getValue();
	    } else {
	        firstName = null;
	    }
	    // An empty formatted name counts as missing and falls through to the structured name.
	    if (firstName == null || firstName.length() == 0) {
	        
	        // Otherwise join the non-empty parts of the structured name.
	        var vCardProperty = attributes.getProperty(StructuredName.class);
	        if (vCardProperty != null) {
	            // Parts are gathered in the order prefixes, given name, additional names, family
	            // name, suffixes; for example, prefix Dr, given Ann and family Lee with nothing
	            // else join to Dr Ann Lee.
	            var list = new ArrayList();
	            list.addAll(vCardProperty.getPrefixes());
				list.add(vCardProperty.getGiven());
	            list.addAll(vCardProperty.getAdditionalNames());
	            list.add(vCardProperty.getFamily());
	            list.addAll(vCardProperty.getSuffixes());
	            var validList = new ArrayList();
	            for (var item : list) {
	                var value = item;
	                String str = (String) value;
	                // Null and empty parts are dropped so no double spaces appear.
	                if (str != null && str.length() != 0) {
	                    validList.add(item);
	                }
	            }
	            firstName = CollectionUtils.joinToString(validList, " ", null, null, null, 62);
	        } 
			else {
	            // Without either property there is no name, and AttachmentBinder then sets a null
	            // title and no avatar.
	            return null;
	        }
	    }
	    
	    return firstName;
	}
	
	/**
	 * Posts a refresh event on the event bus.
	 */
	public static final void initEventBus() {
	    // Each call posts a new RefreshEvent to the default EventBus, reaching every subscriber
	    // registered for that event type.
	    RefreshEvent event = new RefreshEvent();
	    EventBus.getDefault().post(event);
	}
		
	/**
	 * Bind an attachment...
	 *
	 * @param binding = the binding.
	 * @param activity = the activity as the context holder.
	 * @param uri = URI to attachment.
	 * @param title = title for display.
	 * @param mimeType = mime type...
	 * @param threadId = thread ID.
	 * @param outgoing = is this an outgoing message?
	 * @param onClick = callback on click.
	 * @param linkHandler = handler for long clicks.
	 */
	public static final void bindAttachment(FingerprintBinding binding, Activity activity, Uri uri, String title, String mimeType, long threadId, boolean outgoing, Function0 onClick, ClickAction linkHandler) {
	    h_2.f(activity, "activity");
	    h_2.f(uri, "uri");
	    h_2.f(title, "title");
	    h_2.f(mimeType, "mimeType");
	    // The binding's views are cast to concrete types: root and first to LinearLayout, second
	    // and third to AppCompatTextView, and fourth to AppCompatImageView.
	    var root = (LinearLayout) binding.root;
	    var context = (Context) root.getContext();
	    var titleView = (AppCompatTextView) binding.third;
	    // An empty title leaves the view's current text in place.
	    if (title.length() > 0) {
	        titleView.setText(title);
	    }
	    // The ResolveTask is queued on BackgroundExecutor before styling begins; nothing below
	    // waits for it.
	    BackgroundExecutor.execute(new ResolveTask(context, uri, binding, 7));
	    h_2.c(context);
	    // textColor and themeColor are the defaults that the themed branches below override.
	    int textColor = A1_2.k(context);
	    int themeColor = A1_2.i(context);
	    // Lower-casing with Locale.ROOT makes matching independent of letter case and of the
	    // device locale; the checks run audio, calendar, pdf, zip in that order, the first match
	    // picks the icon, and anything else gets the generic one.
	    var lowerCaseMime = mimeType.toLowerCase(Locale.ROOT);
	    h_2.e(lowerCaseMime, "toLowerCase(...)");
	    int res;
	    if (t_2.K(lowerCaseMime, "audio", false)) {
	        res = 2131231081;
	    } 
		else {
	        String lowerCaseMime2 = mimeType.toLowerCase(Locale.ROOT);
	        h_2.e(lowerCaseMime2, "toLowerCase(...)");
	        if (t_2.F(lowerCaseMime2, "calendar", false)) {
	            res = 2131230940;
	        } else {
	            lowerCaseMime2 = mimeType.toLowerCase(Locale.ROOT);
	            h_2.e(lowerCaseMime2, "toLowerCase(...)");
	            if (t_2.F(lowerCaseMime2, "pdf", false)) {
	                res = 2131231083;
	            } 
				else {
	                lowerCaseMime2 = mimeType.toLowerCase(Locale.ROOT);
	                h_2.e(lowerCaseMime2, "toLowerCase(...)");
	                if (t_2.F(lowerCaseMime2, "zip", false)) {
	                    res = 2131231082;
	                } else {
	                    res = 2131230974;
	                }
	            }
	        }
	    }
	    var icon = (AppCompatImageView) binding.fourth;
	    icon.setImageResource(res);
	    
	    // Example: status 4 with isActive true for a premium user takes the themed switch; status
	    // 4 with isActive false takes the second branch, which changes nothing for 4 and keeps the
	    // darkened theme background.
	    int status = t1_2.s(activity).getStatus(threadId);
	    boolean hasError = t1_2.s(activity).isActive(threadId);
	    int backColor = AppUtils.darkenColor(themeColor);
	    var count = (AppCompatTextView) binding.second;
	    View container = (LinearLayout) binding.first;
	    
	    // Same three-way split as AttachmentBinder: a premium theme while premium, a free theme, or the
	    // default look.
	    if (status != 0 && hasError && t1_2.s(activity).isPremiumUser()) {
	        int textColor2 = activity.getResources().getColor(2131100515);
	        
	        switch (status) {
	            case 3: {
	                backColor = activity.getResources().getColor(outgoing ? 2131100507 : 2131100506);
	                themeColor = activity.getResources().getColor(outgoing ? 2131100515 : 2131100507);
	                break;
	            }
	            case 4: {
	                backColor = activity.getResources().getColor(outgoing ? 2131100486 : 2131100485);
	                themeColor = activity.getResources().getColor(outgoing ? 2131100515 : 2131100486);
	                break;
	            }
	            case 5: {
	                backColor = activity.getResources().getColor(outgoing ? 2131100481 : 2131100480);
	                themeColor = activity.getResources().getColor(outgoing ? 2131100515 : 2131100481);
	                break;
	            }
	            case 6: {
	                backColor = activity.getResources().getColor(outgoing ? 2131100502 : 2131100501);
	                themeColor = activity.getResources().getColor(outgoing ? 2131100515 : 2131100502);
	                break;
	            }
	            case 7: {
	                backColor = activity.getResources().getColor(outgoing ? 2131100497 : 2131100496);
	                themeColor = activity.getResources().getColor(outgoing ? 2131100515 : 2131100497);
	                break;
	            }
	        }
	        container.setBackgroundResource(2131231192);
	        Drawable background = container.getBackground();
	        h_2.e(background, "getBackground(...)");
	        Drawable mutate = background.mutate();
	        // mutate keeps the colour filter on this view's drawable only.
	        mutate.setColorFilter(backColor, PorterDuff.Mode.SRC_IN);
	        
	        titleView.setTextColor(textColor2);
	        count.setTextColor(AppUtils.withAlpha(0.6F, textColor2));
	        
	        // The icon background is tinted, with the accent at 20% alpha when outgoing, rather
	        // than drawing an avatar as AttachmentBinder does.
	        icon.getBackground().setTint(outgoing ? AppUtils.withAlpha(0.2F, themeColor) : themeColor);
	    }
		else if (status != 0 && !hasError) {
	        int textColor3 = activity.getResources().getColor(2131100515);
	        
	        if (status == 1) {
	            backColor = activity.getResources().getColor(outgoing ? 2131100492 : 2131100491);
	            themeColor = activity.getResources().getColor(outgoing ? 2131100515 : 2131100492);
	            if (!outgoing) {
	                // Incoming status-1 rows use a separate text colour.
	                textColor3 = activity.getResources().getColor(2131100478);
	            }
	        } 
			else if (status == 2) {
	            backColor = activity.getResources().getColor(outgoing ? 2131100512 : 2131100511);
	            themeColor = activity.getResources().getColor(outgoing ? 2131100515 : 2131100512);
	        }
	        container.setBackgroundResource(2131231192);
	        Drawable background2 = container.getBackground();
	        h_2.e(background2, "getBackground(...)");
	        Drawable mutate2 = background2.mutate();
	        mutate2.setColorFilter(backColor, PorterDuff.Mode.SRC_IN);
	        titleView.setTextColor(textColor3);
	        count.setTextColor(AppUtils.withAlpha(0.6F, textColor3));
	        
	        icon.getBackground().setTint(outgoing ? AppUtils.withAlpha(0.2F, themeColor) : themeColor);
	    } 
		else {
	        // Default look: the background is filtered with the darkened theme colour, both texts
	        // use textColor, and the icon background is tinted with the plain theme colour.
	        container.setBackgroundResource(2131231193);
	        var background3 = container.getBackground();
	        h_2.e(background3, "getBackground(...)");
	        var mutate3 = background3.mutate();
	        mutate3.setColorFilter(AppUtils.darkenColor(themeColor), PorterDuff.Mode.SRC_IN);
	        titleView.setTextColor(textColor);
	        count.setTextColor(textColor);
	        icon.getBackground().setTint(themeColor);
	    }
	    // The listeners go on the root, not on the tinted container; id 2 falls to
	    // ActionClickListener's default case, which ignores a null onClick.
	    root.setOnClickListener(new ActionClickListener(2, onClick));
	    root.setOnLongClickListener(new ActionLongClickListener(linkHandler, 2));
	}
	
	/**
	 * Bind an attachment view.
	 *
	 * @param binding = the view binding.
	 * @param activity = the activity as the context holder.
	 * @param uri = URI to attachment.
	 * @param threadId = thread ID.
	 * @param outgoing = is this an outgoing message?
	 * @param onClick = callback on click.
	 * @param linkHandler = handler for long clicks.
	 * @param onExpand = task run when the card has a title.
	 * @param mask = bits marking the arguments that take their default value.
	 */
	public static void bindAttachmentView(AttachmentCardBinding binding, HostActivity activity, Uri uri, long threadId, boolean outgoing, Function0 onClick, ClickAction linkHandler, ResolveTask onExpand, int mask) {
	    // Mask bits: 4 clears hasTitle, 8 replaces the id with 0, 16 forces outgoing, and 128
	    // drops the expand task; other bits are ignored. Example: mask 12 gives hasTitle false and
	    // id 0, with outgoing and onExpand as passed.
	    boolean hasTitle = (mask & 4) == 0;
	    long messageId = (mask & 8) != 0 ? 0L : threadId;
	    boolean isOutgoing = (mask & 16) == 0 ? outgoing : true;
	    ResolveTask expandTask = (mask & 128) != 0 ? null : onExpand;
	    h_2.f(activity, "activity");
	    h_2.f(uri, "uri");
	    Context context = binding.root.getContext();
	    int textColor = A1_2.k(activity);
	    int themeColor = A1_2.i(activity);
	    
	    // All four views start hidden, and AttachmentBinder.run later shows the ones it fills, so
	    // nothing shows before it runs.
	    ViewUtils.hide(binding.icon);
	    ViewUtils.hide(binding.title);
	    ViewUtils.hide(binding.count);
	    ViewUtils.hide(binding.subtitle);
	    
	    // The callback carries every setting through to AttachmentBinder once it receives the
	    // vCard list.
	    VCardsLoadedCallback callback = new VCardsLoadedCallback(activity, binding, context, messageId, themeColor, isOutgoing, textColor, hasTitle, expandTask, onClick, linkHandler);
	    BackgroundExecutor.execute(new ResolveTask(activity, uri, callback, 9));
	}

	/**
	 * Rethrows a checked exception without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	    // T is inferred as RuntimeException at the call site, so no throws clause is demanded; the
	    // cast is unchecked under erasure and the original exception propagates unchanged. Callers
	    // write throw rethrow(e) so the compiler sees that path end.
	    throw (T) thrown;
	}
}
