/*
 * Builds view-binding objects for a set of activity screens on demand. The kind fixed at
 * construction picks one activity, and that activity's layout inflater inflates the screen's
 * layout with no parent. Every view the screen needs is then looked up by id under the new root,
 * and the found views are packed into a binding object that invoke returns as a plain Object. The
 * first lookup that yields null ends the branch with a NullPointerException naming the missing id.
 * Nothing changes after construction, and each call inflates a new, separate view tree, since no
 * result is stored.
 */
package app.activityactions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.message.commons.activities.AppLockActivity;
import com.message.commons.activities.LicenseActivity;
import com.message.commons.views.MyAutoCompleteTextView;
import com.message.commons.views.MyEditText;
import com.message.commons.views.MyFloatingActionButton;
import com.message.commons.views.MyMaterialSwitch;
import com.message.commons.views.MyRecyclerView;
import com.message.commons.views.MySearchMenu;
import com.message.commons.views.MyTextView;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import kotlin.jvm.functions.Function0;

import messages.message.messanger.activities.ArchivedConversationsActivity;
import messages.message.messanger.activities.ChatThemeActivity;
import messages.message.messanger.activities.ConversationDetailsActivity;
import messages.message.messanger.activities.GetPremiumActivity;
import messages.message.messanger.activities.MainActivity;
import messages.message.messanger.activities.ManageBlockedKeywordsActivity;
import messages.message.messanger.activities.NewConversationActivity;
import messages.message.messanger.activities.OnBoardingActivity;
import messages.message.messanger.activities.RecycleBinConversationsActivity;
import messages.message.messanger.activities.SearchActivity;
import messages.message.messanger.activities.SetDefaultSMSActivity;
import messages.message.messanger.activities.SettingsActivity;
import messages.message.messanger.activities.SwipeActionsActivity;
import messages.message.messanger.activities.ThreadActivity;
import messages.message.messanger.activities.VCardViewerActivity;

import ui.binding.ArchivedConversationsBinding;
import ui.binding.ButtonBarBinding;
import ui.binding.ConstraintToolbarBinding;
import ui.binding.ConversationDetailsBinding;
import ui.binding.CoordinatorListBinding;
import ui.binding.GetPremiumBinding;
import ui.binding.MainBinding;
import ui.binding.NewConversationBinding;
import ui.binding.OnBoardingBinding;
import ui.binding.PinLayoutBinding;
import ui.binding.RecycleBinBinding;
import ui.binding.ScheduledOptionsBinding;
import ui.binding.SearchBinding;
import ui.binding.SettingsBinding;
import ui.binding.SwipeActionsBinding;
import ui.binding.ThreadActivityBinding;
import ui.binding.ThreadComposerBinding;
import ui.binding.VCardViewerBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.ViewPagerLayoutBinding;
import o.ActivityContext;
import app.util2.Intrinsics;

/**
 * A Kotlin Function0, so invoke takes no arguments and the host activity and the screen selector
 * travel in the two final fields instead. The caller gets back an Object and must cast it to the
 * binding class that matches the kind it passed in. For example, kind 0 yields an
 * ArchivedConversationsBinding and kind 4 yields a MainBinding.
 */
public final class BindingFactory implements Function0 {
    /**
     * Activity whose layout inflater each branch uses. It is declared as ActivityContext, but
     * every branch casts it to one concrete activity class. The host must therefore be an instance
     * of the class the chosen kind expects, or invoke fails with ClassCastException before
     * anything is inflated.
     */
    public final ActivityContext host;
    /**
     * Selector for the screen to build. The values 0 through 15 each name one case, and every
     * other value, negative ones included, falls to the default branch, which treats the host as a
     * LicenseActivity.
     */
    public final int kind;

    /**
     * Only stores its two arguments, and no inflation happens until invoke. Pairing a host with
     * the wrong kind therefore goes unnoticed until invoke runs its cast.
     */
    public BindingFactory(ActivityContext activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    // Each kind inflates the layout of one activity and binds its required views.
    @Override
    public final Object invoke() {
        // Each branch repeats one pattern: cast the host, fetch its inflater, inflate a layout
        // with a null parent, then test required ids one by one in nested ifs. The id being tested
        // sits in a local int that is reassigned just before every lookup. When a lookup returns
        // null, control drops out of the nesting to the branch's closing throw, and that int still
        // holds the id that failed. Every branch ends in a return or a throw, so no case falls
        // through to the next.
        switch (this.kind) {
            // Archived conversations screen. The root must be a CoordinatorLayout. The binding
            // keeps the toolbar, fast scroller, list and a text view, while a nested
            // CoordinatorLayout, two RelativeLayouts and a progress indicator only have to exist.
            case 0: {
                // The cast to ArchivedConversationsActivity runs before getLayoutInflater is
                // called. A host of any other class therefore fails here with ClassCastException
                // rather than with the missing-view error.
                LayoutInflater li = ((ArchivedConversationsActivity) this.host).getLayoutInflater();
                // The inflater is handed to Intrinsics.checkNotNullExpressionValue, with a label
                // naming the call it came from, before any layout is inflated. Every branch opens
                // with this same step on its own inflater.
                Intrinsics.checkNotNullExpressionValue(li, "getLayoutInflater(...)");
                // With a null parent and attachToRoot false, inflate returns the layout's own
                // top-level view, attached to nothing. Nothing in this class attaches it anywhere;
                // the returned root is only cast and searched.
                View inflate = li.inflate(2131558430, null, false);
                // Holds the id of the current lookup. It starts at the first required child and is
                // overwritten just before each later lookup, which keeps the error message in step
                // with the failing view.
                int i = 2131361897;
                // The root is cast directly rather than looked up, because findChildViewById
                // searches only below the view it is given, so an id on the root itself would
                // never match. A root of another class throws ClassCastException here.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                // A lookup whose result is only compared with null makes that view mandatory
                // without keeping a reference to it. The cast inside the comparison still runs, so
                // a view with this id but a different class throws ClassCastException instead of
                // the missing-view error.
                if (((CoordinatorLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = 2131361898;
                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                        i = 2131361899;
                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                            i = 2131361900;
                            // The toolbar is both required and kept; it is the first lookup in
                            // this branch whose result is stored.
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, i);
                            if (materialToolbar != null) {
                                i = 2131362088;
                                RecyclerViewFastScroller recyclerViewFastScroller = (RecyclerViewFastScroller) ViewBindings.findChildViewById(inflate, i);
                                if (recyclerViewFastScroller != null) {
                                    i = 2131362089;
                                    MyRecyclerView myRecyclerView = (MyRecyclerView) ViewBindings.findChildViewById(inflate, i);
                                    if (myRecyclerView != null) {
                                        i = 2131362090;
                                        if (((LinearProgressIndicator) ViewBindings.findChildViewById(inflate, i)) != null) {
                                            i = 2131362476;
                                            MyTextView myTextView = (MyTextView) ViewBindings.findChildViewById(inflate, i);
                                            if (myTextView != null) {
                                                // The root appears twice because the binding takes
                                                // it both as its root and as a named
                                                // CoordinatorLayout field. The fast scroller, though
                                                // found before the list, is passed last, so
                                                // constructor argument order follows the binding
                                                // class rather than lookup order.
                                                return new ArchivedConversationsBinding(coordinatorLayout, coordinatorLayout, materialToolbar, myRecyclerView, myTextView, recyclerViewFastScroller);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. For example, if the toolbar at
                // 2131361900 is absent, i was set to 2131361900 just before that lookup and every
                // nested if falls through. getResourceName then turns that id into the resource
                // name that ends the message. getResourceName itself throws
                // Resources.NotFoundException for an id the resources do not know.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            // Chat theme screen: a ConstraintLayout root with a RecyclerView and a
            // MaterialToolbar, both kept in the binding.
            case 1: {
                LayoutInflater li2 = ((ChatThemeActivity) this.host).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(li2, "getLayoutInflater(...)");
                View inflate2 = li2.inflate(2131558431, null, false);
                // Here the root cast comes before the first lookup, so a root of the wrong class
                // fails before any child is searched.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate2;
                int i2 = 2131362011;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate2, i2);
                if (recyclerView != null) {
                    i2 = 2131362012;
                    MaterialToolbar materialToolbar2 = (MaterialToolbar) ViewBindings.findChildViewById(inflate2, i2);
                    if (materialToolbar2 != null) {
                        // ConstraintToolbarBinding receives the root twice, as root and as a named
                        // ConstraintLayout field, followed by the list and then the toolbar.
                        return new ConstraintToolbarBinding(constraintLayout, constraintLayout, recyclerView, materialToolbar2);
                    }
                }
                // i2 holds 2131362011 if the list is missing, and 2131362012 if only the toolbar
                // is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
            }
            // Conversation details screen. A CoordinatorLayout root whose binding collects a
            // switch, several text views, image views, a list and layout rows. The plain TextView
            // at 2131362086 is required but not stored.
            case 2: {
                LayoutInflater li3 = ((ConversationDetailsActivity) this.host).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(li3, "getLayoutInflater(...)");
                View inflate3 = li3.inflate(2131558432, null, false);
                // i3 is set before the root cast, but the cast does not use it; the first lookup
                // that reads it is the LinearLayout on the next lines.
                int i3 = 2131362080;
                CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) inflate3;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate3, i3);
                if (linearLayout != null) {
                    i3 = 2131362081;
                    MaterialToolbar materialToolbar3 = (MaterialToolbar) ViewBindings.findChildViewById(inflate3, i3);
                    if (materialToolbar3 != null) {
                        i3 = 2131362085;
                        MyTextView myTextView2 = (MyTextView) ViewBindings.findChildViewById(inflate3, i3);
                        if (myTextView2 != null) {
                            i3 = 2131362086;
                            if (((TextView) ViewBindings.findChildViewById(inflate3, i3)) != null) {
                                i3 = 2131362099;
                                // MyMaterialSwitch is a project view class. The layout must
                                // declare that class, or a subclass, at this id for the cast to
                                // pass.
                                MyMaterialSwitch myMaterialSwitch = (MyMaterialSwitch) ViewBindings.findChildViewById(inflate3, i3);
                                if (myMaterialSwitch != null) {
                                    i3 = 2131362100;
                                    MyTextView myTextView3 = (MyTextView) ViewBindings.findChildViewById(inflate3, i3);
                                    if (myTextView3 != null) {
                                        i3 = 2131362101;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate3, i3);
                                        if (relativeLayout != null) {
                                            i3 = 2131362115;
                                            MyTextView myTextView4 = (MyTextView) ViewBindings.findChildViewById(inflate3, i3);
                                            if (myTextView4 != null) {
                                                i3 = 2131362296;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate3, i3);
                                                if (imageView != null) {
                                                    i3 = 2131362411;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate3, i3);
                                                    if (textView != null) {
                                                        i3 = 2131362484;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate3, i3);
                                                        if (textView2 != null) {
                                                            i3 = 2131362524;
                                                            MyRecyclerView myRecyclerView2 = (MyRecyclerView) ViewBindings.findChildViewById(inflate3, i3);
                                                            if (myRecyclerView2 != null) {
                                                                i3 = 2131362566;
                                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate3, i3);
                                                                if (imageView2 != null) {
                                                                    i3 = 2131362682;
                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate3, i3);
                                                                    if (imageView3 != null) {
                                                                        i3 = 2131362683;
                                                                        ImageView extraImageView = (ImageView) ViewBindings.findChildViewById(inflate3, i3);
                                                                        if (extraImageView != null) {
                                                                            // The stored views are passed in lookup order, with
                                                                            // the root given twice at the front: once as root
                                                                            // and once as a named CoordinatorLayout field.
                                                                            return new ConversationDetailsBinding(coordinatorLayout2, coordinatorLayout2, linearLayout, materialToolbar3, myTextView2, myMaterialSwitch, myTextView3, relativeLayout, myTextView4, imageView, textView, textView2, myRecyclerView2, imageView2);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The message is built from i3. With this many lookups, the reported id is the
                // only hint of which one failed, so each assignment must stay paired with its
                // lookup when the chain is edited.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i3)));
            }
            // Premium screen: a ConstraintLayout root holding a button, an image, texts and a
            // ViewPager2. Two Guidelines and two MyTextViews must exist but are not kept.
            case 3: {
                LayoutInflater li4 = ((GetPremiumActivity) this.host).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(li4, "getLayoutInflater(...)");
                View inflate4 = li4.inflate(2131558433, null, false);
                int i4 = 2131361956;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate4, i4);
                if (materialButton != null) {
                    i4 = 2131362028;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate4, i4);
                    if (imageView4 != null) {
                        i4 = 2131362271;
                        // Guideline lookups only confirm presence. Removing either guideline from
                        // the layout makes this branch throw, even though no binding field refers
                        // to it.
                        if (((Guideline) ViewBindings.findChildViewById(inflate4, i4)) != null) {
                            i4 = 2131362272;
                            if (((Guideline) ViewBindings.findChildViewById(inflate4, i4)) != null) {
                                // The root is cast partway through the chain. A root of the wrong
                                // class surfaces here as ClassCastException only after the button,
                                // image and both Guidelines have been found.
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate4;
                                i4 = 2131362452;
                                if (((MyTextView) ViewBindings.findChildViewById(inflate4, i4)) != null) {
                                    i4 = 2131362453;
                                    if (((MyTextView) ViewBindings.findChildViewById(inflate4, i4)) != null) {
                                        i4 = 2131362914;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate4, i4);
                                        if (textView3 != null) {
                                            i4 = 2131362919;
                                            MyTextView myTextView5 = (MyTextView) ViewBindings.findChildViewById(inflate4, i4);
                                            if (myTextView5 != null) {
                                                i4 = 2131362923;
                                                MyTextView myTextView6 = (MyTextView) ViewBindings.findChildViewById(inflate4, i4);
                                                if (myTextView6 != null) {
                                                    i4 = 2131362945;
                                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate4, i4);
                                                    if (viewPager2 != null) {
                                                        // GetPremiumBinding gets the root once, then the
                                                        // button, the image, the three texts and the pager.
                                                        // The pager id 2131362945 is also looked up in the
                                                        // onboarding branch; resource ids are app-wide, so
                                                        // two layouts using the same id name share this
                                                        // integer.
                                                        return new GetPremiumBinding(constraintLayout2, materialButton, imageView4, textView3, myTextView5, myTextView6, viewPager2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // i4 reports the first absent view. For example, it is 2131362271 when the first
                // Guideline is missing and everything before it was found.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i4)));
            }
            // Main screen. The binding keeps the floating action button, fast scroller,
            // conversation list, progress indicator, a nested CoordinatorLayout, the toolbar and
            // two text views. An app bar, a collapsing toolbar, an image, another
            // CoordinatorLayout, two RelativeLayouts and a TextView are required only.
            case 4: {
                LayoutInflater li5 = ((MainActivity) this.host).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(li5, "getLayoutInflater(...)");
                View inflate5 = li5.inflate(2131558435, null, false);
                int i5 = 2131361893;
                // AppBarLayout and CollapsingToolbarLayout come from the Material library. Their
                // presence is enforced, but the binding does not hold them.
                if (((AppBarLayout) ViewBindings.findChildViewById(inflate5, i5)) != null) {
                    i5 = 2131362031;
                    if (((CollapsingToolbarLayout) ViewBindings.findChildViewById(inflate5, i5)) != null) {
                        i5 = 2131362087;
                        MyFloatingActionButton myFloatingActionButton = (MyFloatingActionButton) ViewBindings.findChildViewById(inflate5, i5);
                        if (myFloatingActionButton != null) {
                            // Ids 2131362088, 2131362089 and 2131362090 are looked up with the
                            // same classes as in the archived and recycle-bin branches. Those
                            // three layouts therefore share these id names for their scroller,
                            // list and progress indicator.
                            i5 = 2131362088;
                            RecyclerViewFastScroller recyclerViewFastScroller2 = (RecyclerViewFastScroller) ViewBindings.findChildViewById(inflate5, i5);
                            if (recyclerViewFastScroller2 != null) {
                                i5 = 2131362089;
                                MyRecyclerView myRecyclerView3 = (MyRecyclerView) ViewBindings.findChildViewById(inflate5, i5);
                                if (myRecyclerView3 != null) {
                                    i5 = 2131362090;
                                    LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate5, i5);
                                    if (linearProgressIndicator != null) {
                                        i5 = 2131362300;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate5, i5)) != null) {
                                            i5 = 2131362363;
                                            // This CoordinatorLayout is a child found by id, not
                                            // the root, and unlike the one checked next it is kept
                                            // in the binding.
                                            CoordinatorLayout coordinatorLayout3 = (CoordinatorLayout) ViewBindings.findChildViewById(inflate5, i5);
                                            if (coordinatorLayout3 != null) {
                                                i5 = 2131362364;
                                                if (((CoordinatorLayout) ViewBindings.findChildViewById(inflate5, i5)) != null) {
                                                    i5 = 2131362365;
                                                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate5, i5)) != null) {
                                                        i5 = 2131362366;
                                                        MaterialToolbar materialToolbar4 = (MaterialToolbar) ViewBindings.findChildViewById(inflate5, i5);
                                                        if (materialToolbar4 != null) {
                                                            i5 = 2131362367;
                                                            if (((RelativeLayout) ViewBindings.findChildViewById(inflate5, i5)) != null) {
                                                                // The root is cast only after all the lookups above
                                                                // have passed. It is a ConstraintLayout, although
                                                                // two inner containers are CoordinatorLayouts.
                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate5;
                                                                i5 = 2131362476;
                                                                MyTextView myTextView7 = (MyTextView) ViewBindings.findChildViewById(inflate5, i5);
                                                                if (myTextView7 != null) {
                                                                    i5 = 2131362477;
                                                                    MyTextView myTextView8 = (MyTextView) ViewBindings.findChildViewById(inflate5, i5);
                                                                    if (myTextView8 != null) {
                                                                        i5 = 2131362836;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate5, i5)) != null) {
                                                                            // The root is passed first and again as the eighth
                                                                            // argument, between the toolbar and the two text
                                                                            // views.
                                                                            return new MainBinding(constraintLayout3, myFloatingActionButton, recyclerViewFastScroller2, myRecyclerView3, linearProgressIndicator, coordinatorLayout3, materialToolbar4, constraintLayout3, myTextView7, myTextView8);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // i5 names the failure. For example, a missing TextView at 2131362836, the last
                // check, still ends here even when every kept view was found.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i5)));
            }
            // Blocked keywords screen: a CoordinatorLayout root with a toolbar, a list, two text
            // views and a ConstraintLayout child, all kept.
            case 5: {
                LayoutInflater li6 = ((ManageBlockedKeywordsActivity) this.host).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(li6, "getLayoutInflater(...)");
                View inflate6 = li6.inflate(2131558436, null, false);
                // The root is cast before any lookup, so its class is checked first.
                CoordinatorLayout coordinatorLayout4 = (CoordinatorLayout) inflate6;
                int i6 = 2131361927;
                MaterialToolbar materialToolbar5 = (MaterialToolbar) ViewBindings.findChildViewById(inflate6, i6);
                if (materialToolbar5 != null) {
                    i6 = 2131362370;
                    MyRecyclerView myRecyclerView4 = (MyRecyclerView) ViewBindings.findChildViewById(inflate6, i6);
                    if (myRecyclerView4 != null) {
                        i6 = 2131362371;
                        MyTextView myTextView9 = (MyTextView) ViewBindings.findChildViewById(inflate6, i6);
                        if (myTextView9 != null) {
                            i6 = 2131362372;
                            MyTextView myTextView10 = (MyTextView) ViewBindings.findChildViewById(inflate6, i6);
                            if (myTextView10 != null) {
                                i6 = 2131362373;
                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate6, i6);
                                if (constraintLayout4 != null) {
                                    // Every looked-up view is passed on in lookup order, after the
                                    // root given twice.
                                    return new CoordinatorListBinding(coordinatorLayout4, coordinatorLayout4, materialToolbar5, myRecyclerView4, myTextView9, myTextView10, constraintLayout4);
                                }
                            }
                        }
                    }
                }
                // i6 takes the values 2131361927 and then 2131362370 through 2131362373. Whichever
                // was assigned last names the missing view.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i6)));
            }
            // New conversation screen: a FastScrollerView with its thumb, a list, an edit text, an
            // image, a toolbar inside a RelativeLayout, text views, a LinearLayout and a
            // HorizontalScrollView. One ImageView is required only.
            case 6: {
                LayoutInflater li7 = ((NewConversationActivity) this.host).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(li7, "getLayoutInflater(...)");
                View inflate7 = li7.inflate(2131558438, null, false);
                int i7 = 2131361877;
                // The ImageView at 2131361877 is checked for presence only and is not passed to
                // the binding.
                if (((ImageView) ViewBindings.findChildViewById(inflate7, i7)) != null) {
                    i7 = 2131362067;
                    // FastScrollerView and FastScrollerThumbView come from the indicatorfastscroll
                    // library. Both are required, both are kept, and they are passed next to each
                    // other.
                    FastScrollerView fastScrollerView = (FastScrollerView) ViewBindings.findChildViewById(inflate7, i7);
                    if (fastScrollerView != null) {
                        i7 = 2131362068;
                        FastScrollerThumbView fastScrollerThumbView = (FastScrollerThumbView) ViewBindings.findChildViewById(inflate7, i7);
                        if (fastScrollerThumbView != null) {
                            i7 = 2131362069;
                            MyRecyclerView myRecyclerView5 = (MyRecyclerView) ViewBindings.findChildViewById(inflate7, i7);
                            if (myRecyclerView5 != null) {
                                i7 = 2131362467;
                                MyEditText myEditText = (MyEditText) ViewBindings.findChildViewById(inflate7, i7);
                                if (myEditText != null) {
                                    i7 = 2131362468;
                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate7, i7);
                                    if (imageView5 != null) {
                                        // The root cast waits until six lookups have succeeded.
                                        // The same object later fills both the first and the
                                        // seventh constructor slots.
                                        CoordinatorLayout coordinatorLayout5 = (CoordinatorLayout) inflate7;
                                        i7 = 2131362470;
                                        RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(inflate7, i7);
                                        if (relativeLayout5 != null) {
                                            i7 = 2131362471;
                                            MaterialToolbar materialToolbar6 = (MaterialToolbar) ViewBindings.findChildViewById(inflate7, i7);
                                            if (materialToolbar6 != null) {
                                                i7 = 2131362474;
                                                MyTextView myTextView11 = (MyTextView) ViewBindings.findChildViewById(inflate7, i7);
                                                if (myTextView11 != null) {
                                                    i7 = 2131362475;
                                                    MyTextView myTextView12 = (MyTextView) ViewBindings.findChildViewById(inflate7, i7);
                                                    if (myTextView12 != null) {
                                                        i7 = 2131362805;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate7, i7);
                                                        if (linearLayout2 != null) {
                                                            i7 = 2131362806;
                                                            MyTextView myTextView13 = (MyTextView) ViewBindings.findChildViewById(inflate7, i7);
                                                            if (myTextView13 != null) {
                                                                i7 = 2131362807;
                                                                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(inflate7, i7);
                                                                if (horizontalScrollView != null) {
                                                                    // All kept views go in lookup order, with the root
                                                                    // repeated after the image view. The
                                                                    // HorizontalScrollView, found last, is the last
                                                                    // argument.
                                                                    return new NewConversationBinding(coordinatorLayout5, fastScrollerView, fastScrollerThumbView, myRecyclerView5, myEditText, imageView5, coordinatorLayout5, relativeLayout5, materialToolbar6, myTextView11, myTextView12, linearLayout2, myTextView13, horizontalScrollView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // i7 holds the last id attempted, which is the one that came back null.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate7.getResources().getResourceName(i7)));
            }
            // Onboarding screen: a ConstraintLayout root with a button, a WormDotsIndicator, two
            // texts and a ViewPager2. Two Guidelines and a LinearLayout are required but not kept.
            case 7: {
                LayoutInflater li8 = ((OnBoardingActivity) this.host).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(li8, "getLayoutInflater(...)");
                View inflate8 = li8.inflate(2131558439, null, false);
                // The counter here is named i9 rather than i8. It plays the same role as the id
                // variable in every other branch.
                int i9 = 2131361958;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate8, i9);
                if (materialButton2 != null) {
                    i9 = 2131362152;
                    // WormDotsIndicator comes from the dots-indicator library. It is required and
                    // kept in the binding.
                    WormDotsIndicator wormDotsIndicator = (WormDotsIndicator) ViewBindings.findChildViewById(inflate8, i9);
                    if (wormDotsIndicator != null) {
                        i9 = 2131362257;
                        if (((Guideline) ViewBindings.findChildViewById(inflate8, i9)) != null) {
                            i9 = 2131362350;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate8, i9)) != null) {
                                ConstraintLayout constraintLayout5 = (ConstraintLayout) inflate8;
                                i9 = 2131362638;
                                if (((Guideline) ViewBindings.findChildViewById(inflate8, i9)) != null) {
                                    i9 = 2131362839;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate8, i9);
                                    if (textView4 != null) {
                                        i9 = 2131362840;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate8, i9);
                                        if (textView5 != null) {
                                            i9 = 2131362945;
                                            // This pager shares id 2131362945 with the premium
                                            // screen's pager, so code handling either binding
                                            // refers to the same id name.
                                            ViewPager2 viewPager22 = (ViewPager2) ViewBindings.findChildViewById(inflate8, i9);
                                            if (viewPager22 != null) {
                                                // OnBoardingBinding takes the root once, followed by
                                                // the kept views in lookup order.
                                                return new OnBoardingBinding(constraintLayout5, materialButton2, wormDotsIndicator, textView4, textView5, viewPager22);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any absent required view, whether kept or presence-only, ends here with its id
                // taken from i9.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate8.getResources().getResourceName(i9)));
            }
            // Recycle bin screen. It uses the same scroller, list, progress and text ids as the
            // archived branch, but its toolbar and surrounding containers have their own ids.
            case 8: {
                LayoutInflater li9 = ((RecycleBinConversationsActivity) this.host).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(li9, "getLayoutInflater(...)");
                View inflate9 = li9.inflate(2131558440, null, false);
                // Lookups start at the shared fast scroller id 2131362088. The root is cast only
                // after four lookups succeed.
                int i10 = 2131362088;
                RecyclerViewFastScroller recyclerViewFastScroller3 = (RecyclerViewFastScroller) ViewBindings.findChildViewById(inflate9, i10);
                if (recyclerViewFastScroller3 != null) {
                    i10 = 2131362089;
                    MyRecyclerView myRecyclerView6 = (MyRecyclerView) ViewBindings.findChildViewById(inflate9, i10);
                    if (myRecyclerView6 != null) {
                        i10 = 2131362090;
                        if (((LinearProgressIndicator) ViewBindings.findChildViewById(inflate9, i10)) != null) {
                            i10 = 2131362476;
                            MyTextView myTextView14 = (MyTextView) ViewBindings.findChildViewById(inflate9, i10);
                            if (myTextView14 != null) {
                                // A root of another class fails here, after the scroller, list,
                                // progress indicator and text view were found.
                                CoordinatorLayout coordinatorLayout6 = (CoordinatorLayout) inflate9;
                                i10 = 2131362595;
                                if (((CoordinatorLayout) ViewBindings.findChildViewById(inflate9, i10)) != null) {
                                    i10 = 2131362596;
                                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate9, i10)) != null) {
                                        i10 = 2131362597;
                                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate9, i10)) != null) {
                                            i10 = 2131362598;
                                            MaterialToolbar materialToolbar7 = (MaterialToolbar) ViewBindings.findChildViewById(inflate9, i10);
                                            if (materialToolbar7 != null) {
                                                // RecycleBinBinding takes the root twice, then the
                                                // toolbar, list, text view and, last, the fast
                                                // scroller, in the same argument order as the
                                                // archived binding.
                                                return new RecycleBinBinding(coordinatorLayout6, coordinatorLayout6, materialToolbar7, myRecyclerView6, myTextView14, recyclerViewFastScroller3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // i10 names the missing view; a missing progress indicator, for example, reports
                // 2131362090.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate9.getResources().getResourceName(i10)));
            }
            // Search screen: a ChipGroup with three required Chips, a MySearchMenu, a results list
            // with two text views and a RelativeLayout, all under a CoordinatorLayout root.
            case 9: {
                LayoutInflater li10 = ((SearchActivity) this.host).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(li10, "getLayoutInflater(...)");
                View inflate10 = li10.inflate(2131558441, null, false);
                int i11 = 2131362109;
                ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(inflate10, i11);
                if (chipGroup != null) {
                    i11 = 2131362358;
                    if (((HorizontalScrollView) ViewBindings.findChildViewById(inflate10, i11)) != null) {
                        CoordinatorLayout coordinatorLayout7 = (CoordinatorLayout) inflate10;
                        i11 = 2131362366;
                        // Id 2131362366 is looked up here as a MySearchMenu, while the main screen
                        // branch looks it up as a MaterialToolbar. Each layout decides the class
                        // behind an id, so each cast must match its own layout.
                        MySearchMenu mySearchMenu = (MySearchMenu) ViewBindings.findChildViewById(inflate10, i11);
                        if (mySearchMenu != null) {
                            i11 = 2131362367;
                            if (((RelativeLayout) ViewBindings.findChildViewById(inflate10, i11)) != null) {
                                i11 = 2131362650;
                                RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(inflate10, i11);
                                if (relativeLayout6 != null) {
                                    i11 = 2131362652;
                                    MyTextView myTextView15 = (MyTextView) ViewBindings.findChildViewById(inflate10, i11);
                                    if (myTextView15 != null) {
                                        i11 = 2131362653;
                                        MyTextView myTextView16 = (MyTextView) ViewBindings.findChildViewById(inflate10, i11);
                                        if (myTextView16 != null) {
                                            i11 = 2131362660;
                                            MyRecyclerView myRecyclerView7 = (MyRecyclerView) ViewBindings.findChildViewById(inflate10, i11);
                                            if (myRecyclerView7 != null) {
                                                i11 = 2131362664;
                                                // The three Chips are required one by one, but only
                                                // their ChipGroup is stored in the binding.
                                                if (((Chip) ViewBindings.findChildViewById(inflate10, i11)) != null) {
                                                    i11 = 2131362851;
                                                    if (((Chip) ViewBindings.findChildViewById(inflate10, i11)) != null) {
                                                        i11 = 2131362887;
                                                        if (((Chip) ViewBindings.findChildViewById(inflate10, i11)) != null) {
                                                            // SearchBinding takes the root, the chip group, the
                                                            // root again, then the menu, the RelativeLayout, the
                                                            // two texts and the list.
                                                            return new SearchBinding(coordinatorLayout7, chipGroup, coordinatorLayout7, mySearchMenu, relativeLayout6, myTextView15, myTextView16, myRecyclerView7);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // If every view except the last Chip is present, i11 is 2131362887 when this throw
                // runs.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate10.getResources().getResourceName(i11)));
            }
            // Default SMS prompt screen. Only a button is kept, while a Guideline, an ImageView, a
            // TextView and a MyTextView must also exist.
            case 10: {
                LayoutInflater li11 = ((SetDefaultSMSActivity) this.host).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(li11, "getLayoutInflater(...)");
                View inflate11 = li11.inflate(2131558442, null, false);
                int i13 = 2131361955;
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(inflate11, i13);
                if (materialButton3 != null) {
                    i13 = 2131362257;
                    if (((Guideline) ViewBindings.findChildViewById(inflate11, i13)) != null) {
                        i13 = 2131362302;
                        if (((ImageView) ViewBindings.findChildViewById(inflate11, i13)) != null) {
                            ConstraintLayout constraintLayout6 = (ConstraintLayout) inflate11;
                            i13 = 2131362913;
                            if (((TextView) ViewBindings.findChildViewById(inflate11, i13)) != null) {
                                i13 = 2131362915;
                                if (((MyTextView) ViewBindings.findChildViewById(inflate11, i13)) != null) {
                                    // ButtonBarBinding receives the root, the button and the root
                                    // again.
                                    return new ButtonBarBinding(constraintLayout6, materialButton3, constraintLayout6);
                                }
                            }
                        }
                    }
                }
                // i13 reports the first absent id among the five checked.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate11.getResources().getResourceName(i13)));
            }
            // Settings screen: one long chain of lookups under a ConstraintLayout root. It mixes
            // rows, switches, labels, a NestedScrollView, a CardView and a toolbar. Many
            // MyTextViews, a CoordinatorLayout and a LinearLayout are checked but not kept.
            case 11: {
                LayoutInflater li12 = ((SettingsActivity) this.host).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(li12, "getLayoutInflater(...)");
                View inflate12 = li12.inflate(2131558443, null, false);
                // The first lookup is the CardView. From 2131362677 on, most ids climb by one,
                // which makes it easier to place a reported id in the chain.
                int i14 = 2131361988;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate12, i14);
                if (cardView != null) {
                    i14 = 2131362599;
                    RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                    if (relativeLayout7 != null) {
                        i14 = 2131362677;
                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate12, i14);
                        if (textView6 != null) {
                            i14 = 2131362678;
                            MyMaterialSwitch myMaterialSwitch2 = (MyMaterialSwitch) ViewBindings.findChildViewById(inflate12, i14);
                            if (myMaterialSwitch2 != null) {
                                i14 = 2131362679;
                                RelativeLayout relativeLayout8 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout8 != null) {
                                // The nesting from here on is written without extra indentation.
                                // Each if still closes at a matching brace in the long run below
                                // the return, so adding or removing a lookup means adding or
                                // removing exactly one closing brace there.
                                i14 = 2131362680;
                                if (((MyTextView) ViewBindings.findChildViewById(inflate12, i14)) != null) {
                                i14 = 2131362681;
                                RelativeLayout relativeLayout9 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout9 != null) {
                                i14 = 2131362684;
                                if (((CoordinatorLayout) ViewBindings.findChildViewById(inflate12, i14)) != null) {
                                i14 = 2131362685;
                                RelativeLayout relativeLayout10 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout10 != null) {
                                i14 = 2131362686;
                                if (((MyTextView) ViewBindings.findChildViewById(inflate12, i14)) != null) {
                                i14 = 2131362687;
                                RelativeLayout relativeLayout11 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout11 != null) {
                                i14 = 2131362688;
                                if (((MyTextView) ViewBindings.findChildViewById(inflate12, i14)) != null) {
                                i14 = 2131362689;
                                MyTextView myTextView17 = (MyTextView) ViewBindings.findChildViewById(inflate12, i14);
                                if (myTextView17 != null) {
                                i14 = 2131362690;
                                MyMaterialSwitch myMaterialSwitch3 = (MyMaterialSwitch) ViewBindings.findChildViewById(inflate12, i14);
                                if (myMaterialSwitch3 != null) {
                                i14 = 2131362691;
                                RelativeLayout relativeLayout12 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout12 != null) {
                                i14 = 2131362692;
                                if (((MyTextView) ViewBindings.findChildViewById(inflate12, i14)) != null) {
                                i14 = 2131362693;
                                RelativeLayout relativeLayout13 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout13 != null) {
                                i14 = 2131362694;
                                MyTextView myTextView18 = (MyTextView) ViewBindings.findChildViewById(inflate12, i14);
                                if (myTextView18 != null) {
                                i14 = 2131362695;
                                RelativeLayout relativeLayout14 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout14 != null) {
                                i14 = 2131362696;
                                if (((MyTextView) ViewBindings.findChildViewById(inflate12, i14)) != null) {
                                i14 = 2131362697;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate12, i14);
                                if (textView7 != null) {
                                i14 = 2131362698;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate12, i14)) != null) {
                                i14 = 2131362699;
                                if (((MyTextView) ViewBindings.findChildViewById(inflate12, i14)) != null) {
                                i14 = 2131362700;
                                RelativeLayout relativeLayout15 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout15 != null) {
                                i14 = 2131362701;
                                RelativeLayout relativeLayout16 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout16 != null) {
                                i14 = 2131362702;
                                if (((MyTextView) ViewBindings.findChildViewById(inflate12, i14)) != null) {
                                i14 = 2131362703;
                                MyTextView myTextView19 = (MyTextView) ViewBindings.findChildViewById(inflate12, i14);
                                if (myTextView19 != null) {
                                i14 = 2131362704;
                                RelativeLayout relativeLayout17 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout17 != null) {
                                i14 = 2131362705;
                                if (((MyTextView) ViewBindings.findChildViewById(inflate12, i14)) != null) {
                                i14 = 2131362706;
                                if (((MyTextView) ViewBindings.findChildViewById(inflate12, i14)) != null) {
                                i14 = 2131362707;
                                RelativeLayout relativeLayout18 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout18 != null) {
                                i14 = 2131362708;
                                if (((MyTextView) ViewBindings.findChildViewById(inflate12, i14)) != null) {
                                i14 = 2131362709;
                                RelativeLayout relativeLayout19 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout19 != null) {
                                i14 = 2131362710;
                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate12, i14);
                                if (textView8 != null) {
                                i14 = 2131362711;
                                MyTextView myTextView20 = (MyTextView) ViewBindings.findChildViewById(inflate12, i14);
                                if (myTextView20 != null) {
                                i14 = 2131362712;
                                RelativeLayout relativeLayout20 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout20 != null) {
                                i14 = 2131362713;
                                if (((MyTextView) ViewBindings.findChildViewById(inflate12, i14)) != null) {
                                i14 = 2131362714;
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate12, i14);
                                if (nestedScrollView != null) {
                                i14 = 2131362715;
                                TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate12, i14);
                                if (textView9 != null) {
                                i14 = 2131362716;
                                TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate12, i14);
                                if (textView10 != null) {
                                // The root is cast midway through the chain. It is later passed
                                // both first and as a named field in the middle of the argument
                                // list.
                                ConstraintLayout constraintLayout7 = (ConstraintLayout) inflate12;
                                i14 = 2131362717;
                                RelativeLayout relativeLayout21 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout21 != null) {
                                i14 = 2131362718;
                                if (((MyTextView) ViewBindings.findChildViewById(inflate12, i14)) != null) {
                                i14 = 2131362719;
                                RelativeLayout relativeLayout22 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout22 != null) {
                                i14 = 2131362720;
                                if (((MyTextView) ViewBindings.findChildViewById(inflate12, i14)) != null) {
                                i14 = 2131362721;
                                RelativeLayout relativeLayout23 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout23 != null) {
                                i14 = 2131362722;
                                if (((MyTextView) ViewBindings.findChildViewById(inflate12, i14)) != null) {
                                i14 = 2131362723;
                                TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate12, i14);
                                if (textView11 != null) {
                                i14 = 2131362724;
                                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate12, i14);
                                if (textView12 != null) {
                                i14 = 2131362725;
                                MyMaterialSwitch myMaterialSwitch4 = (MyMaterialSwitch) ViewBindings.findChildViewById(inflate12, i14);
                                if (myMaterialSwitch4 != null) {
                                i14 = 2131362726;
                                RelativeLayout relativeLayout24 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout24 != null) {
                                i14 = 2131362727;
                                MyMaterialSwitch myMaterialSwitch5 = (MyMaterialSwitch) ViewBindings.findChildViewById(inflate12, i14);
                                if (myMaterialSwitch5 != null) {
                                i14 = 2131362728;
                                RelativeLayout relativeLayout25 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout25 != null) {
                                i14 = 2131362729;
                                MyMaterialSwitch myMaterialSwitch6 = (MyMaterialSwitch) ViewBindings.findChildViewById(inflate12, i14);
                                if (myMaterialSwitch6 != null) {
                                i14 = 2131362730;
                                RelativeLayout relativeLayout26 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout26 != null) {
                                i14 = 2131362731;
                                RelativeLayout relativeLayout27 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout27 != null) {
                                i14 = 2131362732;
                                if (((MyTextView) ViewBindings.findChildViewById(inflate12, i14)) != null) {
                                i14 = 2131362733;
                                MyMaterialSwitch myMaterialSwitch7 = (MyMaterialSwitch) ViewBindings.findChildViewById(inflate12, i14);
                                if (myMaterialSwitch7 != null) {
                                i14 = 2131362734;
                                RelativeLayout relativeLayout28 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout28 != null) {
                                // The chain leaves ascending order here, going back to 2131362675
                                // and 2131362676 before resuming at 2131362735. Lookups run in
                                // written order, so a missing 2131362675 is reported before a
                                // missing 2131362735.
                                i14 = 2131362675;
                                if (((MyTextView) ViewBindings.findChildViewById(inflate12, i14)) != null) {
                                i14 = 2131362676;
                                RelativeLayout relativeLayout29 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout29 != null) {
                                i14 = 2131362735;
                                RelativeLayout relativeLayout30 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout30 != null) {
                                i14 = 2131362736;
                                if (((MyTextView) ViewBindings.findChildViewById(inflate12, i14)) != null) {
                                i14 = 2131362737;
                                TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate12, i14);
                                if (textView13 != null) {
                                i14 = 2131362738;
                                RelativeLayout relativeLayout31 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout31 != null) {
                                i14 = 2131362739;
                                if (((MyTextView) ViewBindings.findChildViewById(inflate12, i14)) != null) {
                                i14 = 2131362740;
                                MaterialToolbar materialToolbar8 = (MaterialToolbar) ViewBindings.findChildViewById(inflate12, i14);
                                if (materialToolbar8 != null) {
                                i14 = 2131362741;
                                MyMaterialSwitch myMaterialSwitch8 = (MyMaterialSwitch) ViewBindings.findChildViewById(inflate12, i14);
                                if (myMaterialSwitch8 != null) {
                                i14 = 2131362742;
                                RelativeLayout relativeLayout32 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout32 != null) {
                                i14 = 2131362743;
                                MyMaterialSwitch myMaterialSwitch9 = (MyMaterialSwitch) ViewBindings.findChildViewById(inflate12, i14);
                                if (myMaterialSwitch9 != null) {
                                i14 = 2131362744;
                                RelativeLayout relativeLayout33 = (RelativeLayout) ViewBindings.findChildViewById(inflate12, i14);
                                if (relativeLayout33 != null) {
                                    // SettingsBinding takes the kept views in lookup order, with
                                    // the root first and again right after the TextViews found at
                                    // 2131362715 and 2131362716. Presence-only views have no slot.
                                    return new SettingsBinding(constraintLayout7, cardView, relativeLayout7, textView6, myMaterialSwitch2, relativeLayout8, relativeLayout9, relativeLayout10, relativeLayout11, myTextView17, myMaterialSwitch3, relativeLayout12, relativeLayout13, myTextView18, relativeLayout14, textView7, relativeLayout15, relativeLayout16, myTextView19, relativeLayout17, relativeLayout18, relativeLayout19, textView8, myTextView20, relativeLayout20, nestedScrollView, textView9, textView10, constraintLayout7, relativeLayout21, relativeLayout22, relativeLayout23, textView11, textView12, myMaterialSwitch4, relativeLayout24, myMaterialSwitch5, relativeLayout25, myMaterialSwitch6, relativeLayout26, relativeLayout27, myMaterialSwitch7, relativeLayout28, relativeLayout29, relativeLayout30, textView13, relativeLayout31, materialToolbar8, myMaterialSwitch8, relativeLayout32, myMaterialSwitch9, relativeLayout33);
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                                }
                            }
                        }
                    }
                }
                // A failure anywhere in the chain reaches this throw, and i14 identifies which
                // settings view is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate12.getResources().getResourceName(i14)));
            }
            // Swipe actions screen: four ImageViews, two RelativeLayouts, four LinearLayouts, a
            // toolbar, two kept TextViews and five plain Views. Four more TextViews must exist but
            // are not kept.
            case 12: {
                LayoutInflater li13 = ((SwipeActionsActivity) this.host).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(li13, "getLayoutInflater(...)");
                View inflate13 = li13.inflate(2131558444, null, false);
                int i15 = 2131362287;
                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate13, i15);
                if (imageView6 != null) {
                    i15 = 2131362288;
                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate13, i15);
                    if (imageView7 != null) {
                        i15 = 2131362295;
                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(inflate13, i15);
                        if (imageView8 != null) {
                            i15 = 2131362297;
                            ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(inflate13, i15);
                            if (imageView9 != null) {
                                i15 = 2131362336;
                                RelativeLayout relativeLayout37 = (RelativeLayout) ViewBindings.findChildViewById(inflate13, i15);
                                if (relativeLayout37 != null) {
                                    i15 = 2131362337;
                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate13, i15);
                                    if (linearLayout6 != null) {
                                        i15 = 2131362338;
                                        LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate13, i15);
                                        if (linearLayout7 != null) {
                                            i15 = 2131362613;
                                            RelativeLayout relativeLayout38 = (RelativeLayout) ViewBindings.findChildViewById(inflate13, i15);
                                            if (relativeLayout38 != null) {
                                                i15 = 2131362614;
                                                LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(inflate13, i15);
                                                if (linearLayout8 != null) {
                                                    i15 = 2131362615;
                                                    LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(inflate13, i15);
                                                    if (linearLayout9 != null) {
                                                        // The root is cast after ten lookups and is reused
                                                        // as the twelfth constructor argument.
                                                        ConstraintLayout constraintLayout8 = (ConstraintLayout) inflate13;
                                                        i15 = 2131362810;
                                                        MaterialToolbar materialToolbar9 = (MaterialToolbar) ViewBindings.findChildViewById(inflate13, i15);
                                                        if (materialToolbar9 != null) {
                                                            i15 = 2131362916;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate13, i15)) != null) {
                                                                i15 = 2131362917;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate13, i15)) != null) {
                                                                    i15 = 2131362918;
                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate13, i15);
                                                                    if (textView11 != null) {
                                                                        i15 = 2131362920;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate13, i15)) != null) {
                                                                            i15 = 2131362921;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate13, i15)) != null) {
                                                                                i15 = 2131362922;
                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate13, i15);
                                                                                if (textView12 != null) {
                                                                                    i15 = 2131362942;
                                                                                    // These five lookups have no cast, so a view of any
                                                                                    // class at these ids satisfies them; only absence
                                                                                    // fails.
                                                                                    View view1 = ViewBindings.findChildViewById(inflate13, i15);
                                                                                    if (view1 != null) {
                                                                                        i15 = 2131362943;
                                                                                        View view2 = ViewBindings.findChildViewById(inflate13, i15);
                                                                                        if (view2 != null) {
                                                                                            i15 = 2131362944;
                                                                                            View view3 = ViewBindings.findChildViewById(inflate13, i15);
                                                                                            if (view3 != null) {
                                                                                                i15 = 2131362946;
                                                                                                View view4 = ViewBindings.findChildViewById(inflate13, i15);
                                                                                                if (view4 != null) {
                                                                                                    i15 = 2131362947;
                                                                                                    View view5 = ViewBindings.findChildViewById(inflate13, i15);
                                                                                                    if (view5 != null) {
                                                                                                        // Binding arguments follow lookup order after the
                                                                                                        // root. The root is repeated before the toolbar, and
                                                                                                        // the five plain views come at the end.
                                                                                                        return new SwipeActionsBinding(constraintLayout8, imageView6, imageView7, imageView8, imageView9, relativeLayout37, linearLayout6, linearLayout7, relativeLayout38, linearLayout8, linearLayout9, constraintLayout8, materialToolbar9, textView11, textView12, view1, view2, view3, view4, view5);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // i15 is the id tried last. A missing 2131362947, for example, means every earlier
                // view was found and only that one is reported.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate13.getResources().getResourceName(i15)));
            }
            // Conversation thread screen. Besides views found directly under the root, it builds
            // three nested bindings from sub-layouts: a ThreadComposerBinding inside a
            // PinLayoutBinding, and a ScheduledOptionsBinding. The two outer ones are fed into
            // ThreadActivityBinding.
            case 13: {
                LayoutInflater li14 = ((ThreadActivity) this.host).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(li14, "getLayoutInflater(...)");
                View inflate14 = li14.inflate(2131558445, null, false);
                // i17 serves only lookups under inflate14. The nested roots have their own
                // counters, i18, i19 and i20, each declared where its root becomes known.
                int i17 = 2131361878;
                MyAutoCompleteTextView myAutoCompleteTextView = (MyAutoCompleteTextView) ViewBindings.findChildViewById(inflate14, i17);
                // A missing view is reported against the layout it was looked up in.
                rootLookup: {
                    if (myAutoCompleteTextView != null) {
                        i17 = 2131362062;
                        ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(inflate14, i17);
                        if (imageView10 != null) {
                        i17 = 2131362063;
                        ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(inflate14, i17);
                        if (imageView11 != null) {
                        i17 = 2131362414;
                        // view3 and view4 are taken as plain Views, so only their presence is
                        // checked, and they go unchanged to the outer binding.
                        View view3 = ViewBindings.findChildViewById(inflate14, i17);
                        if (view3 != null) {
                        i17 = 2131362415;
                        View view4 = ViewBindings.findChildViewById(inflate14, i17);
                        if (view4 != null) {
                        i17 = 2131362416;
                        // view5 is the root of a nested layout, and the lookups that follow search
                        // inside it rather than under inflate14. It must be a ConstraintLayout,
                        // because it is cast to one before the pin binding is built.
                        View view5 = ViewBindings.findChildViewById(inflate14, i17);
                        if (view5 != null) {
                            // The first lookup inside view5 finds view6, which is itself the root
                            // of the composer sub-layout searched next with i19.
                            int i18 = 2131361904;
                            View view6 = ViewBindings.findChildViewById(view5, i18);
                            // The label lets a failure deep in the view5 chain skip the view6
                            // throw. break headerLookup lands after this block, on the throw that
                            // reports i18 under view5.
                            headerLookup: {
                                if (view6 != null) {
                                    // The composer sub-layout has eight groups, each with a
                                    // LinearLayout, an AppCompatImageView checked for presence and
                                    // an AppCompatTextView. The layouts and texts are kept; the
                                    // images are not.
                                    int i19 = 2131362016;
                                    LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view6, i19);
                                    if (linearLayout10 != null) {
                                    i19 = 2131362017;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view6, i19)) != null) {
                                    i19 = 2131362018;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view6, i19);
                                    if (appCompatTextView != null) {
                                    i19 = 2131362019;
                                    LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view6, i19);
                                    if (linearLayout11 != null) {
                                    i19 = 2131362020;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view6, i19)) != null) {
                                    i19 = 2131362021;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view6, i19);
                                    if (appCompatTextView2 != null) {
                                    i19 = 2131362533;
                                    LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(view6, i19);
                                    if (linearLayout12 != null) {
                                    i19 = 2131362534;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view6, i19)) != null) {
                                    i19 = 2131362535;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view6, i19);
                                    if (appCompatTextView3 != null) {
                                    i19 = 2131362536;
                                    LinearLayout linearLayout13 = (LinearLayout) ViewBindings.findChildViewById(view6, i19);
                                    if (linearLayout13 != null) {
                                    i19 = 2131362537;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view6, i19)) != null) {
                                    i19 = 2131362538;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view6, i19);
                                    if (appCompatTextView4 != null) {
                                    i19 = 2131362587;
                                    LinearLayout linearLayout14 = (LinearLayout) ViewBindings.findChildViewById(view6, i19);
                                    if (linearLayout14 != null) {
                                    i19 = 2131362588;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view6, i19)) != null) {
                                    i19 = 2131362589;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view6, i19);
                                    if (appCompatTextView5 != null) {
                                    i19 = 2131362590;
                                    LinearLayout linearLayout15 = (LinearLayout) ViewBindings.findChildViewById(view6, i19);
                                    if (linearLayout15 != null) {
                                    i19 = 2131362591;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view6, i19)) != null) {
                                    i19 = 2131362592;
                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view6, i19);
                                    if (appCompatTextView6 != null) {
                                    i19 = 2131362627;
                                    LinearLayout linearLayout16 = (LinearLayout) ViewBindings.findChildViewById(view6, i19);
                                    if (linearLayout16 != null) {
                                    i19 = 2131362628;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view6, i19)) != null) {
                                    i19 = 2131362629;
                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view6, i19);
                                    if (appCompatTextView7 != null) {
                                    i19 = 2131362827;
                                    LinearLayout linearLayout17 = (LinearLayout) ViewBindings.findChildViewById(view6, i19);
                                    if (linearLayout17 != null) {
                                    i19 = 2131362828;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view6, i19)) != null) {
                                    i19 = 2131362829;
                                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(view6, i19);
                                    if (appCompatTextView8 != null) {
                                    // The composer binding is built once all of view6's children
                                    // are found, with view6 cast to ConstraintLayout. Its
                                    // arguments alternate layout and text for each of the eight
                                    // groups, in lookup order.
                                    ThreadComposerBinding threadComposerBinding = new ThreadComposerBinding((ConstraintLayout) view6, linearLayout10, appCompatTextView, linearLayout11, appCompatTextView2, linearLayout12, appCompatTextView3, linearLayout13, appCompatTextView4, linearLayout14, appCompatTextView5, linearLayout15, appCompatTextView6, linearLayout16, appCompatTextView7, linearLayout17, appCompatTextView8);
                                    // i18 is reused for the rest of view5's children. After this
                                    // assignment, a failure reports one of these ids rather than
                                    // 2131361904.
                                    i18 = 2131361905;
                                    // view7 is a plain View, so any class at this id is accepted.
                                    View view7 = ViewBindings.findChildViewById(view5, i18);
                                    if (view7 != null) {
                                    i18 = 2131361906;
                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view5, i18);
                                    if (scrollView != null) {
                                    i18 = 2131362147;
                                    ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(view5, i18);
                                    if (imageView12 != null) {
                                    // view5 is cast only after view7, the ScrollView and
                                    // imageView12 are found. If view5 is not a ConstraintLayout,
                                    // it fails here with ClassCastException.
                                    ConstraintLayout constraintLayout9 = (ConstraintLayout) view5;
                                    i18 = 2131362630;
                                    MyTextView myTextView19 = (MyTextView) ViewBindings.findChildViewById(view5, i18);
                                    if (myTextView19 != null) {
                                    i18 = 2131362632;
                                    RelativeLayout relativeLayout39 = (RelativeLayout) ViewBindings.findChildViewById(view5, i18);
                                    if (relativeLayout39 != null) {
                                    i18 = 2131362633;
                                    ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(view5, i18);
                                    if (imageView13 != null) {
                                    i18 = 2131362852;
                                    ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(view5, i18);
                                    if (imageView14 != null) {
                                    i18 = 2131362855;
                                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view5, i18);
                                    if (recyclerView3 != null) {
                                    i18 = 2131362856;
                                    MyTextView myTextView20 = (MyTextView) ViewBindings.findChildViewById(view5, i18);
                                    if (myTextView20 != null) {
                                    i18 = 2131362871;
                                    ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(view5, i18);
                                    if (imageView15 != null) {
                                    i18 = 2131362872;
                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(view5, i18);
                                    if (textView13 != null) {
                                    i18 = 2131362873;
                                    ImageView imageView16 = (ImageView) ViewBindings.findChildViewById(view5, i18);
                                    if (imageView16 != null) {
                                    i18 = 2131362879;
                                    MyEditText myEditText2 = (MyEditText) ViewBindings.findChildViewById(view5, i18);
                                    if (myEditText2 != null) {
                                    i18 = 2131362895;
                                    ConstraintLayout constraintLayout10 = (ConstraintLayout) ViewBindings.findChildViewById(view5, i18);
                                    if (constraintLayout10 != null) {
                                    // PinLayoutBinding wraps view5. It holds the composer binding
                                    // as its second argument, followed by view5's other children
                                    // in lookup order.
                                    PinLayoutBinding pinLayoutBinding = new PinLayoutBinding(constraintLayout9, threadComposerBinding, view7, scrollView, imageView12, myTextView19, relativeLayout39, imageView13, imageView14, recyclerView3, myTextView20, imageView15, textView13, imageView16, myEditText2, constraintLayout10);
                                    // Control returns to lookups under inflate14, so i17 carries
                                    // the id again. 2131362566 is also the id of an ImageView in
                                    // the conversation details layout.
                                    i17 = 2131362566;
                                    ImageView imageView17 = (ImageView) ViewBindings.findChildViewById(inflate14, i17);
                                    if (imageView17 != null) {
                                    i17 = 2131362640;
                                    MyFloatingActionButton myFloatingActionButton2 = (MyFloatingActionButton) ViewBindings.findChildViewById(inflate14, i17);
                                    if (myFloatingActionButton2 != null) {
                                    i17 = 2131362671;
                                    LinearLayout linearLayout18 = (LinearLayout) ViewBindings.findChildViewById(inflate14, i17);
                                    if (linearLayout18 != null) {
                                    i17 = 2131362755;
                                    // view8 is the root of the scheduled options sub-layout, which
                                    // is searched next with i20.
                                    View view8 = ViewBindings.findChildViewById(inflate14, i17);
                                    if (view8 != null) {
                                    // i20 covers only the two children of view8.
                                    int i20 = 2131362605;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view8, i20);
                                    if (appCompatImageView != null) {
                                    i20 = 2131362606;
                                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(view8, i20);
                                    if (appCompatTextView9 != null) {
                                    // ScheduledOptionsBinding receives view8 cast to
                                    // ConstraintLayout, its image and its text, plus a literal 0
                                    // as the fourth argument.
                                    ScheduledOptionsBinding scheduledOptionsBinding = new ScheduledOptionsBinding((ConstraintLayout) view8, appCompatImageView, appCompatTextView9, 0);
                                    i17 = 2131362853;
                                    RelativeLayout relativeLayout40 = (RelativeLayout) ViewBindings.findChildViewById(inflate14, i17);
                                    if (relativeLayout40 != null) {
                                    // The root is cast here, after the nested bindings are
                                    // complete. It is passed both first and as the thirteenth
                                    // argument.
                                    ConstraintLayout constraintLayout11 = (ConstraintLayout) inflate14;
                                    i17 = 2131362861;
                                    ConstraintLayout constraintLayout12 = (ConstraintLayout) ViewBindings.findChildViewById(inflate14, i17);
                                    if (constraintLayout12 != null) {
                                    i17 = 2131362869;
                                    RecyclerViewFastScroller recyclerViewFastScroller4 = (RecyclerViewFastScroller) ViewBindings.findChildViewById(inflate14, i17);
                                    if (recyclerViewFastScroller4 != null) {
                                    i17 = 2131362870;
                                    MyRecyclerView myRecyclerView9 = (MyRecyclerView) ViewBindings.findChildViewById(inflate14, i17);
                                    if (myRecyclerView9 != null) {
                                    i17 = 2131362878;
                                    MaterialToolbar materialToolbar12 = (MaterialToolbar) ViewBindings.findChildViewById(inflate14, i17);
                                    if (materialToolbar12 != null) {
                                    i17 = 2131362884;
                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate14, i17);
                                    if (textView14 != null) {
                                        // The outer binding receives the two nested bindings in
                                        // place of their root views: the pin binding after view4,
                                        // and the scheduled options binding after the
                                        // LinearLayout.
                                        return new ThreadActivityBinding(constraintLayout11, myAutoCompleteTextView, imageView10, imageView11, view3, view4, pinLayoutBinding, imageView17, myFloatingActionButton2, linearLayout18, scheduledOptionsBinding, relativeLayout40, constraintLayout11, constraintLayout12, recyclerViewFastScroller4, myRecyclerView9, materialToolbar12, textView14);
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    // Reached when one of the six lookups after the scheduled
                                    // options binding fails. Jumping to the end of rootLookup
                                    // skips the view8, view6 and view5 throws, so the message uses
                                    // inflate14 and i17.
                                    break rootLookup;
                                    }
                                    }
                                    // Reached when view8 lacks one of its two children; the
                                    // message names that id from i20, resolved through view8.
                                    throw new NullPointerException("Missing required view with ID: ".concat(view8.getResources().getResourceName(i20)));
                                    }
                                    }
                                    }
                                    }
                                    // Reached when imageView17, the floating button, the
                                    // LinearLayout or view8 itself is missing under inflate14. The
                                    // failure is then reported through i17.
                                    break rootLookup;
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    // Reached when a child of view5 after the composer fails,
                                    // view7 included. Leaving headerLookup skips the view6 throw
                                    // and lands on the view5 throw with i18.
                                    break headerLookup;
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    }
                                    // Reached when one of the composer's children is missing;
                                    // view6 and i19 identify it.
                                    throw new NullPointerException("Missing required view with ID: ".concat(view6.getResources().getResourceName(i19)));
                                }
                            }
                            // Reached either when view6 itself is missing, with i18 still
                            // 2131361904, or through break headerLookup with a later id of view5.
                            throw new NullPointerException("Missing required view with ID: ".concat(view5.getResources().getResourceName(i18)));
                        }
                        }
                        }
                        }
                        }
                    }
                }
                // Reached by falling out of the first six lookups under inflate14 or by break
                // rootLookup; either way, i17 holds the failed id.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate14.getResources().getResourceName(i17)));
            }
            // vCard viewer screen: a CoordinatorLayout root with a list and a toolbar.
            case 14: {
                LayoutInflater li15 = ((VCardViewerActivity) this.host).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(li15, "getLayoutInflater(...)");
                View inflate15 = li15.inflate(2131558446, null, false);
                // Id 2131362069 is also the list id in the new conversation layout, and the class
                // is MyRecyclerView in both.
                int i34 = 2131362069;
                MyRecyclerView myRecyclerView8 = (MyRecyclerView) ViewBindings.findChildViewById(inflate15, i34);
                if (myRecyclerView8 != null) {
                    i34 = 2131362937;
                    MaterialToolbar materialToolbar10 = (MaterialToolbar) ViewBindings.findChildViewById(inflate15, i34);
                    if (materialToolbar10 != null) {
                        CoordinatorLayout coordinatorLayout8 = (CoordinatorLayout) inflate15;
                        // VCardViewerBinding takes the root first and last, with the list and the
                        // toolbar between.
                        return new VCardViewerBinding(coordinatorLayout8, myRecyclerView8, materialToolbar10, coordinatorLayout8);
                    }
                }
                // i34 is 2131362069 when the list is absent, and 2131362937 when only the toolbar
                // is.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate15.getResources().getResourceName(i34)));
            }
            // App lock screen. The layout must be a ConstraintLayout holding one ViewPager2 at
            // 2131362950, which the binding keeps.
            case 15: {
                LayoutInflater li16 = ((AppLockActivity) this.host).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(li16, "getLayoutInflater(...)");
                View inflate16 = li16.inflate(2131558429, null, false);
                int i35 = 2131362950;
                ViewPager2 viewPager23 = (ViewPager2) ViewBindings.findChildViewById(inflate16, i35);
                if (viewPager23 != null) {
                    // The root cast sits inside the return, so it is checked only after the pager
                    // is found.
                    return new ViewPagerLayoutBinding((ConstraintLayout) inflate16, viewPager23);
                }
                // The only id that can reach this throw is 2131362950.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate16.getResources().getResourceName(i35)));
            }
            // Any kind not matched above, including negative values and values above 15, builds
            // the license screen.
            default: {
                // The cast to LicenseActivity applies to every unmatched kind. A host of another
                // class with an unmatched kind fails here with ClassCastException.
                LayoutInflater li17 = ((LicenseActivity) this.host).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(li17, "getLayoutInflater(...)");
                View inflate17 = li17.inflate(2131558434, null, false);
                int i36 = 2131362342;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate17, i36);
                if (recyclerView2 != null) {
                    i36 = 2131362343;
                    MaterialToolbar materialToolbar11 = (MaterialToolbar) ViewBindings.findChildViewById(inflate17, i36);
                    if (materialToolbar11 != null) {
                        // The root is cast to ConstraintLayout in the return, after both lookups
                        // succeed.
                        return new RecyclerLayoutBinding((ConstraintLayout) inflate17, recyclerView2, materialToolbar11);
                    }
                }
                // i36 is 2131362342 when the list is absent, and 2131362343 when only the toolbar
                // is.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate17.getResources().getResourceName(i36)));
            }
        }
    }
}
